/*
 * Exercises the device-level calls of Bridge under Robolectric: model and shell queries, the TV
 * system, Blu-ray ISO mounting, the music lock and the USB list. Several tests run real commands
 * and touch real paths such as /proc/mounts, /tmp and /mnt/media_rw. They expect a root shell, as
 * the whoAmI assertion shows, and mkfs.ext2 on the test machine.
 */
package com.dalnetra.zappitipluginfirmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.util.Arrays;

import host.HostExample;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest
{
    @Test
    public void deviceInfoAndShell()
    {
        // The model passed to HostExample.start is the one Bridge reports back.
        HostExample.start("Zappiti 4K HDR Plus");
        assertEquals("Zappiti 4K HDR Plus", Bridge.getModelName());
        assertTrue(Bridge.isPlayerHDR());
        assertEquals("/data/system/smb/mediaInfoResult.xml", Bridge.getMediaInfoResult());
        assertEquals("root\n", Bridge.whoAmI());
        // The command runs through a shell, so the pipe works, and its output keeps the trailing
        // newline.
        assertEquals("a b\n", Bridge.command("echo a | sed 's/$/ b/'"));
        // isPlayerHDR follows the changed model, so the model is read on each call.
        ShadowBuild.setModel("Zappiti");
        assertFalse(Bridge.isPlayerHDR());
        assertEquals("/tmp/", Bridge.getTempFolder());
    }

    @Test
    public void tvSystemThroughTheHdmiManager()
    {
        Activity activity = HostExample.start("Zappiti 4K HDR");
        // Both 4K HDR models accept a TV system and read the same value back.
        assertTrue(Bridge.setTvSystem(activity, 5));
        assertEquals(5, Bridge.getTvSystem(activity));
        ShadowBuild.setModel("Zappiti 4K HDR Plus");
        assertTrue(Bridge.setTvSystem(activity, 7));
        assertEquals(7, Bridge.getTvSystem(activity));
        // A model outside the supported ones refuses the change and reports -1.
        ShadowBuild.setModel("Zappiti");
        assertFalse(Bridge.setTvSystem(activity, 5));
        assertEquals(-1, Bridge.getTvSystem(activity));
    }

    @Test
    public void blurayIsoIsMountedAndPlayed() throws Exception
    {
        Activity activity = HostExample.start("Zappiti 4K HDR");
        // A 1 MiB file (1 << 20 = 1,048,576 bytes) formatted as ext2 gives the mount a real
        // filesystem to attach.
        File iso = File.createTempFile("disc", ".iso");
        new RandomAccessFile(iso, "rw").setLength(1 << 20);
        new ProcessBuilder("mkfs.ext2", "-q", "-F", iso.getPath()).start().waitFor();
        try
        {
            assertTrue(Bridge.mountAndLaunchBlurayMenu(activity, iso.getPath()));
            // The spaces around /tmp/disk match the mount-point field of a /proc/mounts line
            // exactly, not a longer path.
            assertTrue(new String(Files.readAllBytes(new File("/proc/mounts").toPath())).contains(" /tmp/disk "));
            // The Blu-ray menu is launched on the mount point as a file Uri.
            assertEquals(Uri.parse("file:///tmp/disk"), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
            // A missing ISO fails.
            assertFalse(Bridge.mountBlurayIso(activity, iso.getPath() + ".missing"));
        }
        finally
        {
            // Unmounting in finally keeps a failed assertion from leaving /tmp/disk mounted for
            // later tests.
            CommonHelper.command("umount /tmp/disk");
            iso.delete();
        }
    }

    @Test
    public void stopMusicReleasesOnlyTheMusicLock() throws Exception
    {
        HostExample.start("Zappiti 4K HDR");
        File lockFile = new File(Environment.getExternalStorageDirectory(), "Android/data/com.archisoft.global/LockFile");
        // Takes the lock as the C# side (true), which the failure message below refers to.
        assertTrue(CommonHelper.getLockFile(true));
        assertTrue(Bridge.stopMusic());
        try (RandomAccessFile other = new RandomAccessFile(lockFile, "rw"))
        {
            // tryLock in the same JVM throws OverlappingFileLockException while this JVM still
            // holds the lock, so reaching fail means stopMusic released a lock it should have
            // kept.
            other.getChannel().tryLock();
            fail("the lock taken from C# was released");
        }
        catch (OverlappingFileLockException expected)
        {
        }
        // Drops the C# lock and takes the music lock (false) in its place.
        CommonHelper.tryReleaseLockFile(true);
        assertTrue(CommonHelper.getLockFile(false));
        CommonHelper.musicIsRunning = true;
        assertTrue(Bridge.stopMusic());
        try (RandomAccessFile other = new RandomAccessFile(lockFile, "rw"))
        {
            // The lock is free now, so tryLock succeeds, and closing other releases it again.
            assertNotNull(other.getChannel().tryLock());
        }
    }

    @Test
    public void usbListPairsFoldersWithLabels() throws Exception
    {
        HostExample.start("Zappiti 4K HDR");
        // blkid-style lines: sda1 has a label and a folder named by device, sdb1 has a folder but
        // no label, sdc1 has a folder named by UUID and a label, and sdd1 has a label but no
        // folder.
        Files.write(new File("target/blkid.txt").toPath(), Arrays.asList(
                "/dev/block/sda1: LABEL=\"Films\" UUID=\"AB12\" TYPE=\"vfat\"",
                "/dev/block/sdb1: UUID=\"1234-ABCD\" TYPE=\"exfat\"",
                "/dev/block/sdc1: LABEL=\"Music\" UUID=\"5678-EF00\" TYPE=\"exfat\"",
                "/dev/block/sdd1: LABEL=\"Other\" TYPE=\"ext4\""));
        for (String folder : new String[]{"sda1", "1234-ABCD", "5678-EF00"})
            new File("/mnt/media_rw/" + folder).mkdirs();
        try
        {
            String[] usbList = Bridge.getUsbList();
            // Sorted, because the test does not check the order of the list.
            Arrays.sort(usbList);
            // Only entries with both a folder and a label appear, each as folder|label, so sdb1
            // (no label) and sdd1 (no folder) are left out.
            assertArrayEquals(new String[]{"/mnt/media_rw/5678-EF00|Music", "/mnt/media_rw/sda1|Films"}, usbList);
        }
        finally
        {
            // Removes the folders even when an assertion fails.
            CommonHelper.command("rm -r /mnt/media_rw");
        }
    }
}
