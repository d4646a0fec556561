package stubs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.File;

/**
 * Stand-in for the firmware's SMB service: it creates (mount) or removes (umount) the folder asked
 * for in place of a real mount, and answers with the android.rtksmb.resp_code broadcast.
 */
public class RtkSmbServiceStandIn extends BroadcastReceiver
{
    public static void register(Context context)
    {
        IntentFilter filter = new IntentFilter("android.rtksmb.mount");
        filter.addAction("android.rtksmb.umount");
        context.registerReceiver(new RtkSmbServiceStandIn(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        File folder = new File(intent.getStringExtra("mountPath"));
        boolean mount = intent.getAction().equals("android.rtksmb.mount");
        if (mount)
            folder.mkdirs();
        else
            folder.delete();
        Intent answer = new Intent("android.rtksmb.resp_code").putExtra("code", mount ? 933 : 935);
        context.sendBroadcast(answer.putExtra("mountPath", folder.getPath()));
    }
}
