/*
 * Base for the per-model ways of copying a file.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.CopyFile;

public abstract class AbstractCopyFile
{
    public abstract boolean execute();
}
