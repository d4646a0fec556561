/*
 * Returns the blkid-based USB lister for every model. The named cases fall through to default, so
 * the initial null is always replaced.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class GetUsbListFactory {

    public static AbstractGetUsbList create()
    {
        AbstractGetUsbList getUsbList = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
            default:
                getUsbList = new BlkidGetUsbList();
                break;
        }

        return getUsbList;
    }
}
