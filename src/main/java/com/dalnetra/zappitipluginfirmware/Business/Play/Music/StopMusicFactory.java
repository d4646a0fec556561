/*
 * Chooses how music is stopped from the player model. The three 4K models get
 * StopMusicWithKeyEvent, and any other model yields null, so callers must check for null.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Music;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class StopMusicFactory
{
    public static AbstractStopMusic Create()
    {
        AbstractStopMusic instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new StopMusicWithKeyEvent();
                break;
        }
        return instance;
    }
}
