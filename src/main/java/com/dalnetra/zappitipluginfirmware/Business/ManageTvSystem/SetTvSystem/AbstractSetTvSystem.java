/*
 * Base for the ways of changing the TV output system.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem;

public abstract class AbstractSetTvSystem
{
    public abstract boolean execute();
}
