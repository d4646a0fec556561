/*
 * Installs an APK with the shell package manager command; success is read from the command's
 * output.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class InstallSilently extends AbstractInstallSilently
{
    private final String apkPath;

    public InstallSilently(Context context, String apkPath)
    {
        this.apkPath = apkPath;
    }

    @Override
    protected boolean work()
    {
        // -r replaces an app that is already installed; any output without "Success" counts as
        // failure.
        return CommonHelper.command("pm install -r '" + apkPath + "'").contains("Success");
    }
}
