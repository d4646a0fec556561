/*
 * Chooses how a package is uninstalled by device model: UninstallWithIntent on Zappiti 4K and 4K
 * HDR, UninstallWithPackageInstaller on 4K HDR Plus.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class UninstallFactory
{
    public static AbstractUninstall Create(Context context, String packageName)
    {
        AbstractUninstall instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
                instance = new UninstallWithIntent(context, packageName);
                break;
            case Zappiti4KHDRPlus:
                instance = new UninstallWithPackageInstaller(context, packageName);
                break;
        }
        // Null for Unknown models.
        return instance;
    }
}
