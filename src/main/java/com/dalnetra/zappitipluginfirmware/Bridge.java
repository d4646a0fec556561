/*
 * Exposes device, network, media and package operations to an outside caller as one set of static
 * methods. Most methods build an operation object through a factory and return the result of its
 * execute call. Some operations report their outcome later instead of returning it. getMediaInfo,
 * getSubnetServers and getSharedFolders start a named background thread through ThreadHelper, and
 * their results live in static fields of the abstract operation classes. The expected order is:
 * start the task, poll getTaskStatus with the same task name until it leaves RUNNING, then read
 * the matching result method or file. getTaskStatus and getTaskPercentage look tasks up by name,
 * so the names in the switch statements must match the names passed to ThreadHelper.
 */
package com.dalnetra.zappitipluginfirmware;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.dalnetra.zappitipluginfirmware.Business.Bluray.AbstractLaunchBlurayMenu;
import com.dalnetra.zappitipluginfirmware.Business.Bluray.AbstractMountBlurayMenu;
import com.dalnetra.zappitipluginfirmware.Business.Bluray.LaunchBlurayFactory;
import com.dalnetra.zappitipluginfirmware.Business.Bluray.MountBlurayMenuFactory;
import com.dalnetra.zappitipluginfirmware.Business.BookmarkData;
import com.dalnetra.zappitipluginfirmware.Business.Bookmarker;
import com.dalnetra.zappitipluginfirmware.Business.Download.AbstractDownload;
import com.dalnetra.zappitipluginfirmware.Business.Download.AbstractDownloadWithProgress;
import com.dalnetra.zappitipluginfirmware.Business.Download.DownloadFactory;
import com.dalnetra.zappitipluginfirmware.Business.Download.DownloadWithProgressFactory;
import com.dalnetra.zappitipluginfirmware.Business.FileOperation.CopyFile.CopyFileFactory;
import com.dalnetra.zappitipluginfirmware.Business.FileOperation.OpenFile.AbstractOpenFile;
import com.dalnetra.zappitipluginfirmware.Business.FileOperation.OpenFile.OpenFileFactory;
import com.dalnetra.zappitipluginfirmware.Business.GetAvailableSpace.GetAvailableSpaceFactory;
import com.dalnetra.zappitipluginfirmware.Business.GetMacAddress.GetMacAddressFactory;
import com.dalnetra.zappitipluginfirmware.Business.GetPackageVersion.GetPackageVersionFactory;
import com.dalnetra.zappitipluginfirmware.Business.IO.DeleteFileFactory;
import com.dalnetra.zappitipluginfirmware.Business.IO.GetUsbListFactory;
import com.dalnetra.zappitipluginfirmware.Business.Install.AbstractInstall;
import com.dalnetra.zappitipluginfirmware.Business.Install.AbstractInstallSilently;
import com.dalnetra.zappitipluginfirmware.Business.Install.InstallFactory;
import com.dalnetra.zappitipluginfirmware.Business.Install.InstallSilentlyFactory;
import com.dalnetra.zappitipluginfirmware.Business.IsPackageInstalled.IsPackageInstalledFactory;
import com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem.AbstractGetTvSystem;
import com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.GetTvSystem.GetTvSystemFactory;
import com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem.AbstractSetTvSystem;
import com.dalnetra.zappitipluginfirmware.Business.ManageTvSystem.SetTvSystem.SetTvSystemFactory;
import com.dalnetra.zappitipluginfirmware.Business.MediaInfo.AbstractMediaInfo;
import com.dalnetra.zappitipluginfirmware.Business.MediaInfo.MediaInfoFactory;
import com.dalnetra.zappitipluginfirmware.Business.Mount.MountFactory;
import com.dalnetra.zappitipluginfirmware.Business.Mount.SmbMountReceiver;
import com.dalnetra.zappitipluginfirmware.Business.Mount.UmountFactory;
import com.dalnetra.zappitipluginfirmware.Business.Play.Music.StopMusicFactory;
import com.dalnetra.zappitipluginfirmware.Business.Play.Video.PlayVideoFactory;
import com.dalnetra.zappitipluginfirmware.Business.Play.Video.VideoPlaylistFactory;
import com.dalnetra.zappitipluginfirmware.Business.Shared.Devices.AbstractSharedDevices;
import com.dalnetra.zappitipluginfirmware.Business.Shared.Devices.SharedDevicesFactory;
import com.dalnetra.zappitipluginfirmware.Business.Shared.Folders.AbstractSharedFolders;
import com.dalnetra.zappitipluginfirmware.Business.Shared.Folders.SharedFoldersFactory;
import com.dalnetra.zappitipluginfirmware.Business.ShowImage.ShowImageFactory;
import com.dalnetra.zappitipluginfirmware.Business.StartApk.StartApkFactory;
import com.dalnetra.zappitipluginfirmware.Business.StartWebView.StartWebViewFactory;
import com.dalnetra.zappitipluginfirmware.Business.Uninstall.AbstractUninstall;
import com.dalnetra.zappitipluginfirmware.Business.Uninstall.AbstractUninstallSilently;
import com.dalnetra.zappitipluginfirmware.Business.Uninstall.UninstallFactory;
import com.dalnetra.zappitipluginfirmware.Business.Uninstall.UninstallSilentlyFactory;
import com.dalnetra.zappitipluginfirmware.Enums.ModelName;
import com.dalnetra.zappitipluginfirmware.Enums.ProcessStatus;
import com.dalnetra.zappitipluginfirmware.Helpers.CommonHelper;
import com.dalnetra.zappitipluginfirmware.Helpers.RtkSmbHelper;
import com.dalnetra.zappitipluginfirmware.Helpers.ThreadHelper;

