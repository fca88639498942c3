/*
 * Mutable holder of TriggerMonitor entries, which start as an empty list, and an OomMonitor
 * options object created up front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MonitorGroup {
    public List<TriggerMonitor> entries = new ArrayList<>();
    public OomMonitor options = new OomMonitor();
}
