/*
 * LiveClientConfig bundles the HTTP executor, cache executor and test-environment flag, and is
 * handed whole to native client and prober creation. The HTTP executor is built once from the
 * request generator. Later generator changes are applied to that same executor, so references to
 * it stay valid.
 */
package com.vallenix.engine.client;

import com.vallenix.engine.client.executor.CacheExecutor;
import com.vallenix.engine.client.executor.HttpExecutor;
import com.vallenix.engine.common.live.network.NetworkRequestGenerator;

public class LiveClientConfig {
    private HttpExecutor httpExecutor;
    private CacheExecutor cacheExecutor;
    private boolean isTestEnvironment;

    public LiveClientConfig(NetworkRequestGenerator generator, boolean isTestEnvironment) {
        this.httpExecutor = new HttpExecutor(generator);
        this.cacheExecutor = new CacheExecutor();
        this.isTestEnvironment = isTestEnvironment;
    }

    public CacheExecutor getCacheExecutor() {
        return cacheExecutor;
    }

    public HttpExecutor getHttpExecutor() {
        return httpExecutor;
    }

    public boolean getIsTestEnvironment() {
        return isTestEnvironment;
    }

    /**
     * Changes only this Java field. Native code sees the new value only if it reads the object
     * again.
     */
    public void setIsTestEnvironment(boolean isTestEnvironment) {
        this.isTestEnvironment = isTestEnvironment;
    }

    public void updateNetworkGenerator(NetworkRequestGenerator generator) {
        this.httpExecutor.updateNetworkGenerator(generator);
    }
}
