/*
 * Callable whose call returns InetAddress.getLocalHost(), throwing UnknownHostException when the
 * lookup fails; INSTANCE is a shared, stateless instance.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class LocalHostResolver implements Callable {
    public static final LocalHostResolver INSTANCE = new LocalHostResolver();

    @Override
    public final Object call() throws UnknownHostException {
        SentryHostnameCache sentryHostnameCache = SentryHostnameCache.instance;
        return InetAddress.getLocalHost();
    }
}
