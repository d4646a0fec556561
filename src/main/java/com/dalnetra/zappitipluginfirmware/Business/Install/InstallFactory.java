/*
 * Chooses how to install an APK based on the device model. Zappiti4K and Zappiti4KHDR install
 * through an intent, Zappiti4KHDRPlus through the package installer, and any other model gets
 * null.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class InstallFactory {

    public static AbstractInstall Create(Context context, String apkPath)
    {
        AbstractInstall install = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
                install = new InstallWithIntent(context, apkPath);
                break;
            case Zappiti4KHDRPlus:
                install = new InstallWithPackageInstaller(context, apkPath);
                break;
        }

        return install;
    }
}
