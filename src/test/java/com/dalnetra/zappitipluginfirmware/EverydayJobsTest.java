/*
 * Checks the everyday calls of Bridge under Robolectric: bookmarks, file copy, move and delete,
 * view intents for files, images and web pages, package queries, video intents and machine facts.
 * Each started activity is read back from the shadow application, so the intents Bridge builds can
 * be inspected.
 */
package com.dalnetra.zappitipluginfirmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import host.HostExample;

@RunWith(RobolectricTestRunner.class)
public class EverydayJobsTest
{
    /**
     * A fresh folder for each test, deleted afterwards, holds the files the tests create.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so every test starts its own host as a 4K HDR
     * model.
     */
    private Activity activity = HostExample.start("Zappiti 4K HDR");

    /**
     * Each call removes the next started intent from Robolectric's queue, so calls must follow the
     * order of the starts; it gives null when nothing was started.
     */
    private Intent started()
    {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bookmarksAreKeptPerUrl()
    {
        // A bookmark is kept per URL, and its two numbers come back joined by "|"; a URL with no
        // bookmark gives "0|0".
        Bridge.setBookmark(activity, "http://nas/film.mkv", 120, 5400);
        assertEquals("120|5400", Bridge.getBookmark(activity, "http://nas/film.mkv"));
        assertEquals("0|0", Bridge.getBookmark(activity, "http://nas/other.mkv"));
    }

    @Test
    public void copyMoveAndDeleteFiles() throws Exception
    {
        File source = folder.newFile("a.bin");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        String copy = folder.getRoot() + "/b.bin";
        String moved = folder.getRoot() + "/c.bin";
        // Copy keeps its source, while move removes it, as the next assertion checks, and carries
        // the same bytes.
        assertTrue(Bridge.copyFile(source.getPath(), copy));
        assertTrue(Bridge.moveFile(copy, moved));
        assertFalse(new File(copy).exists());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(moved)));
        assertTrue(Bridge.deleteFile(moved));
        // After the delete, copying or moving the missing file returns false instead of throwing.
        assertFalse(Bridge.copyFile(moved, copy));
        assertFalse(Bridge.moveFile(moved, copy));
    }

    @Test
    public void openFileShowImageAndWebViewStartAViewActivity() throws Exception
    {
        File film = folder.newFile("film.mp4");
        File image = folder.newFile("photo.png");
        // openFile derives the type from the extension, video/mp4 for .mp4, and passes the path as
        // a file Uri.
        assertTrue(Bridge.openFile(activity, film.getPath()));
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(film), intent.getData());
        assertEquals("video/mp4", intent.getType());
        // The result of showImage is not asserted; only the generic type of its intent is checked.
        Bridge.showImage(activity, image.getPath());
        assertEquals("image/*", started().getType());
        Bridge.startWebView(activity, "http://127.0.0.1/help");
        assertEquals(Uri.parse("http://127.0.0.1/help"), started().getData());
        // A missing file yields false.
        assertFalse(Bridge.openFile(activity, folder.getRoot() + "/missing.mp4"));
    }

    @Test
    public void packageQueriesReadThePackageManager()
    {
        // Registers a package with a version and a MAIN/LAUNCHER activity, which
        // getLaunchIntentForPackage needs before it returns an intent.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.player";
        info.versionName = "2.1";
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.installPackage(info);
        ComponentName main = new ComponentName("com.example.player", "com.example.player.Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);

        assertTrue(Bridge.isPackageInstalled(activity, "com.example.player"));
        assertEquals("2.1", Bridge.getPackageVersion(activity, "com.example.player"));
        assertTrue(Bridge.startApk(activity, "com.example.player"));
        // startApk launches exactly the registered launcher component.
        assertEquals(main, started().getComponent());
        // For an unknown package the queries give false and null, and startApk fails because there
        // is no launch intent.
        assertFalse(Bridge.isPackageInstalled(activity, "com.example.none"));
        assertNull(Bridge.getPackageVersion(activity, "com.example.none"));
        assertFalse(Bridge.startApk(activity, "com.example.none"));
    }

    @Test
    public void videoIntentsCarryEveryArgument() throws Exception
    {
        String film = folder.newFile("film.mkv").getPath();
        // Under the 4K HDR model the local path arrives as Uri.parse(film), not as a content Uri.
        assertTrue(Bridge.playVideo(activity, film, true, "extra"));
        Intent intent = started();
        assertEquals(Uri.parse(film), intent.getData());
        assertTrue(intent.getBooleanExtra("enabled", false));
        assertEquals("extra", intent.getStringExtra("extra"));

        // Under the HDR Plus model the local file in the playlist arrives as a content Uri of the
        // host's authority, while the http entry stays as it is.
        ShadowBuild.setModel("Zappiti 4K HDR Plus");
        // startIndex 1 makes the local file, the second entry, the intent's data.
        assertTrue(Bridge.videoPlaylist(activity, "http://nas/1.mkv|" + film, "One|Two", "|/tmp/2.srt", 1, false, "more"));
        intent = started();
        assertEquals("content", intent.getData().getScheme());
        assertEquals(HostExample.AUTHORITY, intent.getData().getAuthority());
        // The read grant lets the player open the content Uri.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(Uri.parse("http://nas/1.mkv"), intent.getParcelableArrayListExtra("playlist").get(0));
        assertArrayEquals(new String[]{"One", "Two"}, intent.getStringArrayExtra("titles"));
        // The leading empty subtitle is kept, so the subtitles stay aligned with the playlist.
        assertArrayEquals(new String[]{"", "/tmp/2.srt"}, intent.getStringArrayExtra("subtitles"));
        assertEquals(1, intent.getIntExtra("startIndex", 0));
    }

    @Test
    public void macAddressAndFreeSpaceComeFromTheMachine() throws Exception
    {
        // Reads eth0's address straight from sysfs, so the machine needs an eth0 interface.
        String mac = new String(Files.readAllBytes(Paths.get("/sys/class/net/eth0/address"))).trim();
        assertEquals(mac, Bridge.getMacAddress());
        long free = Files.getFileStore(Environment.getExternalStorageDirectory().toPath()).getUsableSpace();
        // 64 << 20 is 67,108,864 bytes (64 MiB) of tolerance, because free space can change
        // between the two reads.
        assertEquals(free, Bridge.getAvailableSpace(), 64 << 20);
    }
}
