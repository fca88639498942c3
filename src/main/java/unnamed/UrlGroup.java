/*
 * Holds server configurations keyed by type and resolves the one named by the store's current key.
 * When no entry matches, it falls back to a default supplied by a subclass. The builder fills a
 * group from a set of configs, keying each by its type field, and uses its fallback as that
 * default.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class UrlGroup {
    public Map<String, ServerConfig> entries = new HashMap<>();
    public Callback2 listener;
    public ServerSelection store = new ServerSelection();
    public UrlGroupType type;

    public ServerConfig resolve() {
        String key = store.currentKey;
        // For example, a current key of test with no test entry yields createDefault().
        return entries.containsKey(key)
                ? entries.get(key)
                : createDefault();
    }

    public abstract ServerConfig createDefault();

    public static class UrlGroupBuilder {
        public Set<ServerConfig> entrySet = new HashSet<>();
        public ServerConfig fallback;

        public UrlGroup build() {
            UrlGroup group = new UrlGroup() {
                @Override
                public ServerConfig createDefault() {
                    // The fallback is read at call time, so setting it after build still changes
                    // the default.
                    return fallback;
                }
            };
            for (ServerConfig entry : entrySet) {
                // If two configs share a type, the one iterated last wins, and HashSet gives no
                // defined order.
                group.entries.put(entry.type, entry);
            }
            return group;
        }
    }

    public interface Callback2 {
        void onKeyChanged(String key);
    }
}
