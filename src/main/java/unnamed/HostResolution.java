/*
 * Resolves a host string to its addresses as soon as it is constructed, keeping the result
 * together with the timestamp and ttl values it was given. The lookup uses
 * InetAddress.getAllByName, which may query DNS and block, so instances should be created off the
 * UI thread. The timestamp and ttl are only stored here; nothing in this class compares them
 * against the current time.
 */
package unnamed;

import java.net.InetAddress;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class HostResolution {
    /**
     * The only mutable field: it holds the resolved addresses in the order getAllByName returned
     * them, and other code may replace it.
     */
    @Nullable
    public List<? extends InetAddress> addresses;
    public final long timestamp;
    public final long ttl;

    public HostResolution(@Nullable final String ip, final long timestamp, final long ttl) {
        super();
        this.timestamp = timestamp;
        this.ttl = ttl;
        try {
            final InetAddress[] allByName = InetAddress.getAllByName(ip);
            Intrinsics.checkNotNullExpressionValue((Object)allByName, "getAllByName(ip)");
            this.addresses = ArraysKt.toList(allByName);
        }
        catch (Exception ex) {
            // a failed lookup leaves addresses null
        }
    }
}
