/*
 * Sets the TV system to the stored int through the RtkHDMIManager that the context serves as
 * "RtkHDMIService". A context without that service gives null and the call throws rather than
 * returning false.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem;

import android.content.Context;

import com.realtek.hardware.RtkHDMIManager;

public class SetTvSystemWithRtkHdmiManagerAsService extends AbstractSetTvSystem
{
    private final Context context;
    private final int tvSystem;

    public SetTvSystemWithRtkHdmiManagerAsService(Context context, int tvSystem)
    {
        this.context = context;
        this.tvSystem = tvSystem;
    }

    @Override
    public boolean execute()
    {
        return ((RtkHDMIManager) context.getSystemService("RtkHDMIService")).setTVSystem(tvSystem);
    }
}
