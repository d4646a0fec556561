package com.dalnetra.zappitipluginfirmware.Helpers;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;

import java.io.InterruptedIOException;

/**
 * A task that Bridge follows through getTaskStatus: it keeps its status in its own static field.
 */
public abstract class BackgroundTask implements Runnable
{
    /**
     * A task runs from its creation, so that its status is never an earlier one while its thread starts.
     */
    protected BackgroundTask()
    {
        setStatus(ProcessStatus.RUNNING);
    }

    protected boolean start(String key)
    {
        ThreadHelper.startThread(key, this);
        return true;
    }

    @Override
    public void run()
    {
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
