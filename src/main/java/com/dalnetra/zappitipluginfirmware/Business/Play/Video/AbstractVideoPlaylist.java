/*
 * Base type of a playlist play action; startIndex chooses which entry plays first.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.app.Activity;

public abstract class AbstractVideoPlaylist
{
    public abstract boolean execute(Activity activity, String playlist, String titles, String subtitles, int startIndex, boolean enabled, String extra);
}
