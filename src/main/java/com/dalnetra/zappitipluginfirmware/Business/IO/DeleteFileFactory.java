/*
 * Returns the standard file deleter for the three listed device models. Any other model reported
 * by CommonHelper.getModelNameEnum() gets null.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class DeleteFileFactory {

    public static AbstractDeleteFile Create()
    {
        AbstractDeleteFile deleteFile = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                deleteFile = new DeleteFileStandard();
                break;
        }

        return deleteFile;
    }
}
