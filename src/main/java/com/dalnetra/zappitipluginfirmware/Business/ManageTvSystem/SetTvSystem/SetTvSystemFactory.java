/*
 * Builds the setter that applies the given tvSystem value. Zappiti4KHDR uses a library-based
 * setter with no context, Zappiti4KHDRPlus a service-based setter given the context, and other
 * models get null.
 */
package com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem;

import android.content.Context;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class SetTvSystemFactory {

    public static AbstractSetTvSystem Create(Context context, int tvSystem)
    {
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
                return new SetTvSystemWithRtkHdmiManagerAsLibrary(tvSystem);
            case Zappiti4KHDRPlus:
                return new SetTvSystemWithRtkHdmiManagerAsService(context, tvSystem);
        }

        return null;
    }
}
