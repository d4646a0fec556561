/*
 * Exercises the install, uninstall, download and media-info jobs of Bridge against Robolectric
 * shadows, a local HTTP server and files on disk. Each job is started on Bridge and its name is
 * then polled through HostExample.waitForTask or Bridge.getTaskStatus; only after that is the
 * matching result getter read. Activity launches are observed through nextStarted, which polls the
 * shadow application's queue of started activities. The system reports that the jobs wait for are
 * produced by hand, by sending package broadcasts or firing the PackageInstaller status
 * IntentSender.
 */
package com.dalnetra.zappitipluginfirmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageInstaller;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import host.HostExample;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest
{
    /**
     * JUnit builds a new instance for each test, so every test starts its host with this model
     * unless it changes the model itself, as packageInstallerTasksEndWithItsStatus does.
     */
    private final Activity activity = HostExample.start("Zappiti 4K HDR");
    /**
     * A relative path resolved against the working directory; the tests refer to its package as
     * com.example.sample.
     */
    private final String apk = new File("target/sample.apk").getAbsolutePath();

    /**
     * Returns the next activity intent the application started, polling every 20 ms because the
     * launch can come after the Bridge call returns; there is no timeout, so a job that never
     * starts an activity hangs the test.
     */
    private Intent nextStarted() throws InterruptedException
    {
        Intent intent;
        while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) == null)
            Thread.sleep(20);
        return intent;
    }

    @Test
    public void installAndUninstallWaitForTheSystemReport() throws Exception
    {
        // With the default model, install opens an activity with the APK's file Uri, and the task
        // stays RUNNING until a PACKAGE_ADDED broadcast for the package is seen.
        assertTrue(Bridge.install(activity, apk));
        assertEquals(Uri.fromFile(new File(apk)), nextStarted().getData());
        assertEquals("RUNNING", Bridge.getTaskStatus("install"));
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.sample")));
        assertEquals("SUCCESS", HostExample.waitForTask("install"));
        assertTrue(Bridge.installResult());

        assertTrue(Bridge.uninstall(activity, "com.example.sample"));
        assertEquals(Intent.ACTION_DELETE, nextStarted().getAction());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.sample")));
        assertEquals("SUCCESS", HostExample.waitForTask("uninstall"));
        assertTrue(Bridge.uninstallResult());
    }

    @Test
    public void packageInstallerTasksEndWithItsStatus() throws Exception
    {
        // With this model, install goes through PackageInstaller and finishes without a broadcast;
        // the single session checked below shows one session was created.
        ShadowBuild.setModel("Zappiti 4K HDR Plus");
        ShadowPackageInstaller installer = shadowOf(activity.getPackageManager().getPackageInstaller());
        assertTrue(Bridge.install(activity, apk));
        assertEquals("SUCCESS", HostExample.waitForTask("install"));
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertTrue(Bridge.installResult());

        assertTrue(Bridge.uninstall(activity, "com.example.sample"));
        // The uninstall request reaches the shadow after the call returns, so the test polls until
        // a status receiver is recorded and then sends status intents through it.
        while (installer.getLastUninstalledStatusReceiver("com.example.sample") == null)
            Thread.sleep(20);
        Intent confirmation = new Intent("android.content.pm.action.CONFIRM_UNINSTALL");
        Intent status = new Intent().putExtra(Intent.EXTRA_INTENT, confirmation);
        IntentSender sender = installer.getLastUninstalledStatusReceiver("com.example.sample");
        // PENDING_USER_ACTION with EXTRA_INTENT must make Bridge start the confirmation activity
        // while the task stays RUNNING; idling the main looper delivers this intent first.
        sender.sendIntent(activity, 0, status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(confirmation.getAction(), nextStarted().getAction());
        assertEquals("RUNNING", Bridge.getTaskStatus("uninstall"));
        // The same status intent is reused; putExtra overwrites EXTRA_STATUS, so this send reports
        // STATUS_FAILURE, which must end the task FAILED with a false result.
        sender.sendIntent(activity, 0, status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE), null, null);
        assertEquals("FAILED", HostExample.waitForTask("uninstall"));
        assertFalse(Bridge.uninstallResult());
    }

    @Test
    public void silentInstallAndUninstallThroughPm() throws Exception
    {
        assertTrue(Bridge.installSilently(activity, apk));
        assertEquals("SUCCESS", HostExample.waitForTask("installSilently"));
        assertTrue(Bridge.uninstallSilently(activity, "com.example.sample"));
        assertEquals("SUCCESS", HostExample.waitForTask("uninstallSilently"));
        assertTrue(Bridge.uninstallSilentlyResult());
        // A second silent uninstall, after the package is gone, must end FAILED.
        Bridge.uninstallSilently(activity, "com.example.sample");
        assertEquals("FAILED", HostExample.waitForTask("uninstallSilently"));
        // pom.xml is not an APK, so the silent install must fail and report false.
        Bridge.installSilently(activity, "pom.xml");
        assertEquals("FAILED", HostExample.waitForTask("installSilently"));
        assertFalse(Bridge.installSilentlyResult());
    }

    @Test
    public void downloadsSaveTheFileAndCanBeStopped() throws Exception
    {
        // 300000 zero bytes, which /film.bin sends in a single write.
        byte[] film = new byte[300000];
        // Port 0 lets the system pick a free port, read back through getAddress for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/film.bin", exchange ->
        {
            exchange.sendResponseHeaders(200, film.length);
            exchange.getResponseBody().write(film);
            exchange.close();
        });
        // /slow.bin announces the same 300000 bytes but writes 1000 every 20 ms, 300 writes over
        // about 6 s, so the transfer is still running when stopTask comes 200 ms in; the write
        // error caused by the stopped download is swallowed.
        server.createContext("/slow.bin", exchange ->
        {
            exchange.sendResponseHeaders(200, film.length);
            try (OutputStream body = exchange.getResponseBody())
            {
                for (int i = 0; i < 300; i++, Thread.sleep(20))
                    body.write(film, 0, 1000);
            }
            catch (Exception stopped)
            {
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File folder = Files.createTempDirectory("downloads").toFile();
        try
        {
            assertTrue(Bridge.download(base + "/film.bin"));
            assertEquals("SUCCESS", HostExample.waitForTask("download"));
            // download takes no folder; its result is the saved file's path, whose size must equal
            // the served length.
            assertEquals(film.length, Files.size(Paths.get(Bridge.downloadResult())));
            assertTrue(Bridge.downloadWithProgress(base + "/film.bin", folder.getPath()));
            assertEquals("SUCCESS", HostExample.waitForTask("downloadWithProgress"));
            // The file lands in the given folder under the URL's last segment, and the percentage
            // ends at exactly 100.
            assertEquals(folder + "/film.bin", Bridge.downloadWithProgressResult());
            assertEquals(100f, Bridge.getTaskPercentage("downloadWithProgress"), 0);
            // No context matches /missing.bin, so the server answers 404 and the task must end
            // FAILED.
            Bridge.download(base + "/missing.bin");
            assertEquals("FAILED", HostExample.waitForTask("download"));
            Bridge.downloadWithProgress(base + "/slow.bin", folder.getPath());
            Thread.sleep(200);
            // A stopped download must end FAILED, not SUCCESS.
            Bridge.stopTask("downloadWithProgress");
            assertEquals("FAILED", HostExample.waitForTask("downloadWithProgress"));
        }
        finally
        {
            // stop(0) closes the server at once instead of waiting for a slow handler still
            // writing.
            server.stop(0);
        }
    }

    @Test
    public void mediaInfoWritesItsReport() throws Exception
    {
        File media = File.createTempFile("tone", ".wav");
        // A 12-byte file that opens with RIFF and carries WAVE at offset 8, so it reads as the
        // start of a WAV file.
        Files.write(media.toPath(), new byte[]{'R', 'I', 'F', 'F', 36, 0, 0, 0, 'W', 'A', 'V', 'E'});
        Bridge.getMediaInfo(media.getPath());
        assertEquals("SUCCESS", HostExample.waitForTask("getMediaInfo"));
        // The report file named by the result must mention the media path it describes.
        assertTrue(new String(Files.readAllBytes(Paths.get(Bridge.getMediaInfoResult()))).contains(media.getPath()));
        // A path that does not exist must end the task FAILED.
        Bridge.getMediaInfo(media.getPath() + ".missing");
        assertEquals("FAILED", HostExample.waitForTask("getMediaInfo"));
    }
}
