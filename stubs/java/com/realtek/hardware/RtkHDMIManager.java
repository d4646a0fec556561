package com.realtek.hardware;

/**
 * Stand-in for the firmware's HDMI manager (only the members the plug-in calls): it keeps the TV
 * system that was set, for every instance, as the device's output would.
 */
public class RtkHDMIManager
{
    private static int tvSystem = 0;

    public int getTVSystem()
    {
        return tvSystem;
    }

    public boolean setTVSystem(int tvSystem)
    {
        RtkHDMIManager.tvSystem = tvSystem;
        return true;
    }
}
