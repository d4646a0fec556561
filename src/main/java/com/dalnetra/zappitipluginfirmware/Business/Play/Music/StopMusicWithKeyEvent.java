/*
 * Stops music by sending the media-stop key through a shell command, then clears the music flag
 * and its lock; it always returns true.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Music;

import android.view.KeyEvent;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class StopMusicWithKeyEvent extends AbstractStopMusic
{
    @Override
    public boolean execute()
    {
        CommonHelper.command("input keyevent " + KeyEvent.KEYCODE_MEDIA_STOP);
        CommonHelper.musicIsRunning = false;
        // Passing false releases only the lock taken with getLockFile(false); a lock taken with
        // true stays held, as DeviceJobsTest checks.
        CommonHelper.tryReleaseLockFile(false);
        return true;
    }
}
