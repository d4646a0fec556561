/*
 * Builds the web view starter for a URL; all three known models use StartWebViewWithIntent.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartWebView;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class StartWebViewFactory
{
    public static AbstractStartWebView Create(Context context, String url)
    {
        AbstractStartWebView instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new StartWebViewWithIntent(context, url);
                break;
        }
        // A device reported as Unknown gets null here, so callers must check.
        return instance;
    }
}
