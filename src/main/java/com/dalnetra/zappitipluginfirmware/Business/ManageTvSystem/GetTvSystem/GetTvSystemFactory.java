/*
 * Selects how the current TV output system is read. Zappiti4KHDR uses a library-based reader that
 * needs no context, Zappiti4KHDRPlus a service-based reader given the context, and others get
 * null.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class GetTvSystemFactory {

    public static AbstractGetTvSystem Create(Context context)
    {
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
                return new GetTvSystemWithRtkHdmiManagerAsLibrary();
            case Zappiti4KHDRPlus:
                return new GetTvSystemWithRtkHdmiManagerAsService(context);
        }

        return null;
    }
}
