/*
 * Base type of an app-launch action; execute reports whether the app started.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartApk;

public abstract class AbstractStartApk
{
    public abstract boolean execute();
}
