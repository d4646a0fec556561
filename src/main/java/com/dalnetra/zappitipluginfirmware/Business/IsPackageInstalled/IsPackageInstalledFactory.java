/*
 * Supplies the package-manager-based checker that tells whether a named package is installed. It
 * is bound to the calling activity and the package name, and the three supported device models
 * share this one implementation.
 */
package com.dalnetra.zappitipluginfirmware.Business.IsPackageInstalled;

import android.app.Activity;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class IsPackageInstalledFactory {

    public static AbstractIsPackageInstalled Create(Activity activity, String packageName)
    {
        // Null for any model outside the three listed.
        AbstractIsPackageInstalled checker = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4K:
            case Zappiti4KHDR:
            case Zappiti4KHDRPlus:
                checker = new IsPackageInstalledWithPackageManager(activity, packageName);
                break;
        }

        return checker;
    }
}
