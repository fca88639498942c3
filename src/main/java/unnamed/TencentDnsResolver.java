/*
 * OkHttp Dns implementation that asks the HttpDns instance for a host's addresses and logs each
 * outcome under one tag. A blank host name and a lookup with no result both return a new empty
 * list, so the caller gets zero addresses instead of an exception.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

public final class TencentDnsResolver implements Dns {
    @Override
    @NotNull
    public List<InetAddress> lookup(@NotNull String hostname) {
        boolean noAddresses;
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        if (StringUtils.isBlank(hostname)) {
            Logger4.tag("TencentDns").log("hostName is null");
            return new ArrayList();
        }
        List<InetAddress> addresses = HttpDns.getInstance().getAddresses(hostname);
        // A null result and an empty list are treated the same way.
        if (addresses != null && !addresses.isEmpty()) {
            noAddresses = false;
        } else {
            noAddresses = true;
        }
        if (noAddresses) {
            Logger4.tag("TencentDns").log(ComposeUtils.concat("DnsLogic get ips isNullOrEmpty for ", hostname));
            return new ArrayList();
        }
        Logger4.TaggedLogger logger = Logger4.tag("TencentDns");
        StringBuilder builder = new StringBuilder().append(hostname).append(", size:");
        builder.append(addresses.size());
        builder.append(", first ip: ");
        // getOrNull guards the read of the first address. For host a.b with two results, the log
        // reads "a.b, size:2, first ip: " followed by the first address.
        InetAddress inetAddress = CollectionsKt.getOrNull(addresses, 0);
        builder.append(inetAddress != null ? inetAddress.getHostAddress() : null);
        logger.log(builder.toString());
        return addresses;
    }
}
