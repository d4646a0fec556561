/*
 * Builds the list of mounted USB volumes by matching the entries under /mnt/media_rw against the
 * output of blkid run through su. execute() collects the mount points and parses each blkid line
 * into a map from a candidate mount path to the volume label. It then keeps only the keys that
 * really exist as mount points, giving strings shaped "path|label". Any failure is logged and
 * returns null rather than an empty array, including a missing directory (list() gives null) or a
 * failed command.
 */
package com.dalnetra.zappitipluginfirmware.Business.IO;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlkidGetUsbList extends AbstractGetUsbList {
    @Override
    public String[] execute()
    {
        try
        {
            CommonHelper.log("Retrieving usb list...");
            File store_file = new File("/mnt/media_rw");
            ArrayList<String> list_media_rw = new ArrayList<>();

            for (String disk : store_file.list())
                list_media_rw.add("/mnt/media_rw/" + disk);

            // Each blkid output line describes one block device, so the output is split into lines
            // and each line is parsed on its own.
            String[] blkid_result = CommonHelper.command("su 0 blkid").split("\n");
            HashMap<String, String> blkid_data = extractBlkidData(blkid_result);

            ArrayList<String> usbList = compareAndFillResults(list_media_rw, blkid_data);

            return usbList.toArray(new String[0]);
        }
        catch (Exception e)
        {
            CommonHelper.log("Failed to retrieve Usb List => " + e.getMessage());
            return null;
        }
    }

    /**
     * The output follows HashMap iteration order, not mount order. Each entry is removed as it is
     * visited, so blkid_data is empty afterwards.
     */
    private ArrayList<String> compareAndFillResults(ArrayList<String> list_media_rw, HashMap<String, String> blkid_data)
    {
        ArrayList<String> usbList = new ArrayList<>();
        Iterator<Map.Entry<String, String>> iterator = blkid_data.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();

            if(list_media_rw.contains(entry.getKey()))
                usbList.add(entry.getKey() + "|" + entry.getValue());

            iterator.remove();
        }

        return usbList;
    }

    /**
     * A line with a LABEL yields up to two keys, one from the /dev/block/ device name and one from
     * the UUID, both mapped to the label, so a mount point named either way matches. For example,
     * /dev/block/sda1: LABEL="DISK" UUID="1234-ABCD" gives /mnt/media_rw/sda1 and
     * /mnt/media_rw/1234-ABCD, both mapped to DISK.
     */
    private HashMap<String, String> extractBlkidData(String[] lines)
    {
        Pattern patternLabel = Pattern.compile("LABEL=\"(?<Label>[^\"]+)");
        Pattern patternDevice = Pattern.compile("/dev/block/(?<Device>[^:]+)");
        Pattern patternUUID = Pattern.compile("UUID=\"(?<UUID>[^\"]+)");

        HashMap<String,String> blkidData = new HashMap<>();

        for (String line : lines)
        {
            Matcher matcherLabel = patternLabel.matcher(line);
            Matcher matcherDevice = patternDevice.matcher(line);
            Matcher matcherUUID = patternUUID.matcher(line);

            // Lines without a label are skipped, even if they have a device or a UUID.
            if (matcherLabel.find())
            {
                String key;
                if (matcherDevice.find())
                {
                    key = "/mnt/media_rw/" + matcherDevice.group(1);
                    String val = matcherLabel.group(1);

                    // When two lines produce the same key, the first one wins.
                    if(!blkidData.containsKey(key))
                        blkidData.put(key, val);
                }

                if (matcherUUID.find())
                {
                    key = "/mnt/media_rw/" + matcherUUID.group(1);
                    String val = matcherLabel.group(1);

                    if(!blkidData.containsKey(key))
                        blkidData.put(key, val);
                }
            }
        }

        return blkidData;
    }
}
