package unnamed;

import com.zensazo.android.common.network.host.HostSets;

import java.util.List;
import java.util.Vector;

public abstract class HostSetsRegistry {
    public List<HostSets> hostSets = new Vector();
    /** Name of the environment whose hosts the registered sets resolve (HostSets.Type names); online by default. */
    public String envName = HostSets.Type.OL.getName();

    /**
     * Re-adding the same instance, compared by identity, is a no-op that leaves its environment
     * unchanged.
     */
    public HostSetsRegistry addHostSets(HostSets hostSets1) {
        synchronized (this.hostSets) {
            for (HostSets set : this.hostSets) {
                if (set == hostSets1) {
                    return this;
                }
            }
        }
        // The duplicate check and this add are not one atomic step, so concurrent callers can both
        // add the same set.
        hostSets1.environment = this;
        this.hostSets.add(hostSets1);
        return this;
    }
}
