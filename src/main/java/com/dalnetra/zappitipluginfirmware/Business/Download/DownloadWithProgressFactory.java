/*
 * Returns a progress-reporting HTTP downloader for the three listed models and null for any other
 * model, passing src and dst through unchanged.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class DownloadWithProgressFactory
{
    public static AbstractDownloadWithProgress Create(String src, String dst)
    {
        AbstractDownloadWithProgress instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new DownloadWithProgressWithHttp(src, dst);
                break;
        }
        return instance;
    }
}
