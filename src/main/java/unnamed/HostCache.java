/*
 * Stores, looks up and removes a cached authentication scheme keyed by HTTP host.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

public interface HostCache {

    CachedScheme get(HttpHost host);

    void put(HttpHost host, CachedScheme authScheme);

    void remove(HttpHost host);
}
