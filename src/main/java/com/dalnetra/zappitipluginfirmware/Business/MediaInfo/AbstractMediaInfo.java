/*
 * Base for the media-info background task; setStatus keeps the status in one static field that
 * every instance shares.
 */
package com.dalnetra.zappitipluginfirmware.Business.MediaInfo;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractMediaInfo extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractMediaInfo.status = status;
    }
}
