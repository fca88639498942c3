/*
 * Resolves host names through an ordered chain of okhttp Dns resolvers: a custom resolver first,
 * then Dns.SYSTEM. A blank host name gets an empty list without any lookup. Otherwise the first
 * resolver to return a non-empty list gives the answer.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

public class ChainedDnsResolver implements Dns {
    @NotNull
    public List<Dns> resolvers;

    public ChainedDnsResolver() {
        ArrayList arrayList = new ArrayList();
        this.resolvers = arrayList;
        arrayList.add(new TencentDnsResolver());
        this.resolvers.add(Dns.SYSTEM);
    }

    @Override
    // okhttp3.Dns
    @NotNull
    public List<InetAddress> lookup(@NotNull String hostname) throws UnknownHostException {
        List<InetAddress> lookup;
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        if (StringUtils.isBlank(hostname)) {
            return new ArrayList();
        }
        // The first resolver with a non-empty answer wins
        for (Dns dns : this.resolvers) {
            // An UnknownHostException from any resolver ends the chain at once; only a null or
            // empty answer moves on to the next resolver.
            lookup = dns.lookup(hostname);
            if (!(lookup == null || lookup.isEmpty())) {
                return lookup;
            }
        }
        // Reached when every resolver gave null or empty, so the result is an empty list rather
        // than an exception.
        return EmptyList.INSTANCE;
    }
}
