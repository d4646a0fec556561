/*
 * Runs the mediainfo command on a file, has the shell write the XML report to resultPath, and
 * counts the run as a success only if that report lists at least one track.
 */
package com.dalnetra.zappitipluginfirmware.Business.MediaInfo;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.io.File;
import java.nio.file.Files;

public class MediaInfoFromCommand extends AbstractMediaInfo
{
    private final String filepath;
    private final String resultPath;

    public MediaInfoFromCommand(String filepath, String resultPath)
    {
        this.filepath = filepath;
        this.resultPath = resultPath;
    }

    @Override
    protected boolean work() throws Exception
    {
        File result = new File(resultPath);
        // Deleting first stops a report left by an earlier run from passing the check.
        result.delete();
        // The command's own output is ignored; the report reaches resultPath through the shell
        // redirect.
        CommonHelper.command("mediainfo --Output=XML '" + filepath + "' > '" + resultPath + "'");
        // A file that mediainfo cannot open gives a report with no track.
        return result.exists() && new String(Files.readAllBytes(result.toPath())).contains("<track");
    }
}
