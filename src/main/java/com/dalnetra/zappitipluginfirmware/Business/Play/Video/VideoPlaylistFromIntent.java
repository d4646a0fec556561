/*
 * Plays a list of videos by packing all their Uris, titles and subtitles into one view intent
 * whose data is the entry at startIndex.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

import java.util.ArrayList;

public class VideoPlaylistFromIntent extends AbstractVideoPlaylist
{
    /**
     * playlist, titles and subtitles hold one entry per video, separated by "|".
     */
    @Override
    public boolean execute(Activity activity, String playlist, String titles, String subtitles, int startIndex, boolean enabled, String extra)
    {
        ArrayList<Uri> videos = new ArrayList<>();
        // split without a limit drops trailing empty entries, so "a|b|" yields two videos, and an
        // empty string still yields one entry, since "".split gives [""].
        for (String url : playlist.split("\\|"))
            videos.add(toUri(activity, url));
        // The ClipData carries every Uri, so the read-permission grant covers all videos and not
        // just the data Uri.
        ClipData clipData = new ClipData("playlist", new String[]{"video/*"}, new ClipData.Item(videos.get(0)));
        for (Uri video : videos.subList(1, videos.size()))
            clipData.addItem(new ClipData.Item(video));

        // startIndex must lie in 0..size-1 or get throws. Titles and subtitles split with limit -1
        // so that empty entries keep their place: "|/tmp/2.srt" gives ["", "/tmp/2.srt"].
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(videos.get(startIndex), "video/*")
                .putParcelableArrayListExtra("playlist", videos)
                .putExtra("titles", titles.split("\\|", -1))
                .putExtra("subtitles", subtitles.split("\\|", -1))
                .putExtra("startIndex", startIndex)
                .putExtra("enabled", enabled)
                .putExtra("extra", extra)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(clipData);
        return IntentHelper.start(activity, intent);
    }

    protected Uri toUri(Context context, String url)
    {
        return Uri.parse(url);
    }
}
