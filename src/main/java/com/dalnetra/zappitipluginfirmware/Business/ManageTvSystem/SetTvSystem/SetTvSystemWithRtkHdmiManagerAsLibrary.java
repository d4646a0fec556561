/*
 * Sets the TV system to the stored int through a new RtkHDMIManager made on each call. The result
 * is whatever the manager's setTVSystem returns.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem;

import com.realtek.hardware.RtkHDMIManager;

public class SetTvSystemWithRtkHdmiManagerAsLibrary extends AbstractSetTvSystem
{
    private final int tvSystem;

    public SetTvSystemWithRtkHdmiManagerAsLibrary(int tvSystem)
    {
        this.tvSystem = tvSystem;
    }

    @Override
    public boolean execute()
    {
        return new RtkHDMIManager().setTVSystem(tvSystem);
    }
}
