/*
 * Base for the per-model ways of reading free storage space.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetAvailableSpace;

public abstract class AbstractGetAvailableSpace
{
    public abstract long execute();
}
