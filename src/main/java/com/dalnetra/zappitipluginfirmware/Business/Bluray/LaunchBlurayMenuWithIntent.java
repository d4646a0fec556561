package com.dalnetra.zappitipluginfirmware.Business.Bluray;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;
import com.dalnetra.zappitipluginfirmware.Helpers.IntentHelper;

import java.io.File;

/**
 * Starts the player on the folder where the ISO is mounted.
 */
public class LaunchBlurayMenuWithIntent extends AbstractLaunchBlurayMenu
{
    @Override
    public boolean execute(Activity activity, String isoPath)
    {
        Uri folder = Uri.fromFile(new File(CommonHelper.getIsoMountPath()));
        // The result is whatever IntentHelper.start reports for this intent.
        return IntentHelper.start(activity, new Intent(Intent.ACTION_VIEW).setDataAndType(folder, "video/*"));
    }
}
