/*
 * Base type of a single-video play action; execute reports whether playback started.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.app.Activity;

public abstract class AbstractPlayVideo
{
    public abstract boolean execute(Activity activity, String url, boolean enabled, String extra);
}
