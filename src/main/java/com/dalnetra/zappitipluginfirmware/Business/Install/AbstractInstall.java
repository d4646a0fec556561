/*
 * Base for the install tasks that need a Context and an APK path. execute starts the task named
 * "install", and setStatus keeps the status in static fields shared by every instance.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractInstall extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    /**
     * Derived from the status on every change, so it is true only while the latest status is
     * SUCCESS.
     */
    public static boolean isInstalled = false;

    protected final Context context;
    protected final String apkPath;

    protected AbstractInstall(Context context, String apkPath)
    {
        this.context = context;
        this.apkPath = apkPath;
    }

    public boolean execute()
    {
        return start("install");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractInstall.status = status;
        // Any status but SUCCESS, RUNNING included, sets this back to false.
        isInstalled = status == ProcessStatus.SUCCESS;
    }
}
