/*
 * Returns the external-storage space reader for the three listed models and null for any other
 * model.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetAvailableSpace;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class GetAvailableSpaceFactory
{
    public static AbstractGetAvailableSpace Create()
    {
        AbstractGetAvailableSpace instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new GetAvailableSpaceOfExternalStorage();
                break;
        }
        return instance;
    }
}
