/*
 * Builds the image viewer for a path; each of the three known models gets ShowImageWithIntent.
 */
package com.dalnetra.zappitipluginfirmware.Business.ShowImage;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class ShowImageFactory
{
    public static AbstractShowImage Create(Context context, String imagePath)
    {
        AbstractShowImage instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new ShowImageWithIntent(context, imagePath);
                break;
        }
        // Null when the model is Unknown, since that enum value has no case.
        return instance;
    }
}
