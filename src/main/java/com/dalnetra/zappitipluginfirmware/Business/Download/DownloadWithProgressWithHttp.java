/*
 * Downloads src into the folder dst and copies each percentage into the shared static
 * progressPercentage as it arrives.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

public class DownloadWithProgressWithHttp extends AbstractDownloadWithProgress
{
    private final String src;
    private final String dst;

    public DownloadWithProgressWithHttp(String src, String dst)
    {
        this.src = src;
        this.dst = dst;
    }

    @Override
    protected boolean work() throws Exception
    {
        // dst is a folder; the file name comes from the URL's path.
        filePathResult = DownloadWithHttp.download(src, dst, percentage -> progressPercentage = percentage);
        return true;
    }
}
