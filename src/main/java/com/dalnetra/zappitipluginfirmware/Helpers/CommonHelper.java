/*
 * Reads the device model from Build.MODEL and derives model-specific temp and ISO mount paths from
 * it, runs shell commands and returns their output as text, and manages one process-wide file
 * lock. getLockFile and tryReleaseLockFile share the static lock state with the lockFromCsharp and
 * musicIsRunning flags, and the lock is given up only when neither flag is set.
 */
package com.dalnetra.zappitipluginfirmware.Helpers;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.dalnetra.zappitipluginfirmware.Enums.ModelName;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;

public class CommonHelper
{
    public static String TAG = "ZappitiPluginFirmware";

    public static boolean musicIsRunning = false;
    /**
     * Set by getLockFile(true) and cleared by tryReleaseLockFile(true); while it or musicIsRunning
     * is true, release requests keep the lock.
     */
    public static boolean lockFromCsharp = false;
    /**
     * The lock and the file it was taken on; releaseLockFile releases the lock and closes the file
     * together.
     */
    private static FileLock fileLock = null;
    private static RandomAccessFile raf = null;

    /**
     * Exact, case-sensitive match of Build.MODEL against each enum's toString; "Zappiti 4K HDR"
     * gives Zappiti4KHDR and any other text gives Unknown.
     */
    public static ModelName getModelNameEnum()
    {
        ModelName modelName = ModelName.Unknown;

        if (Build.MODEL.equals(ModelName.Zappiti4KHDRPlus.toString()))
        {
            modelName = ModelName.Zappiti4KHDRPlus;
        }
        else if (Build.MODEL.equals(ModelName.Zappiti4KHDR.toString()))
        {
            modelName = ModelName.Zappiti4KHDR;
        }
        else if (Build.MODEL.equals(ModelName.Zappiti4K.toString()))
        {
            modelName = ModelName.Zappiti4K;
        }

        return modelName;
    }

    public static void log(String data)
    {
        Log.d(TAG, data);
    }

    /**
     * Only 4K HDR Plus uses another folder; the trailing slash lets callers append file names
     * directly.
     */
    public static String getTempFolder()
    {
        String result = "/tmp/";
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDRPlus:
                result = "/data/system/smb/";
                break;
        }
        return result;
    }

    public static String command(String commandToExecute) {

        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(new String[]{"/system/bin/sh"});

            DataOutputStream STDIN = new DataOutputStream(process.getOutputStream());
            // Encoding to UTF-8 and writing each byte keeps non-ASCII characters intact, which
            // writeBytes would cut to their low byte.
            ByteBuffer buffer = StandardCharsets.UTF_8.encode(commandToExecute+"\n");

            while(buffer.hasRemaining()) {
                STDIN.write(buffer.get());
            }
            // Ending the shell lets its stdout reach end-of-stream; without it waitForProc would
            // keep waiting for more lines.
            STDIN.writeBytes("exit\n");
            STDIN.flush();

            return waitForProc(process);
        }
        catch (Exception e)
        {
            // Failures come back as text rather than an exception, so callers can tell them from
            // output only by reading it.
            return String.format("Failed to execute {%s} => %s", commandToExecute, e.getMessage());
        }
        finally
        {
            // Also closes the process's pipes.
            if (process != null)
                process.destroy();
        }
    }

    /**
     * Reads stdout on the calling thread until end-of-stream, then joins the stderr thread so its
     * text is complete; the result is all stdout lines followed by all stderr lines, each ending
     * in a newline. The exit code is not read.
     */
    static String waitForProc(Process process) throws Exception
    {
        StringBuilder outputString = new StringBuilder();
        StringBuilder errorString = new StringBuilder();
        // stderr is read at the same time, so that a full stderr pipe never blocks the command.
        BufferedReader stderrReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        Thread stderrThread = new Thread(() -> stderrReader.lines().forEach(l -> errorString.append(l).append("\n")));
        stderrThread.start();
        InputStream stdout = process.getInputStream();
        BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(stdout));
        String line;
        while((line = stdoutReader.readLine()) != null)
        {
            outputString.append(line);
            outputString.append("\n");
        }

        stderrThread.join();
        return outputString.append(errorString).toString();
    }

    /**
     * Get the lock file
     * @return true if the lock was acquired
     */
    public static boolean getLockFile(boolean fromCSharp)
    {
        // The flag is set before trying, so it stays set even when the lock cannot be taken.
        if (fromCSharp) lockFromCsharp = true;

        String path = Environment.getExternalStorageDirectory().getPath();
        File fichierLock = new File(path + "/Android/data/com.archisoft.global/LockFile");

        try
        {
            fichierLock.createNewFile();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        try
        {
            // Dropping any lock this process already holds keeps tryLock from throwing
            // OverlappingFileLockException for the same file, and lets the next line reopen the
            // file.
            releaseLockFile();
            if (raf == null) raf = new RandomAccessFile(fichierLock, "rw");
            // tryLock does not block; it gives null when another process holds the lock.
            fileLock = raf.getChannel().tryLock();
            if (fileLock == null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (FileNotFoundException e)
        {

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when nothing is held; the file is closed only when a lock existed, and false
     * comes back on an IO error.
     */
    private static boolean releaseLockFile()
    {
        try
        {
            if (fileLock == null)
            {
                return true;
            }
            fileLock.release();
            fileLock = null;
            if (raf != null)
            {
                raf.close();
            }
            raf = null;
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Example: after getLockFile(true), a call with false keeps the lock because lockFromCsharp is
     * still true; a later call with true clears it and releases unless music is running. The
     * result is always false.
     */
    public static boolean tryReleaseLockFile(boolean fromCSharp)
    {
        if (fromCSharp) lockFromCsharp = false;

        if (fileLock != null)
        {
            if (!lockFromCsharp && !musicIsRunning) releaseLockFile();
            else
            {
                // NO ACTION - lock is still in use by C# or by the music playback
            }
        }
        else
        {
            // NO ACTION - lock is not held
        }
        return false;
    }

    /**
     * Equals getTempFolder() plus "disk" for every model.
     */
    public static String getIsoMountPath()
    {
        String result = "/tmp/disk";
        switch (CommonHelper.getModelNameEnum())
        {
            case Zappiti4KHDRPlus:
                result = "/data/system/smb/disk";
                break;
        }
        return result;
    }
}
