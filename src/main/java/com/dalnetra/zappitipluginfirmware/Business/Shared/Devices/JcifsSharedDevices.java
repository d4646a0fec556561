package com.dalnetra.zappitipluginfirmware.Business.Shared.Devices;

import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbFile;

/**
 * Browses the network: each workgroup, then its servers.
 */
public class JcifsSharedDevices extends AbstractSharedDevices
{
    @Override
    protected boolean work() throws Exception
    {
        // Filled in a local list and assigned only at the end, so a scan that throws leaves the
        // previous list in place.
        List<String> servers = new ArrayList<>();
        for (SmbFile workgroup : new SmbFile("smb://").listFiles())
            for (SmbFile server : workgroup.listFiles())
                servers.add(server.getServer());
        listKnownDevices = servers;
        // Finding no server counts as failure, so BackgroundTask.run records FAILED; duplicate
        // names are kept.
        return !servers.isEmpty();
    }
}
