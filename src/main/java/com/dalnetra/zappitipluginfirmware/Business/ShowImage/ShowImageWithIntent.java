/*
 * Shows a local image file by sending a view intent for its file Uri.
 */
package com.dalnetra.zappitipluginfirmware.Business.ShowImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

import java.io.File;

public class ShowImageWithIntent extends AbstractShowImage
{
    private final Context context;
    private final File image;

    public ShowImageWithIntent(Context context, String imagePath)
    {
        this.context = context;
        this.image = new File(imagePath);
    }

    @Override
    public boolean execute()
    {
        return image.isFile() && IntentHelper.start(context, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(image), "image/*"));
    }
}
