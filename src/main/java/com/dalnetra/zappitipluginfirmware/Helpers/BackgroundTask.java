package com.dalnetra.zappitipluginfirmware.Helpers;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;

import java.io.InterruptedIOException;

/**
 * A task that Bridge follows through getTaskStatus: it keeps its status in its own static field.
 */
public abstract class BackgroundTask implements Runnable
{
    protected boolean start(String key)
    {
        setStatus(ProcessStatus.RUNNING);
        ThreadHelper.startThread(key, this);
        return true;
    }

    @Override
    public void run()
    {
        setStatus(ProcessStatus.RUNNING);
        ProcessStatus result = ProcessStatus.FAILED;
        try
        {
            if (work())
                result = ProcessStatus.SUCCESS;
        }
        catch (InterruptedException | InterruptedIOException e)
        {
            // Stopped by Bridge.stopTask: the task simply ends.
            return;
        }
        catch (Exception e)
        {
            CommonHelper.log(getClass().getSimpleName() + " failed => " + e);
        }
        setStatus(result);
    }

    protected abstract boolean work() throws Exception;

    protected abstract void setStatus(ProcessStatus status);
}
