/*
 * Uninstalls through PackageInstaller and waits for the status it reports back.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;
import android.content.pm.PackageInstaller;

import com.dalnetra.zappitipluginfirmware.Helpers.SystemReportHelper;

public class UninstallWithPackageInstaller extends AbstractUninstall
{
    public UninstallWithPackageInstaller(Context context, String packageName)
    {
        super(context, packageName);
    }

    @Override
    protected boolean work() throws Exception
    {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // The installer reports through the sender. A confirmation request opens the system
        // screen, and the wait goes on until a final status arrives.
        return SystemReportHelper.waitForStatus(context, sender -> installer.uninstall(packageName, sender));
    }
}