import jcifs.netbios.NbtAddress;

public class Bridge
{

   /**
    * Nothing in this class reads this value; it is public static so any code can read it, and it
    * is null until setFileProviderAuthority has been called.
    */
   public static String FileProviderAuthority;

   public Bridge()
   {
   }

   public static int getApiVersion()
   {
      return Build.VERSION.SDK_INT;
   }

   public static String getBuildModel()
   {
      return Build.MODEL;
   }

   public static String getDeviceName()
   {
      return Build.DEVICE;
   }

   public static String getDisplayName()
   {
      return Build.DISPLAY;
   }

   public static String command(String cmd)
   {
      return CommonHelper.command(cmd);
   }

   /**
    * Runs the fixed command "whoami" through the same helper as command, so the result shows which
    * user that helper's commands run as.
    */
   public static String whoAmI()
   {
      return CommonHelper.command("whoami");
   }

   public static void setFileProviderAuthority(String fileProviderAuthority)
   {
      Bridge.FileProviderAuthority = fileProviderAuthority;
   }

   /**
    * The check is negative, so every ModelName value other than Zappiti4K counts as HDR-capable,
    * including any value added to the enum later.
    */
   public static boolean isPlayerHDR()
   {
      return CommonHelper.getModelNameEnum() != ModelName.Zappiti4K;
   }

   /**
    * Returns the same Build.MODEL string as getBuildModel, not the ModelName enum that isPlayerHDR
    * compares against.
    */
   public static String getModelName()
   {
      return Build.MODEL;
   }

   public static boolean mount(Activity activity, String serverName, String sharedName, String username, String password, String domainName)
   {
      // The boolean only reports what execute returned; the receiver's message is read separately
      // through getMountResult.
      return MountFactory.Create().execute(activity, serverName, sharedName, username, password, domainName);
   }

   public static boolean umount(Activity activity)
   {
      return UmountFactory.Create().execute(activity);
   }

   public static String getMountResult()
   {
      // Reads a static field of SmbMountReceiver, so it holds whatever was last stored there,
      // which is not necessarily tied to the latest mount call.
      return SmbMountReceiver.MountResult;
   }

   /*
   
   Bookmark
   
   */

   public static String getBookmark(Activity activity, String url)
   {
      Bookmarker bookmarker = new Bookmarker(activity.getApplicationContext());

      BookmarkData bookmarkData = bookmarker.getBookmark(Uri.parse(url));

      // Packs both values into one string split by "|", for example position 1200 and duration
      // 5400 give "1200|5400", so the caller must split on that character.
      return bookmarkData.Position + "|" + bookmarkData.Duration;
   }

   public static void setBookmark(Activity activity, String url, int position, int duration)
   {
      Bookmarker bookmarker = new Bookmarker(activity.getApplicationContext());

      bookmarker.setBookmark(Uri.parse(url), position, duration);
   }

