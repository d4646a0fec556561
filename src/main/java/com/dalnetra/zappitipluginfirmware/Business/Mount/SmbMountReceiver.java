/*
 * Receives SMB mount responses broadcast under the IntentFilter action and records the outcome in
 * static fields for other code to read. ExpectedMountResult must hold the awaited path before a
 * response arrives. onReceive copies the extras, compares code and mountPath with that path, then
 * writes MountResult and, for unmount codes, UMountResult.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.util.HashMap;

public class SmbMountReceiver extends BroadcastReceiver {

    public static final String IntentFilter = "android.rtksmb.resp_code";

    public static String MountResult;
    public static String UMountResult;

    public static String ExpectedMountResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        CommonHelper.log("SMB MOUNT RECEIVED");

        try
        {
            HashMap<String, Object> values = new HashMap<>();
            Bundle bundle = intent.getExtras();

            for (String key : bundle.keySet()) {
                values.put(key, bundle.get(key));
            }

            Integer code = 0;
            String mountPath = "";

            if(values.containsKey("code"))
                code = (Integer)values.get("code");

            if(values.containsKey("mountPath"))
                mountPath = values.get("mountPath").toString();


            // With no expected path there is nothing to match against, so the response is reported
            // as Failed.
            if(ExpectedMountResult == null || mountPath == null || code == null)
            {
                MountResult = "Failed";
                return;
            }

            // Code 933 with mountPath equal to the expected path, or code 934 with mountPath
            // "Device", both store the expected path. Any other response stores the received
            // mountPath itself, which then differs from ExpectedMountResult.
            if(code == 933 && mountPath.equals(ExpectedMountResult))
                MountResult = ExpectedMountResult;
            else if(code == 934 && mountPath.equals("Device"))
                MountResult = ExpectedMountResult;
            else
                MountResult = mountPath;

            // Unmount codes are checked separately. A 935 or 936 response has already set
            // MountResult to its mountPath above, and for other codes UMountResult keeps its
            // previous value.
            if (code == 935 && mountPath.equals(ExpectedMountResult))
                UMountResult = "Success";
            else if (code == 936 && mountPath.equals(ExpectedMountResult))
                UMountResult = "Failed";
        }
        catch (Exception e)
        {
            // A failure such as a missing extras bundle or a non-Integer code is only logged with
            // its stack trace, and the result fields stay as they were.
            StringBuilder sb = new StringBuilder();

            for (StackTraceElement item: e.getStackTrace())
            {
                sb.append(item);
                sb.append("\n");
            }
            CommonHelper.log("Error on SmbMountReceiver => " + e.getMessage() + sb);
        }

    }
}
