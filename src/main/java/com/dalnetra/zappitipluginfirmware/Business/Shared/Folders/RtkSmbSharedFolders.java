/*
 * Lists a server's shares with jcifs under NTLM credentials and stores their names in the shared
 * result.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Folders;

import java.util.ArrayList;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;

/**
 * Lists the disk shares of a server with jcifs.
 */
public class RtkSmbSharedFolders extends AbstractSharedFolders
{
    public RtkSmbSharedFolders(String ip, String username, String password, String domain)
    {
        super(ip, username, password, domain);
    }

    @Override
    protected boolean work() throws Exception
    {
        NtlmPasswordAuthentication authentication = new NtlmPasswordAuthentication(domain, username, password);
        List<String> shares = new ArrayList<>();
        // jcifs names shares with a trailing slash, so the "$/" test drops hidden shares such as
        // "C$/" and keeps "Films/", for which getShare gives "Films". Only TYPE_SHARE entries
        // count.
        for (SmbFile share : new SmbFile("smb://" + ip + "/", authentication).listFiles())
            if (share.getType() == SmbFile.TYPE_SHARE && !share.getName().endsWith("$/"))
                shares.add(share.getShare());
        // An empty list still returns true; only an exception fails the task.
        sharesResult = shares.toArray(new String[0]);
        return true;
    }
}
