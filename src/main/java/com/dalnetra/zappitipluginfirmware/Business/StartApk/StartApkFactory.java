/*
 * Builds the launcher for a package name; each of the three known models gets StartApkWithIntent,
 * built from the given Activity.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartApk;

import android.app.Activity;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class StartApkFactory
{
    public static AbstractStartApk Create(Activity activity, String packageName)
    {
        AbstractStartApk instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new StartApkWithIntent(activity, packageName);
                break;
        }
        // Unknown models fall through the switch and get null.
        return instance;
    }
}
