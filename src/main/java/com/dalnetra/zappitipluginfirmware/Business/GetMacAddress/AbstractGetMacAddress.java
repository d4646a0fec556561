/*
 * Base for the per-model ways of reading the MAC address.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetMacAddress;

public abstract class AbstractGetMacAddress
{
    public abstract String execute();
}
