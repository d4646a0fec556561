/*
 * Base of the network device scan, run as a BackgroundTask. Its status and device list are static,
 * so every instance shares the results and status of the last scan.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Devices;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSharedDevices extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    public static List<String> listKnownDevices = new ArrayList<>();

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractSharedDevices.status = status;
    }
}
