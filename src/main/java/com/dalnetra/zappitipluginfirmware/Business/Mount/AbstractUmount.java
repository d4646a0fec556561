/*
 * Base for the per-model ways of unmounting network shares.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import android.app.Activity;

public abstract class AbstractUmount
{
    public abstract boolean execute(Activity activity);
}
