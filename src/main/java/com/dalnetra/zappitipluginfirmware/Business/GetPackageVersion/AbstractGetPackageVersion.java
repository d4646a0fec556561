/*
 * Base for the ways of reading an installed package's version.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetPackageVersion;

public abstract class AbstractGetPackageVersion
{
    public abstract String execute();
}
