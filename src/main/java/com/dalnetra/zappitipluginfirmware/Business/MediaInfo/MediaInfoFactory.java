/*
 * Returns a command-based media info extractor for the file and result path on the two HDR models.
 * Zappiti4K and any other model get null.
 */
package com.dalnetra.zappitipluginfirmware.Business.MediaInfo;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class MediaInfoFactory {

    public static AbstractMediaInfo Create(String filepath, String resultPath)
    {
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4KHDRPlus:
                return new MediaInfoFromCommand(filepath, resultPath);
        }

        return null;
    }
}
