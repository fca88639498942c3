/*
 * Callable factory that builds a new LiveCommerceNativeRouterHandler on every call, with no
 * caching.
 */
package com.vallenix.zebra.live.conan.sale.router;

import java.util.concurrent.Callable;

public final class LiveCommerceNativeRouterHandler_Creator implements Callable<LiveCommerceNativeRouterHandler> {
    @Override
    public final LiveCommerceNativeRouterHandler call() {
        return new LiveCommerceNativeRouterHandler();
    }
}
