/*
 * Picks the video player by device model. Zappiti4KHDRPlus plays through a file provider and every
 * other model through an intent, so the result is never null.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class PlayVideoFactory {
    public static AbstractPlayVideo Create()
    {
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDRPlus:
                return new PlayVideoWithFileProvider();
            default:
                return new PlayVideoFromIntent();
        }
    }
}
