/*
 * Reads a package's versionName through the given Context's PackageManager.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetPackageVersion;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetPackageVersionWithPackageManager extends AbstractGetPackageVersion
{
    private final Context context;
    private final String packageName;

    public GetPackageVersionWithPackageManager(Context context, String packageName)
    {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * The versionName of the installed package, or null when it is not installed.
     */
    @Override
    public String execute()
    {
        try
        {
            // Flag 0 asks for no extra package details; versionName can still be null if the
            // package declares none.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }
}
