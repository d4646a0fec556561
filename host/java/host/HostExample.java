/*
 * Drives the Bridge API the way the C# host would, inside Robolectric. main runs the nested Host
 * test through JUnit. Host.run builds the activity with start, then for each semicolon-separated
 * entry of the calls property finds a matching public Bridge method with invoke and prints its
 * result. After each call it polls task status through waitForTask where needed, and prints the
 * activity starts the call caused.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.dalnetra.zappitipluginfirmware.Bridge;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubs.RtkSmbServiceStandIn;

/**
 * Does the C# host's part under Robolectric: -Dmodel=Build.MODEL, -Dcalls="name,arg,...;name,...".
 */
public class HostExample
{
    public static final String AUTHORITY = "com.dalnetra.zappitipluginfirmware.host.fileprovider";
    /**
     * Bridge calls that run as background tasks; after any of these, run waits for getTaskStatus
     * to leave RUNNING.
     */
    private static final List<String> TASKS = Arrays.asList("install", "uninstall", "installSilently", "uninstallSilently",
            "download", "downloadWithProgress", "getMediaInfo", "getSubnetServers", "getSharedFolders");

    public static void main(String[] args)
    {
        // The exit code is 0 only when every test in Host passed, so a calling script can check
        // it.
        System.exit(new JUnitCore().run(Host.class).wasSuccessful() ? 0 : 1);
    }

    public static Activity start(String model)
    {
        // The model is set before the activity is built, so anything that reads Build.MODEL during
        // setup sees it.
        ShadowBuild.setModel(model);
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        RtkSmbServiceStandIn.register(activity.getApplicationContext());
        Bridge.setFileProviderAuthority(AUTHORITY);
        new File(Environment.getExternalStorageDirectory(), "Android/data/com.archisoft.global").mkdirs();
        return activity;
    }

    /**
     * Runs the main looper while the task is RUNNING (for 20 s at most), and gives its status.
     */
    public static String waitForTask(String task) throws InterruptedException
    {
        String status;
        long end = System.currentTimeMillis() + 20000;
        // Stops on any status other than RUNNING, or after 20000 ms of wall time; on timeout the
        // status returned is still RUNNING.
        while ((status = Bridge.getTaskStatus(task)).equals("RUNNING") && System.currentTimeMillis() < end)
        {
            // Idling moves the main looper's clock 50 ms so posted callbacks run, while the real
            // sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return status;
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host
    {
        @Test
        public void run() throws Exception
        {
            Activity activity = start(System.getProperty("model", "Zappiti 4K HDR"));
            for (String call : System.getProperty("calls", "").split(";"))
            {
                String[] words = call.trim().split(",", -1);
                Object result = invoke(activity, words[0], Arrays.copyOfRange(words, 1, words.length));
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println(words[0] + " => " + (result instanceof Object[] ? String.join("\n    ", (String[]) result) : result));
                if (TASKS.contains(words[0]))
                    System.out.println(words[0] + " status => " + waitForTask(words[0]));
                Intent started;
                // Drains the recorded starts, so each call prints only the intents it caused.
                while ((started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null)
                    System.out.println("  started " + started.toUri(Intent.URI_INTENT_SCHEME));
            }
        }

        private static Object invoke(Activity activity, String name, String[] words) throws Exception
        {
            for (Method method : Bridge.class.getMethods())
            {
                Class<?>[] types = method.getParameterTypes();
                // Context parameters get the activity, so only the other parameters count against
                // the words: foo(Context, String, int) with words a,3 matches because 3 - 1 = 2.
                long contexts = Arrays.stream(types).filter(Context.class::isAssignableFrom).count();
                if (!method.getName().equals(name) || types.length - contexts != words.length)
                    continue;
                Object[] values = new Object[types.length];
                // word moves on only for non-Context parameters; for that foo example, values
                // becomes activity, "a", 3.
                for (int i = 0, word = 0; i < types.length; i++)
                {
                    if (Context.class.isAssignableFrom(types[i]))
                        values[i] = activity;
                    else if (types[i] == int.class)
                        values[i] = Integer.parseInt(words[word++]);
                    else if (types[i] == boolean.class)
                        values[i] = Boolean.parseBoolean(words[word++]);
                    else
                        values[i] = words[word++];
                }
                // The null target lets only static methods run; the first overload that matches
                // wins, in whatever order getMethods returns them.
                return method.invoke(null, values);
            }
            throw new NoSuchMethodException(name + " with " + words.length + " arguments");
        }
    }
}
