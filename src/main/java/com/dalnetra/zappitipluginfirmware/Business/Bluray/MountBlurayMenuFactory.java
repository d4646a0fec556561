package com.dalnetra.zappitipluginfirmware.Business.Bluray;

public class MountBlurayMenuFactory
{
    /**
     * Bridge uses the result without a null check, so every model gets the shell mount.
     */
    public static AbstractMountBlurayMenu Create()
    {
        return new MountBlurayMenuWithShell();
    }
}
