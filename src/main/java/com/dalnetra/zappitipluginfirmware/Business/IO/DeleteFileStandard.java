/*
 * File.delete removes a file or an empty folder and returns false otherwise.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

import java.io.File;

public class DeleteFileStandard extends AbstractDeleteFile
{
    @Override
    public boolean execute(String path)
    {
        return new File(path).delete();
    }
}
