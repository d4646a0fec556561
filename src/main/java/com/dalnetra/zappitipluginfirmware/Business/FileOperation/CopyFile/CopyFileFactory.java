/*
 * Returns a standard file copier for the three listed models and null for any other model, so
 * callers must check before calling execute.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.CopyFile;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class CopyFileFactory
{
    public static AbstractCopyFile Create(String src, String dst)
    {
        AbstractCopyFile instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new CopyFileStandard(src, dst);
                break;
        }
        return instance;
    }
}
