/*
 * Both public methods build a broadcast filter and a report function, then share waitForReport,
 * which registers a receiver, runs the request and blocks the calling thread until the function
 * gives a non-null answer. waitForPackage can only answer true, while waitForStatus answers true
 * or false from the installer status.
 */
package com.dalnetra.zappitipluginfirmware.Helpers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Asks the system for an install or uninstall, then waits for its report.
 */
public class SystemReportHelper
{
    /**
     * The status intent is made explicit to this app by setPackage, so only this app receives it.
     */
    private static final String STATUS_ACTION = "com.dalnetra.zappitipluginfirmware.PACKAGE_INSTALLER_STATUS";

    /**
     * Starts request (an installer screen) and waits for the package broadcast action of packageName.
     */
    public static boolean waitForPackage(Context context, String action, String packageName, Intent request) throws Exception
    {
        IntentFilter filter = new IntentFilter(action);
        // Package broadcasts carry a package: data Uri, and a filter without a data scheme matches
        // only intents that have no data.
        filter.addDataScheme("package");
        // Broadcasts for other packages give null, so the wait goes on.
        return waitForReport(context, filter, () -> IntentHelper.start(context, request), intent -> packageName.equals(intent.getData().getSchemeSpecificPart()) ? true : null);
    }

    /**
     * Gives request the IntentSender of a PackageInstaller status and waits for a final status.
     */
    public static boolean waitForStatus(Context context, Consumer<IntentSender> request) throws Exception
    {
        Intent statusIntent = new Intent(STATUS_ACTION).setPackage(context.getPackageName());
        // FLAG_MUTABLE lets the installer add its status extras. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        IntentSender sender = PendingIntent.getBroadcast(context, 0, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender();
        return waitForReport(context, new IntentFilter(STATUS_ACTION), () -> request.accept(sender), intent ->
        {
            // A session's success may come without a status (Robolectric's PackageInstaller sends it so).
            int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
            if (status != PackageInstaller.STATUS_PENDING_USER_ACTION)
                return status == PackageInstaller.STATUS_SUCCESS;
            // Pending user action carries the confirmation screen in EXTRA_INTENT. Starting it and
            // returning null keeps the wait going for the final status that follows.
            IntentHelper.start(context, intent.getParcelableExtra(Intent.EXTRA_INTENT));
            return null;
        });
    }

    private static boolean waitForReport(Context context, IntentFilter filter, Runnable request, Function<Intent, Boolean> report) throws Exception
    {
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        BroadcastReceiver receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Boolean answer = report.apply(intent);
                if (answer != null)
                    result.complete(answer);
            }
        };
        // The receiver is registered before the request runs, so a report that arrives at once is
        // not missed.
        context.registerReceiver(receiver, filter);
        try
        {
            request.run();
            // Blocks until an answer comes. An interrupt throws InterruptedException, which
            // BackgroundTask.run treats as a stop.
            return result.get();
        }
        finally
        {
            // Unregisters on every exit, including interrupts and exceptions thrown by the
            // request.
            context.unregisterReceiver(receiver);
        }
    }
}
