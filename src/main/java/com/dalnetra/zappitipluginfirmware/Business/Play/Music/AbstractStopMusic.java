/*
 * Base type of a music-stop action; execute reports whether stopping worked.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Music;

public abstract class AbstractStopMusic
{
    public abstract boolean execute();
}
