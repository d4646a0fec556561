/*
 * Opens a file with whatever app handles a VIEW intent for its MIME type, guessed from the file's
 * extension.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.OpenFile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

import java.io.File;

public class OpenFileWithIntent extends AbstractOpenFile
{
    private final Activity activity;
    private final File file;

    public OpenFileWithIntent(Activity activity, String path)
    {
        this.activity = activity;
        this.file = new File(path);
    }

    @Override
    public boolean execute()
    {
        // A missing path or a directory gives false before any intent is built.
        if (!file.isFile())
            return false;
        // "Movie.MKV" gives "MKV", then "mkv", because the type lookup expects lower case.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase();
        // An extension with no known type gives null, and the intent carries no type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return IntentHelper.start(activity, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type));
    }
}
