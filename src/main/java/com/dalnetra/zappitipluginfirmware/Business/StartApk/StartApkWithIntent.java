/*
 * Launches an installed app through the launcher intent the package manager reports for it.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartApk;

import android.app.Activity;
import android.content.Intent;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

public class StartApkWithIntent extends AbstractStartApk
{
    private final Activity activity;
    private final String packageName;

    public StartApkWithIntent(Activity activity, String packageName)
    {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public boolean execute()
    {
        // This is null when the package is absent or has no launcher activity, and execute then
        // returns false without starting anything.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent != null && IntentHelper.start(activity, intent);
    }
}
