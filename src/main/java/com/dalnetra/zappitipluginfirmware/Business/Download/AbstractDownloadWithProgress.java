/*
 * Base for the download task that reports progress. execute resets the result path and
 * progressPercentage to 0 before starting "downloadWithProgress". All three fields are static and
 * shared, so only one run's state is visible at a time.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractDownloadWithProgress extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static String filePathResult;
    public static float progressPercentage = 0;

    public boolean execute()
    {
        filePathResult = null;
        progressPercentage = 0;
        return start("downloadWithProgress");
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractDownloadWithProgress.status = status;
    }
}
