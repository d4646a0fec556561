/*
 * Uninstalls a package without a prompt by running pm through the shell.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class UninstallSilently extends AbstractUninstallSilently
{
    private final String packageName;

    public UninstallSilently(Context context, String packageName)
    {
        this.packageName = packageName;
    }

    @Override
    protected boolean work()
    {
        // pm's output decides: any output containing "Success" passes, and anything else fails the
        // task.
        return CommonHelper.command("pm uninstall '" + packageName + "'").contains("Success");
    }
}
