package unnamed;

import android.content.Context;

/**
 * What the HTTP DNS manager reads from the app: whether lookups go over HTTP DNS, the context for
 * the host cache, and the DNS service settings. AppInfoProvider is the app's one.
 */
public abstract class HttpDnsProvider {

    public abstract boolean isEnabled();

    public abstract Context getContext();

    public abstract HttpDnsConfig getConfig();
}
