/*
 * Base for the plain download task. execute clears the last result path and starts the task named
 * "download". The status fields are static, so they hold only the latest run's state for every
 * instance.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractDownload extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static String filePathResult;

    public boolean execute()
    {
        filePathResult = null;
        return start("download");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractDownload.status = status;
    }
}
