/*
 * Picks the unmount strategy from the player model. The three 4K models get
 * UmountWithRtkSmbService, and any other model returns null, which callers must check.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class UmountFactory
{
    public static AbstractUmount Create()
    {
        AbstractUmount instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new UmountWithRtkSmbService();
                break;
        }
        return instance;
    }
}
