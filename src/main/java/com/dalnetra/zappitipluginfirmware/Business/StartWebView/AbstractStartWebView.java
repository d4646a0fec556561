/*
 * Base type of a web-page action; execute reports whether a viewer started.
 */
package com.dalnetra.zappitipluginfirmware.Business.StartWebView;

public abstract class AbstractStartWebView
{
    public abstract boolean execute();
}