   /*
   
   Media info
   
   */
   public static void getMediaInfo(String url)
   {
      try
      {
         // The factory is given the path from getMediaInfoResult, so the output is expected in
         // mediaInfoResult.xml in the temp folder. The thread name "getMediaInfo" must match the
         // case in getTaskStatus for polling to work.
         ThreadHelper.startThread("getMediaInfo", MediaInfoFactory.Create(url, getMediaInfoResult()));
      }
      catch (Exception e)
      {
         // Any failure to create or start the task is only logged; the method returns nothing, so
         // the caller learns of it only through getTaskStatus.
         CommonHelper.log("Failed to bridge call getMediaInfo => " + e.getMessage());
      }

   }

   /*
   
   IO
   
   */

   public static String[] getUsbList()
   {

      return GetUsbListFactory.create().execute();

   }

   /*
   
   Install apk
   
   */
   public static boolean install(Context context, String apkPath)
   {

      return InstallFactory.Create(context, apkPath).execute();

   }

   /**
    * Reads a static flag on AbstractInstall rather than the value from a particular install call;
    * poll getTaskStatus("install") before relying on it.
    */
   public static boolean installResult()
   {

      return AbstractInstall.isInstalled;

   }

   /*
   
   Install apk silently
   
   */
   public static boolean installSilently(Context context, String apkPath)
   {

      return InstallSilentlyFactory.Create(context, apkPath).execute();

   }

   /**
    * Like installResult, but for the silent variant, tracked under the task name
    * "installSilently".
    */
   public static boolean installSilentlyResult()
   {

      return AbstractInstallSilently.isInstalled;

   }

   /*
   
   Uninstall apk
   
   */
   public static boolean uninstall(Context context, String packageName)
   {

      return UninstallFactory.Create(context, packageName).execute();

   }

   /**
    * Static flag on AbstractUninstall, tracked under the task name "uninstall".
    */
   public static boolean uninstallResult()
   {

      return AbstractUninstall.isUninstalled;

   }

   /*
   
   Uninstall apk silently
   
   */
   public static boolean uninstallSilently(Context context, String packageName)
   {

      return UninstallSilentlyFactory.Create(context, packageName).execute();

   }

   /**
    * Static flag on AbstractUninstallSilently, tracked under the task name "uninstallSilently".
    */
   public static boolean uninstallSilentlyResult()
   {

      return AbstractUninstallSilently.isUninstalled;

   }

   /*
   
   Download large files
   
   */
   public static boolean download(String url)
   {

      return DownloadFactory.Create(url).execute();

   }

   public static String downloadResult()
   {

      // The downloaded file path comes from a static field, so read it once
      // getTaskStatus("download") has left RUNNING.
      return AbstractDownload.filePathResult;

   }

   /*
   
   Delete a file
   
   */

   public static boolean deleteFile(String path)
   {
      return DeleteFileFactory.Create().execute(path);
   }

   /*
   
   Play video
   
   */

   public static boolean playVideo(Activity activity, String url, boolean enabled, String extra)
   {
      return PlayVideoFactory.Create().execute(activity, url, enabled, extra);
   }

   public static boolean videoPlaylist(Activity activity, String playlist, String titles, String subtitles, int startIndex, boolean enabled, String extra)
   {
      return VideoPlaylistFactory.Create().execute(activity, playlist, titles, subtitles, startIndex, enabled, extra);
   }

   /*
   
   Subnet servers
   
   */

   public static boolean getSubnetServers()
   {
      try
      {
         // start background thread
         ThreadHelper.startThread("getSubnetServers", SharedDevicesFactory.Create());

         // True only means the scan thread was started, not that any servers were found; the list
         // comes later from getSubnetServersResult.
         return true;
      }
      catch (Exception e)
      {
         CommonHelper.log("Failed to bridge call getSubnetServers => " + e.getMessage());
      }
      return false;
   }

   /*
   
   Shared folders from a server
   
   */

   public static void getSharedFolders(String serveurIp, String user, String password, String domain)
   {
      try
      {
         // start background thread
         ThreadHelper.startThread("getSharedFolders", SharedFoldersFactory.Create(serveurIp, user, password, domain));
      }
      catch (Exception e)
      {
         CommonHelper.log("Failed to bridge call getSharedFolders => " + e.getMessage());
      }

   }

   public static String[] getSubnetServersResult()
   {
      // toArray with a zero-length array returns a new String array sized to the current list of
      // known devices.
      return AbstractSharedDevices.listKnownDevices.toArray(new String[0]);
   }

