package com.dalnetra.zappitipluginfirmware.Business.MediaInfo;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public abstract class AbstractMediaInfo implements Runnable
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;

    @Override
    public void run()
    {
        status = ProcessStatus.RUNNING;
        try
        {
            status = readMediaInfo() ? ProcessStatus.SUCCESS : ProcessStatus.FAILED;
        }
        catch (Exception e)
        {
            CommonHelper.log("Failed to read media info => " + e.getMessage());
            status = ProcessStatus.FAILED;
        }
    }

    protected abstract boolean readMediaInfo() throws Exception;
}
