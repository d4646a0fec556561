/*
 * Base type of an image-display action; execute reports whether a viewer started.
 */
package com.dalnetra.zappitipluginfirmware.Business.ShowImage;

public abstract class AbstractShowImage
{
    public abstract boolean execute();
}
