package unnamed;

import java.util.Map;

/**
 * Puts one host entry into an environment's host map under the key the api reads it back with.
 */
public final class HostEntries {

    private HostEntries() {
    }

    public static void put(String host, boolean needAddParameter, boolean needParseDate,
            Map<String, Host> hosts, String key) {
        hosts.put(key, new Host(host, needAddParameter, needParseDate));
    }
}
