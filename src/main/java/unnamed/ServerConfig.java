/*
 * Maps config keys to Host entries built through Builder, and resolves a key to a bare host name.
 * The CUSTOM type is swapped for the stored custom host with its scheme removed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.Type;

import java.util.HashMap;
import java.util.Map;

public class ServerConfig {
    public String type;
    /**
     * Keys are unique; adding an existing key again replaces its Host.
     */
    public Map<String, Host> configs = new HashMap<>();
    // The same map under the names the api holders use.
    public Map<String, Host> values = configs;
    public Map<String, Host> hosts = configs;

    public static class Builder {
        public ServerConfig config = new ServerConfig();

        public Builder addConfigWithFlags(@NonNull String key, @NonNull String name, boolean isShowInNetworkPlugin, boolean isConfigurable) {
            this.config.configs.put(key, new Host(name, isShowInNetworkPlugin, isConfigurable));
            return this;
        }

        public Builder addConfig(@NonNull String key, @NonNull String name) {
            // Short form: the host is shown in the network plugin and is not configurable.
            this.config.configs.put(key, new Host(name, true, false));
            return this;
        }
    }

    public ServerConfig() {
    }

    public String getAddress(String key) {
        // The key must have been added; an absent key gives null here and the field read throws
        // NullPointerException.
        Host config = configs.get(key);
        String address = config.name;
        // custom
        if (Type.CUSTOM.getName().equals(address)) {
            address = NetworkStore.getInstance().getCustomHost();
            if (address.startsWith("https://")) {
                address = address.replaceFirst("https://", "");
            } else if (address.startsWith("http://")) {
                address = address.replaceFirst("http://", "");
            }
        }
        return address;
    }
}
