/*
 * Callable that resolves a host once and caches the result with a time limit, returning nothing.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;

public final class HostResolveTask implements Callable {

    public final ResolverState resolver;

    public HostResolveTask(ResolverState resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object call() throws Exception {
        final ResolverState resolverState = this.resolver;
        try {
            // Records the canonical host name and an expiry of now plus ttlMillis. The finally
            // block clears the resolving flag even when the lookup throws, so a later attempt can
            // start.
            InetAddress address = resolverState.lookup.call();
            resolverState.canonicalHost = address.getCanonicalHostName();
            resolverState.expiresAtMillis = System.currentTimeMillis() + resolverState.ttlMillis;
            return null;
        } finally {
            resolverState.resolving.set(false);
        }
    }
}
