/*
 * Builds the same playlist intent, but local paths and file Uris become content Uris of the host's
 * FileProvider, while other URLs stay as they are.
 */
package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.content.Context;
import android.net.Uri;

public class VideoPlaylistWithFileProvider extends VideoPlaylistFromIntent
{
    @Override
    protected Uri toUri(Context context, String url)
    {
        return PlayVideoWithFileProvider.contentUri(context, url);
    }
}
