/*
 * Returns an intent-based opener for the three listed models and null for any other model. The
 * activity and path go to the opener unchecked.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.OpenFile;

import android.app.Activity;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class OpenFileFactory
{
    public static AbstractOpenFile Create(Activity activity, String path)
    {
        AbstractOpenFile instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new OpenFileWithIntent(activity, path);
                break;
        }
        return instance;
    }
}
