/*
 * Reads the TV system from the RtkHDMIManager served as the "RtkHDMIService" system service, as
 * HostActivity serves it. A context that does not serve that name gives null, and the call then
 * throws.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem;

import android.content.Context;

import com.realtek.hardware.RtkHDMIManager;

public class GetTvSystemWithRtkHdmiManagerAsService extends AbstractGetTvSystem
{
    private final Context context;

    public GetTvSystemWithRtkHdmiManagerAsService(Context context)
    {
        this.context = context;
    }

    @Override
    public int execute()
    {
        return ((RtkHDMIManager) context.getSystemService("RtkHDMIService")).getTVSystem();
    }
}
