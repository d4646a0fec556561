/*
 * Picks how shared folders are reached for the running device model: RtkSmbSharedFolders on
 * Zappiti 4K and 4K HDR, SmbjSharedFolders on 4K HDR Plus.
 */
package com.dalnetra.zappitipluginfirmware.Business.Shared.Folders;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

public class SharedFoldersFactory
{
    public static AbstractSharedFolders Create(String ip, String username, String password, String domain)
    {
        AbstractSharedFolders instance = null;

        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDR:
            case Zappiti4K:
                instance = new RtkSmbSharedFolders(ip, username, password, domain);
                break;
            case Zappiti4KHDRPlus:
                instance = new SmbjSharedFolders(ip, username, password, domain);
                break;
        }
        // Stays null for a model with no case, including Unknown, so callers must check it before
        // use.
        return instance;
    }
}
