/*
 * Mounts an ISO through one root shell command line and judges success from that command's output.
 */
package com.dalnetra.zappitipluginfirmware.Business.Bluray;

import android.app.Activity;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

/**
 * Mounts the ISO read-only at CommonHelper.getIsoMountPath(), in place of any earlier one.
 */
public class MountBlurayMenuWithShell extends AbstractMountBlurayMenu
{
    @Override
    public boolean execute(Activity activity, String isoPath)
    {
        String mountPath = CommonHelper.getIsoMountPath();
        // Any earlier image is unmounted first, with its errors hidden. Each && then stops the
        // chain on failure, so "Mounted" is echoed only when mkdir and the loop mount both
        // succeed.
        String output = CommonHelper.command("su 0 umount " + mountPath + " 2>/dev/null; su 0 mkdir -p " + mountPath
                + " && su 0 mount -o loop,ro '" + isoPath + "' " + mountPath + " && echo Mounted");
        return output.contains("Mounted");
    }
}
