package com.dalnetra.zappitipluginfirmware.Business.Play.Video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

public class PlayVideoFromIntent extends AbstractPlayVideo
{
    @Override
    public boolean execute(Activity activity, String url, boolean enabled, String extra)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(toUri(activity, url), "video/*")
                .putExtra("enabled", enabled)
                .putExtra("extra", extra)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return IntentHelper.start(activity, intent);
    }

    /**
     * Subclass hook: the text is parsed as is, so a local path stays a Uri without a scheme.
     */
    protected Uri toUri(Context context, String url)
    {
        return Uri.parse(url);
    }
}
