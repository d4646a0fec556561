package com.dalnetra.zappitipluginfirmware.Business.Mount;

import android.app.Activity;
import android.content.Intent;

/**
 * Asks the firmware's SMB service to unmount the share that was mounted last.
 */
public class UmountWithRtkSmbService extends AbstractUmount
{
    @Override
    public boolean execute(Activity activity)
    {
        return MountWithRtkSmbService.send(activity, new Intent("android.rtksmb.umount"));
    }
}
