/*
 * Lists a server's disk shares over smbj. It connects, authenticates, asks the server service for
 * level-1 share info and stores the names of the type 0 entries.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Folders;

import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.rapid7.client.dcerpc.mssrvs.ServerService;
import com.rapid7.client.dcerpc.mssrvs.dto.NetShareInfo1;
import com.rapid7.client.dcerpc.transport.SMBTransportFactories;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the disk shares of a server with smbj and the server service of dcerpc.
 */
public class SmbjSharedFolders extends AbstractSharedFolders
{
    public SmbjSharedFolders(String ip, String username, String password, String domain)
    {
        super(ip, username, password, domain);
    }

    @Override
    protected boolean work() throws Exception
    {
        // Both resources close in reverse order on every exit, including exceptions, which
        // BackgroundTask.run turns into FAILED.
        try (SMBClient client = new SMBClient(); Connection connection = client.connect(ip))
        {
            // A null password throws here, before any share is read.
            Session session = connection.authenticate(new AuthenticationContext(username, password.toCharArray(), domain));
            List<String> shares = new ArrayList<>();
            // Type 0 is a disk share that is not a special ($) one.
            for (NetShareInfo1 share : new ServerService(SMBTransportFactories.SRVSVC.getTransport(session)).getShares1())
                if (share.getType() == 0)
                    shares.add(share.getNetName());
            // As with jcifs, an empty share list still counts as success.
            sharesResult = shares.toArray(new String[0]);
            return true;
        }
    }
}
