package host;

import android.app.Activity;

import com.realtek.hardware.RtkHDMIManager;

/**
 * The C# host's activity: like the player's system, it serves the HDMI manager as a system service.
 */
public class HostActivity extends Activity
{
    private final RtkHDMIManager hdmiManager = new RtkHDMIManager();

    @Override
    public Object getSystemService(String name)
    {
        return "RtkHDMIService".equals(name) ? hdmiManager : super.getSystemService(name);
    }
}
