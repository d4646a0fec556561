/*
 * Base for the per-model ways of showing a mounted ISO's menu.
 */
package com.dalnetra.zappitipluginfirmware.Business.Bluray;

import android.app.Activity;

public abstract class AbstractLaunchBlurayMenu
{
    public abstract boolean execute(Activity activity, String isoPath);
}
