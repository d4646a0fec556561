/*
 * Supplies the silent uninstaller only for the 4K HDR and 4K HDR Plus models.
 */
package com.dalnetra.zappitipluginfirmware.Business.Uninstall;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class UninstallSilentlyFactory
{
    public static AbstractUninstallSilently Create(Context context, String packageName)
    {
        AbstractUninstallSilently instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4KHDRPlus:
                instance = new UninstallSilently(context, packageName);
                break;
        }
        // Zappiti 4K and Unknown devices get null, so callers must check before use.
        return instance;
    }
}
