package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The hosts of one environment (dev, test, pre, online), keyed by what each host serves ("ape",
 * "gallery"...); a HostSets picks the config of the current environment by its name.
 */
public class HostConfig {
    public String name;
    public Map<String, Host> hosts = new HashMap<>();

    public static class Builder {
        public final HostConfig config = new HostConfig();

        /** Puts the host under the key the api reads it back with, without extra flags. */
        public Builder addHost(String key, String host) {
            config.hosts.put(key, new Host(host, false, false));
            return this;
        }
    }
}
