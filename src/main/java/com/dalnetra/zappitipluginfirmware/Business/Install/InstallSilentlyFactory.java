/*
 * Creates a silent installer for the given APK path only on the two HDR models. Both cases build
 * the same class, and every other model, including Zappiti4K, gets null.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class InstallSilentlyFactory {

    public static AbstractInstallSilently Create(Context context, String apkPath)
    {
        AbstractInstallSilently install = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
                install = new InstallSilently(context, apkPath);
                break;
            case Zappiti4KHDRPlus:
                install = new InstallSilently(context, apkPath);
                break;
        }

        return install;
    }
}
