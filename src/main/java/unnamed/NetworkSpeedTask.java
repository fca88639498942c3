/*
 * Timer task that, on each run, logs current total, peak and app-only download and upload speeds
 * taken from NetworkSpeedMonitorUtils static fields. The entries go under the NetWorkSpeedUtils
 * tag.
 */
package unnamed;

import com.vallenix.android.network.util.NetworkSpeedMonitorUtils;

import java.util.TimerTask;

public final class NetworkSpeedTask extends TimerTask {
    @Override
    public void run() {
        NetworkSpeedMonitorUtils networkSpeedMonitorUtils = NetworkSpeedMonitorUtils.instance;
        // The Chinese labels mean down, up, max down, max up, this app down and this app up, and
        // each value is printed in kB/s.
        Logger.tag("NetWorkSpeedUtils").log("下行" + NetworkSpeedMonitorUtils.totalDownSpeed + "kB/s  上行" + NetworkSpeedMonitorUtils.totalUpSpeed + "kB/s  最大下行" + NetworkSpeedMonitorUtils.maxDownSpeed + "kB/s  最大上行" + NetworkSpeedMonitorUtils.maxUpSpeed + "kB/s  本应用下行" + NetworkSpeedMonitorUtils.appDownSpeed + "kB/s 本应用上行" + NetworkSpeedMonitorUtils.appUpSpeed + "kB/s");
    }
}
