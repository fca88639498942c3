package unnamed;

import com.vallenix.android.network.storage.NetworkStore;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The URL groups of the api holders and the environment they all use. A registered group is set to
 * the current environment at once and its listener told, so the holder builds its service.
 */
public abstract class HostRegistry {
    public String currentHost = NetworkStore.getInstance().getHostName();
    public final List<UrlGroup> urlGroups = new CopyOnWriteArrayList<>();

    public abstract void updateHosts(Collection<Host> hostSet);

    public void register(UrlGroup group) {
        urlGroups.add(group);
        group.store.currentKey = currentHost;
        if (group.listener != null) {
            group.listener.onKeyChanged(currentHost);
        }
        updateHosts(group.resolve().hosts.values());
    }
}
