/*
 * Opens a URL by sending a view intent for it.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartWebView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

public class StartWebViewWithIntent extends AbstractStartWebView
{
    private final Context context;
    private final String url;

    public StartWebViewWithIntent(Context context, String url)
    {
        this.context = context;
        this.url = url;
    }

    @Override
    public boolean execute()
    {
        // The URL is not checked: any text parses, and the result is false only when no activity
        // handles the view intent.
        return IntentHelper.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
