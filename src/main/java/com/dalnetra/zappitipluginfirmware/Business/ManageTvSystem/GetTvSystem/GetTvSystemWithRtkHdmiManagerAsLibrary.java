/*
 * Reads the TV system from a new RtkHDMIManager made on each call, with no Context involved.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem;

import com.realtek.hardware.RtkHDMIManager;

public class GetTvSystemWithRtkHdmiManagerAsLibrary extends AbstractGetTvSystem
{
    @Override
    public int execute()
    {
        return new RtkHDMIManager().getTVSystem();
    }
}
