/*
 * Mounts an SMB share by broadcasting a request to a service and leaving its answer to
 * SmbMountReceiver. execute records the expected mount path, and send registers the receiver and
 * clears the last result before broadcasting.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

/**
 * Asks the firmware's SMB service to mount a share; SmbMountReceiver takes its answer.
 */
public class MountWithRtkSmbService extends AbstractMount
{
    /**
     * The application context the receiver is registered in, so that only one receiver is
     * registered per application.
     */
    private static Context registeredIn;

    @Override
    public boolean execute(Activity activity, String serverName, String sharedName, String username, String password, String domainName)
    {
        // The temp folder path is followed directly by server, "/" and share: server nas and share
        // movies give the temp folder followed by "nas/movies".
        SmbMountReceiver.ExpectedMountResult = CommonHelper.getTempFolder() + serverName + "/" + sharedName;
        Intent request = new Intent("android.rtksmb.mount")
                .putExtra("server", serverName)
                .putExtra("share", sharedName)
                .putExtra("username", username)
                .putExtra("password", password)
                .putExtra("domain", domainName);
        return send(activity, request);
    }

    /**
     * Returns true once the broadcast is sent; whether the mount worked shows later in
     * SmbMountReceiver.MountResult.
     */
    static boolean send(Activity activity, Intent request)
    {
        Context application = activity.getApplicationContext();
        // A new application context, as in a fresh Robolectric run, gets its own receiver.
        if (registeredIn != application)
        {
            application.registerReceiver(new SmbMountReceiver(), new IntentFilter(SmbMountReceiver.IntentFilter));
            registeredIn = application;
        }
        // Cleared before sending, so an answer left from an earlier request is not read as this
        // one's.
        SmbMountReceiver.MountResult = null;
        // The expected path travels with the request as "mountPath".
        activity.sendBroadcast(request.putExtra("mountPath", SmbMountReceiver.ExpectedMountResult));
        return true;
    }
}
