/*
 * Picks the menu launcher for the running model: the three listed models get the intent launcher,
 * and any other model gets null, which callers must handle.
 */
package com.dalnetra.zappitipluginfirmware.Business.Bluray;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class LaunchBlurayFactory
{
    public static AbstractLaunchBlurayMenu Create()
    {
        AbstractLaunchBlurayMenu instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new LaunchBlurayMenuWithIntent();
                break;
        }
        return instance;
    }
}
