/*
 * Base of the share-listing tasks for one server. The host and credentials are fixed at
 * construction, and the status and share names are static, so the last listing to finish
 * overwrites the shared result.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Folders;

import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.BackgroundTask;

public abstract class AbstractSharedFolders extends BackgroundTask
{
    public static ProcessStatus status = ProcessStatus.NOT_STARTED;
    /**
     * Empty until a listing succeeds, then replaced whole by each successful one.
     */
    public static String[] sharesResult = {};

    /**
     * These four values are set once in the constructor and read by work in the subclasses.
     */
    protected final String ip;
    protected final String username;
    protected final String password;
    protected final String domain;

    protected AbstractSharedFolders(String ip, String username, String password, String domain)
    {
        this.ip = ip;
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    @Override
    protected void setStatus(ProcessStatus status)
    {
        AbstractSharedFolders.status = status;
    }
}
