package com.dalnetra.zappitipluginfirmware.Helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class IntentHelper
{
    /**
     * Starts the activity of the intent in a new task; false when no activity takes it.
     */
    public static boolean start(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            CommonHelper.log("No activity for " + intent + " => " + e.getMessage());
            return false;
        }
    }
}
