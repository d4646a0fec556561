/*
 * Base for the ways of deleting a file by path.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

public abstract class AbstractDeleteFile
{
    public abstract boolean execute(String path);
}
