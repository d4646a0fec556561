/*
 * Returns the SMB-service mounter for the three listed models and null for any other model, so
 * callers must check.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class MountFactory
{
    public static AbstractMount Create()
    {
        AbstractMount instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new MountWithRtkSmbService();
                break;
        }
        return instance;
    }
}
