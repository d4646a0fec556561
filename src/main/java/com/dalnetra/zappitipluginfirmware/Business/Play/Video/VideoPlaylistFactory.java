/*
 * Picks the playlist builder by device model. Zappiti4KHDRPlus uses a file provider and every
 * other model an intent, so the result is never null.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class VideoPlaylistFactory {
    public static AbstractVideoPlaylist Create()
    {
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDRPlus:
                return new VideoPlaylistWithFileProvider();
            default:
                return new VideoPlaylistFromIntent();
        }
    }
}