   public static String[] getSharedFoldersResult()
   {
      // Returns the array held in the static field itself, so callers see the same array object
      // that AbstractSharedFolders holds.
      return AbstractSharedFolders.sharesResult;
   }

   /*
   
   Get the server ip
   
   */
   public static String getIpAddress(String hostname)
   {
      try
      {
         // Resolves the host by NetBIOS name through jcifs and then converts it to a dotted IP
         // string.
         return NbtAddress.getByName(hostname).getInetAddress().getHostAddress();
      }
      catch (Exception e)
      {
         CommonHelper.log("Failed to get ip => " + e.getMessage());
      }

      // Reports failure with null, unlike getRtkIpAddress, which returns an empty string.
      return null;

   }

   /*
    Allow to get the server ip address after a server has been mount
   */

   public static String getRtkIpAddress(String mountPath)
   {
      try
      {
         return RtkSmbHelper.GetRtkIpAddress(mountPath);
      }
      catch (Exception e)
      {
         // Builds a text stack trace with one frame per line and appends it directly after the
         // exception message.
         String traceMessage = "";

         for (StackTraceElement stackTraceElement : e.getStackTrace())
            traceMessage += stackTraceElement + "\n";

         CommonHelper.log("GetRtkIpAddress => " + e.getMessage() + traceMessage);
      }
      // Reports failure with an empty string, so callers must test for "" here and for null in
      // getIpAddress.
      return "";
   }

   /*
    
   Get Temp folder
   
   */
   public static String getMediaInfoResult()
   {
      // The file name is joined without a separator, so it only lands inside the temp folder if
      // getTempFolder ends with a path separator.
      return CommonHelper.getTempFolder() + "mediaInfoResult.xml";
   }

   public static String getTempFolder()
   {
      return CommonHelper.getTempFolder();
   }

   /*
   
   Task status related
   
   */
   public static String getTaskStatus(String taskName)
   {

      // Null, empty or whitespace-only names report FAILED without looking up any task.
      if (taskName == null || taskName.trim().isEmpty())
         return ProcessStatus.FAILED.name();

      ProcessStatus processStatus = ProcessStatus.FAILED;

      // The match is exact and case-sensitive; an unknown name falls to default and reports
      // FAILED, which looks the same as a task that really failed.
      switch (taskName)
      {

      case "getSubnetServers":
         processStatus = AbstractSharedDevices.status;
         break;
      case "getSharedFolders":
         processStatus = AbstractSharedFolders.status;
         break;
      case "getMediaInfo":
         processStatus = AbstractMediaInfo.status;
         break;
      case "install":
         processStatus = AbstractInstall.status;
         break;
      case "uninstall":
         processStatus = AbstractUninstall.status;
         break;
      case "download":
         processStatus = AbstractDownload.status;
         break;
      case "downloadWithProgress":
         processStatus = AbstractDownloadWithProgress.status;
         break;
      case "installSilently":
         processStatus = AbstractInstallSilently.status;
         break;
      case "uninstallSilently":
         processStatus = AbstractUninstallSilently.status;
         break;

      default:
         return ProcessStatus.FAILED.name();
      }

      // The status is running but the thread is not alive. So this thread failed.
      if (processStatus == ProcessStatus.RUNNING && ThreadHelper.isRunning(taskName) == false)
      {
         return ProcessStatus.FAILED.toString();
      }

      return processStatus.name();
   }

   public static void stopTask(String taskName)
   {
      // Null or blank names are ignored rather than passed to ThreadHelper.
      if (taskName != null && !taskName.trim().isEmpty())
         ThreadHelper.stopThread(taskName);
   }

   /*
   
      Return value
      process percentage ready as float 0.00 to 100.0
   
      Return
      -1 if the method failed
   
   */
   public static float getTaskPercentage(String taskName)
   {
      // Only "downloadWithProgress" reports a percentage; every other name, null or blank gives
      // -1.
      if (taskName == null || taskName.trim().isEmpty())
         return -1;

      switch (taskName)
      {

      case "downloadWithProgress":
         return AbstractDownloadWithProgress.progressPercentage;

      default:
         break;
      }

      return -1;
   }

