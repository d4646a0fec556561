/*
 * Checks through the activity's PackageManager whether a package is installed; a missing package
 * gives false rather than an exception.
 */
package com.dalnetra.zappitipluginfirmware.Business.IsPackageInstalled;

import android.app.Activity;
import android.content.pm.PackageManager;

public class IsPackageInstalledWithPackageManager extends AbstractIsPackageInstalled
{
    private final Activity activity;
    private final String packageName;

    public IsPackageInstalledWithPackageManager(Activity activity, String packageName)
    {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public boolean execute()
    {
        try
        {
            // Flag 0 fetches only the basic info; getting it at all is the proof.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }
}
