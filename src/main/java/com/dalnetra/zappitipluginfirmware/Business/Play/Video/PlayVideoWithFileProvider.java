package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalnetra.zappitipluginfirmware.Bridge;

import java.io.File;

public class PlayVideoWithFileProvider extends PlayVideoFromIntent
{
    @Override
    protected Uri toUri(Context context, String url)
    {
        return contentUri(context, url);
    }

    /**
     * A local path or file Uri becomes a content Uri of the host's FileProvider; other URLs stay.
     */
    static Uri contentUri(Context context, String url)
    {
        Uri uri = Uri.parse(url);
        if (!url.startsWith("/") && !"file".equals(uri.getScheme()))
            return uri;
        return FileProvider.getUriForFile(context, Bridge.FileProviderAuthority, new File(uri.getPath()));
    }
}
