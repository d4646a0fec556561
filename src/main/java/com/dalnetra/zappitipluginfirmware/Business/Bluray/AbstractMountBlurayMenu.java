/*
 * Base for the per-model ways of mounting an ISO image.
 */
package com.dalnetra.zappitipluginfirmware.Business.Bluray;

import android.app.Activity;

public abstract class AbstractMountBlurayMenu
{
    public abstract boolean execute(Activity activity, String isoPath);
}
