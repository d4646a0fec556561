/*
 * Chooses the device scanner from the player model. The three 4K models get JcifsSharedDevices,
 * and any other model returns null, which the caller has to handle.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Devices;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class SharedDevicesFactory
{
    public static AbstractSharedDevices Create()
    {
        AbstractSharedDevices instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new JcifsSharedDevices();
                break;
        }
        return instance;
    }
}