   public static boolean setTvSystem(Context context, int tvSystem)
   {
      // The factory can return null; that case reports false instead of throwing.
      AbstractSetTvSystem setTvSystem = SetTvSystemFactory.Create(context, tvSystem);
      if (setTvSystem == null)
         return false;

      return setTvSystem.execute();
   }

   public static int getTvSystem(Context context)
   {
      // A null factory result is reported as -1, which is the same value a caller would see for
      // any other failure reported here.
      AbstractGetTvSystem getTvSystem = GetTvSystemFactory.Create(context);
      if (getTvSystem == null)
         return -1;

      return getTvSystem.execute();
   }

   public static boolean stopMusic()
   {
      return StopMusicFactory.Create().execute();
   }

   public static boolean openFile(Activity activity, String path)
   {
      // A null from the factory is reported as false instead of throwing.
      AbstractOpenFile openFile = OpenFileFactory.Create(activity, path);
      if (openFile == null)
         return false;

      return openFile.execute();
   }

   public static boolean isPackageInstalled(Activity activity, String packageName)
   {
      return IsPackageInstalledFactory.Create(activity, packageName).execute();
   }

   public static long getAvailableSpace()
   {
      return GetAvailableSpaceFactory.Create().execute();
   }

   public static boolean startApk(Activity activity, String packageName)
   {
      return StartApkFactory.Create(activity, packageName).execute();
   }

   public static boolean launchBlurayMenu(Activity activity, String isoPath)
   {
      // A null from the factory is reported as false before anything runs.
      AbstractLaunchBlurayMenu launchBluraymenu = LaunchBlurayFactory.Create();
      if (launchBluraymenu == null)
         return false;

      return launchBluraymenu.execute(activity, isoPath);
   }

   public static boolean mountBlurayIso(Activity activity, String isoPath)
   {
        AbstractMountBlurayMenu mountBlurayMenu = MountBlurayMenuFactory.Create();

      // Only mounts the ISO; launching its menu is done by launchBlurayMenu or
      // mountAndLaunchBlurayMenu.
      return mountBlurayMenu.execute(activity, isoPath);
   }

   public static boolean mountAndLaunchBlurayMenu(Activity activity, String isoPath)
   {
        AbstractLaunchBlurayMenu launchBluraymenu = LaunchBlurayFactory.Create();
        AbstractMountBlurayMenu mountBlurayMenu = MountBlurayMenuFactory.Create();

      // Both objects are created first, but nothing is executed when the launcher is null, so the
      // ISO is not mounted in that case.
      if(launchBluraymenu == null)
        return false;

      // The && short-circuits, so the menu is launched only after the mount succeeds, and a failed
      // mount returns false without launching.
      return mountBlurayMenu.execute(activity, isoPath) && launchBluraymenu.execute(activity, isoPath);
   }

   public static boolean downloadWithProgress(String src, String dst)
   {
      // Check if the url or dst are empty
      if(src == null || src.isEmpty())
      {
         return false;
      }
      if(dst == null || dst.isEmpty())
      {
         // A missing destination falls back to the shared download folder, for example dst ""
         // becomes "/sdcard/Download/".
         dst = "/sdcard/Download/";
      }
      // Progress is read with getTaskPercentage("downloadWithProgress") and the final path with
      // downloadWithProgressResult.
      return DownloadWithProgressFactory.Create(src, dst).execute();
   }

   public static String downloadWithProgressResult()
   {
      return AbstractDownloadWithProgress.filePathResult;
   }

   public static boolean copyFile(String src, String dst)
   {
      return CopyFileFactory.Create(src, dst).execute();
   }

   public static boolean moveFile(String src, String dst)
   {
      // The source is deleted only when the copy succeeded. If the copy succeeds but the delete
      // fails, the method returns false while the file exists at both src and dst.
      if(CopyFileFactory.Create(src, dst).execute())
      {
         return DeleteFileFactory.Create().execute(src);
      }
      return false;
   }

   public static void startWebView(Activity activity, String url)
   {
      StartWebViewFactory.Create(activity, url).execute();
   }

   public static String getMacAddress()
   {
      return GetMacAddressFactory.Create().execute();
   }

   public static void showImage(Context context, String imagePath)
   {
      ShowImageFactory.Create(context, imagePath).execute();
   }

   public static String getPackageVersion(Context context, String packageName)
   {
      return GetPackageVersionFactory.Create(context,packageName).execute();
   }

}
