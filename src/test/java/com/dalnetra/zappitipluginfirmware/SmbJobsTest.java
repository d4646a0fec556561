/*
 * Checks the SMB jobs of Bridge under Robolectric: mounting and unmounting a share through
 * broadcasts answered on the main looper, listing a server's shared folders, subnet server
 * discovery and reading a server address back from the mount table. Each test takes its activity
 * from HostExample.start. Asynchronous jobs are awaited with HostExample.waitForTask, which
 * returns the job's final status, and only then is the matching Bridge result getter read.
 */
package com.dalnetra.zappitipluginfirmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.HostExample;

@RunWith(RobolectricTestRunner.class)
public class SmbJobsTest
{
    @Test
    public void mountAndUmountGoThroughTheSmbService()
    {
        Activity activity = HostExample.start("Zappiti 4K HDR");
        assertTrue(Bridge.mount(activity, "NAS", "films", "user", "secret", "WORKGROUP"));
        // The mount answer comes back as a broadcast, which Robolectric delivers only when the
        // main looper runs; without idling, getMountResult would be read before the reply arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/tmp/NAS/films", Bridge.getMountResult());
        assertTrue(new File("/tmp/NAS/films").isDirectory());
        assertTrue(Bridge.umount(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File("/tmp/NAS/films").exists());
    }

    @Test
    public void sharedFoldersOnBothSmbPaths() throws Exception
    {
        // The same checks run under two model names, and the model is also the assertion message,
        // so a failure names the model it happened under.
        for (String model : new String[]{"Zappiti 4K HDR", "Zappiti 4K HDR Plus"})
        {
            HostExample.start(model);
            Bridge.getSharedFolders("127.0.0.1", "smbtest", "secret", "TESTGROUP");
            assertEquals(model, "SUCCESS", HostExample.waitForTask("getSharedFolders"));
            assertArrayEquals(model, new String[]{"films", "music"}, Bridge.getSharedFoldersResult());
            // A wrong password must end the same task name as FAILED straight after a successful
            // run.
            Bridge.getSharedFolders("127.0.0.1", "smbtest", "wrong", "TESTGROUP");
            assertEquals(model, "FAILED", HostExample.waitForTask("getSharedFolders"));
        }
    }

    @Test
    public void discoveryFailsWhenNoBrowserAnswers() throws Exception
    {
        HostExample.start("Zappiti 4K HDR");
        // getSubnetServers returns true once the job has started; the task then ends FAILED with
        // an empty array, not null, when nothing answers.
        assertTrue(Bridge.getSubnetServers());
        assertEquals("FAILED", HostExample.waitForTask("getSubnetServers"));
        assertEquals(0, Bridge.getSubnetServersResult().length);
        assertEquals("127.0.0.1", Bridge.getIpAddress("127.0.0.1"));
    }

    @Test
    public void rtkIpAddressComesFromTheMountTable() throws Exception
    {
        File mountPoint = new File("/tmp/plugin-smb-mount");
        mountPoint.mkdirs();
        // With nothing mounted on the folder yet, the lookup must give an empty string.
        assertEquals("", Bridge.getRtkIpAddress(mountPoint.getPath()));
        new ProcessBuilder("mount", "-t", "tmpfs", "//10.0.0.9/films", mountPoint.getPath()).start().waitFor();
        try
        {
            assertEquals("10.0.0.9", Bridge.getRtkIpAddress(mountPoint.getPath()));
        }
        finally
        {
            // Unmounting in finally leaves the folder unmounted for the next run, where the
            // empty-string check above would otherwise fail.
            new ProcessBuilder("umount", mountPoint.getPath()).start().waitFor();
        }
    }
}
