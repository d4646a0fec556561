/*
 * Follows the same status pattern as AbstractUninstall but with its own static state and thread
 * key "uninstallSilently", so silent uninstalls are tracked apart from interactive ones.
 * isUninstalled turns true only on SUCCESS.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractUninstallSilently extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static boolean isUninstalled = false;

    public boolean execute()
    {
        return start("uninstallSilently");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractUninstallSilently.status = status;
        isUninstalled = status == ProcessStatus.SUCCESS;
    }
}
