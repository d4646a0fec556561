/*
 * Reads the eth0 hardware address through java.net NetworkInterface and turns any failure into an
 * empty string.
 */
package com.dalnetra.zappitipluginfirmware.Business.GetMacAddress;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.net.NetworkInterface;

public class GetMacAddressFromNetworkInterface extends AbstractGetMacAddress
{
    /**
     * The Ethernet (eth0) address as "aa:bb:cc:dd:ee:ff", or "" when there is none.
     */
    @Override
    public String execute()
    {
        try
        {
            StringBuilder address = new StringBuilder();
            // With no eth0, or no address on it, a null here throws; the catch then logs it and
            // returns "".
            for (byte b : NetworkInterface.getByName("eth0").getHardwareAddress())
                address.append(address.length() == 0 ? "" : ":").append(String.format("%02x", b));
            return address.toString();
        }
        catch (Exception e)
        {
            CommonHelper.log("Failed to get the MAC address => " + e);
            return "";
        }
    }
}
