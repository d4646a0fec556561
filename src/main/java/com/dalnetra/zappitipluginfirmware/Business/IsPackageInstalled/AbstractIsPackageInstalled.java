/*
 * Base for the ways of checking whether a package is installed.
 */
package com.dalnetra.zappitipluginfirmware.Business.IsPackageInstalled;

public abstract class AbstractIsPackageInstalled
{
    public abstract boolean execute();
}
