/*
 * Reports the bytes usable on the primary external storage volume, or 0 if that path is not on a
 * partition.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetAvailableSpace;

import android.os.Environment;

public class GetAvailableSpaceOfExternalStorage extends AbstractGetAvailableSpace
{
    @Override
    public long execute()
    {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
