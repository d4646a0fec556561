/*
 * Base for the ways of reading the current TV output system.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem;

public abstract class AbstractGetTvSystem
{
    public abstract int execute();
}
