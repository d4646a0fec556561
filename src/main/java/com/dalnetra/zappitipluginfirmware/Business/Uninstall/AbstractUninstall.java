/*
 * Base of the interactive uninstall tasks. execute starts work on a thread keyed "uninstall", and
 * the outcome lands in static fields that every instance shares.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractUninstall extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static boolean isUninstalled = false;

    protected final Context context;
    protected final String packageName;

    protected AbstractUninstall(Context context, String packageName)
    {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * Always true once the thread starts; the outcome comes later through status and
     * isUninstalled.
     */
    public boolean execute()
    {
        return start("uninstall");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractUninstall.status = status;
        // BackgroundTask's constructor sets RUNNING, so creating a new task resets isUninstalled
        // to false. An interrupted task returns before setStatus and stays RUNNING.
        isUninstalled = status == ProcessStatus.SUCCESS;
    }
}
