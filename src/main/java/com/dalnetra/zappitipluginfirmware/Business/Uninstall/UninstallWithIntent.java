/*
 * Uninstalls through the system uninstall screen and waits for the package-removed broadcast.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.SystemReportHelper;

public class UninstallWithIntent extends AbstractUninstall
{
    public UninstallWithIntent(Context context, String packageName)
    {
        super(context, packageName);
    }

    @Override
    protected boolean work() throws Exception
    {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // Returns true once the removal broadcast names this package; broadcasts for other
        // packages are ignored.
        return SystemReportHelper.waitForPackage(context, Intent.ACTION_PACKAGE_REMOVED, packageName, intent);
    }
}
