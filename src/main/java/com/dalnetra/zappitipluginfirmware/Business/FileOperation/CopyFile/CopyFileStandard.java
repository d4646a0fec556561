/*
 * Copies src to dst with java.nio Files.copy. Any IOException is logged and turned into false, so
 * a missing source or an unwritable target gives false rather than an exception.
 */
package com.dalnetra.zappitipluginfirmware.Business.FileOperation.CopyFile;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class CopyFileStandard extends AbstractCopyFile
{
    private final String src;
    private final String dst;

    public CopyFileStandard(String src, String dst)
    {
        this.src = src;
        this.dst = dst;
    }

    @Override
    public boolean execute()
    {
        try
        {
            // REPLACE_EXISTING overwrites an existing file at dst; a non-empty directory there
            // still fails and gives false.
            Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            CommonHelper.log("Failed to copy " + src + " => " + e);
            return false;
        }
    }
}
