/*
 * Installs an APK through a PackageInstaller session. It creates a full-install session, streams
 * the file into it as "package", and flushes it to disk. The commit is handed to
 * SystemReportHelper.waitForStatus, whose result becomes the task's.
 */
package com.dalnetra.zappitipluginfirmware.Business.Install;

import android.content.Context;
import android.content.pm.PackageInstaller;

import com.dalnetra.zappitipluginfirmware.Helpers.SystemReportHelper;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class InstallWithPackageInstaller extends AbstractInstall
{
    public InstallWithPackageInstaller(Context context, String apkPath)
    {
        super(context, apkPath);
    }

    @Override
    protected boolean work() throws Exception
    {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // MODE_FULL_INSTALL replaces the whole app rather than adding a split to an installed one.
        int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        PackageInstaller.Session session = installer.openSession(sessionId);
        // Offset 0 and length -1 write from the start with the size unknown beforehand.
        try (OutputStream output = session.openWrite("package", 0, -1))
        {
            Files.copy(Paths.get(apkPath), output);
            // fsync makes the written bytes durable before the session is committed; the try block
            // then closes the stream, which commit requires.
            session.fsync(output);
        }
        // commit is passed unrun; waitForStatus decides when to call it and what counts as
        // success.
        return SystemReportHelper.waitForStatus(context, session::commit);
    }
}
