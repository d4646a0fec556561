/*
 * One saved playback position and duration; Bookmarker fills both with 0 when nothing is saved.
 */
package com.dalnetra.zappitipluginfirmware.Business;

public class BookmarkData
{
    public int Position;
    public int Duration;
}
