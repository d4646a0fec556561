/*
 * Base for the ways of listing USB storage as path strings.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

public abstract class AbstractGetUsbList
{
    public abstract String[] execute();
}
