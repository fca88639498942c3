/*
 * Keeps ServerAddress entries in a concurrent map. registerScheme keys each entry by its host and
 * returns any entry it replaced. getScheme throws IllegalStateException when nothing is registered
 * under the name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class SchemeRegistry {

    public final ConcurrentHashMap<String, ServerAddress> schemes = new ConcurrentHashMap<>();

    public final ServerAddress getScheme(String name) {
        Preconditions2.notNull(name, "Scheme name");
        ServerAddress scheme = schemes.get(name);
        if (scheme != null) {
            return scheme;
        }
        throw new IllegalStateException(AttachedDbsMapper.concat("Scheme '", name, "' not registered."));
    }

    public final ServerAddress registerScheme(ServerAddress serverAddress) {
        return schemes.put(serverAddress.host, serverAddress);
    }
}
