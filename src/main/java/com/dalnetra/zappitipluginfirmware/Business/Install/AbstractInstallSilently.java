/*
 * Base for the silent install task, started under the name "installSilently". Its static status
 * and isInstalled flag are shared by all instances and track only the latest run.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractInstallSilently extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static boolean isInstalled = false;

    public boolean execute()
    {
        return start("installSilently");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractInstallSilently.status = status;
        isInstalled = status == ProcessStatus.SUCCESS;
    }
}
