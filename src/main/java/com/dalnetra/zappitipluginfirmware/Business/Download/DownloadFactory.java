/*
 * Returns an HTTP downloader for the three listed models and null for any other model.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class DownloadFactory
{
    public static AbstractDownload Create(String url)
    {
        AbstractDownload instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
            case Zappiti4KHDRPlus:
                instance = new DownloadWithHttp(url);
                break;
        }
        return instance;
    }
}
