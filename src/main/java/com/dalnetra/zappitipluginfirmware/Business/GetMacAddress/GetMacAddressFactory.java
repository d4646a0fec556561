/*
 * Returns the network-interface MAC reader for the three listed models and null for any other
 * model, so callers must check.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetMacAddress;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class GetMacAddressFactory
{
    public static AbstractGetMacAddress Create()
    {
        AbstractGetMacAddress instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new GetMacAddressFromNetworkInterface();
                break;
        }
        return instance;
    }
}
