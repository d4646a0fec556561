/*
 * Fetches a URL over HttpURLConnection into a folder. The shared static download helper streams
 * the body in 64 KiB chunks, reports percent done, and returns the saved path.
 * DownloadWithProgressWithHttp reuses it with a live progress callback.
 */
package com.dalnetra.zappitipluginfirmware.Business.Download;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

public class DownloadWithHttp extends AbstractDownload
{
    private final String url;

    public DownloadWithHttp(String url)
    {
        this.url = url;
    }

    @Override
    protected boolean work() throws Exception
    {
        // Saves into the temp folder and ignores progress, so only filePathResult and the task
        // status tell the outcome.
        filePathResult = download(url, CommonHelper.getTempFolder(), percentage -> { });
        return true;
    }

    /**
     * Saves url in folder under the name the URL ends with, telling the progress as it goes.
     */
    static String download(String url, String folder, Consumer<Float> progress) throws IOException, InterruptedException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            // Any status but 200, redirects not followed included, throws, so work ends with an
            // exception and no file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + connection.getResponseCode());
            // This is -1 when the server sends no length; then no partial percentages are
            // reported, only the final 100.
            long length = connection.getContentLengthLong();
            // The name is the last path segment, with any query dropped: a path of /a/b/f.apk
            // saves as folder/f.apk, replacing a file of that name.
            File file = new File(folder, new File(connection.getURL().getPath()).getName());
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file))
            {
                byte[] buffer = new byte[65536];
                long done = 0;
                int read;
                while ((read = input.read(buffer)) > 0)
                {
                    // Checked once per chunk, so cancelling the thread stops the copy within one
                    // buffer and leaves a partial file.
                    if (Thread.interrupted())
                        throw new InterruptedException();
                    output.write(buffer, 0, read);
                    done += read;
                    // With length 1000 and 250 bytes done, progress gets 100 * 250 / 1000 = 25.0.
                    if (length > 0)
                        progress.accept(100f * done / length);
                }
            }
            progress.accept(100f);
            return file.getPath();
        }
        finally
        {
            // Runs on success and on every exception, including the early HTTP error.
            connection.disconnect();
        }
    }
}
