/*
 * Base for the per-model ways of opening a file for viewing.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.OpenFile;

public abstract class AbstractOpenFile
{
    public abstract boolean execute();
}
