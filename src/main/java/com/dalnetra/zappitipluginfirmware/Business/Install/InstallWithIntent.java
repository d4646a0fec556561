/*
 * Installs an APK by starting the system installer with a VIEW intent. The task's result comes
 * from SystemReportHelper.waitForPackage, given the package-added action and the package name read
 * from the archive.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.SystemReportHelper;

import java.io.File;

public class InstallWithIntent extends AbstractInstall
{
    public InstallWithIntent(Context context, String apkPath)
    {
        super(context, apkPath);
    }

    @Override
    protected boolean work() throws Exception
    {
        // For an archive the package manager cannot parse, getPackageArchiveInfo returns null, so
        // this throws and work ends with an exception.
        String packageName = context.getPackageManager().getPackageArchiveInfo(apkPath, 0).packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        return SystemReportHelper.waitForPackage(context, Intent.ACTION_PACKAGE_ADDED, packageName, intent);
    }
}
