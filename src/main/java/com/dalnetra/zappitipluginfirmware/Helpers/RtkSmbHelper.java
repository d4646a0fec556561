/*
 * Finds the server behind an SMB mount by scanning /proc/mounts.
 */
package com.dalnetra.zappitipluginfirmware.Helpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RtkSmbHelper
{
    /**
     * The server of the "//server/share" entry of the mount table mounted at mountPath, or "".
     */
    public static String GetRtkIpAddress(String mountPath) throws IOException
    {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts")))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                String[] fields = line.split(" ");
                // For "//nas/films /mnt/smb cifs ..." and mountPath /mnt/smb, fields[0] is
                // "//nas/films" and the result is "nas". The first matching line wins.
                if (fields.length > 1 && fields[0].startsWith("//") && fields[1].equals(mountPath))
                    return fields[0].substring(2).split("/")[0];
            }
        }
        // When no SMB mount matches, the result is an empty string, not an exception.
        return "";
    }
}
