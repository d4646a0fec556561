/*
 * Picks the package-version reader for the current device model. All three listed models get the
 * same PackageManager-based reader for the given context and package name.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetPackageVersion;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class GetPackageVersionFactory {

    public static AbstractGetPackageVersion Create(Context context, String packageName)
    {
        AbstractGetPackageVersion getInstalledVersion = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4K:
            case Zappiti4KHDR:
            case Zappiti4KHDRPlus:
                getInstalledVersion = new GetPackageVersionWithPackageManager(context, packageName);
                break;
        }

        // Any other model leaves this null, so callers must check before use.
        return getInstalledVersion;
    }
}
