/*
 * A contract for a monitor that reports whether it is enabled, its trigger reason, its type and
 * its threshold, and that can be started and stopped.
 */
package unnamed;

import com.kwai.koom.javaoom.monitor.MonitorType;
import com.kwai.koom.javaoom.monitor.TriggerReason;

public interface TriggerMonitor {

    boolean isEnabled();

    TriggerReason getTriggerReason();

    MonitorType getMonitorType();

    int getThreshold();

    void start();

    void stop();
}
