/*
 * Base for the per-model ways of mounting a network share, given server, share, credentials and
 * domain.
 */
package com.dalnetra.zappitipluginfirmware.Business.Mount;

import android.app.Activity;

public abstract class AbstractMount
{
    public abstract boolean execute(Activity activity, String serverName, String sharedName, String username, String password, String domainName);
}
