/*
 * Resolves host names for OkHttp by combining an HttpDNS lookup from DnsManager with the system
 * resolver. A non-async HttpDNS result is returned at once. Otherwise the system resolver answers,
 * and if it throws UnknownHostException, an HttpDNS result, when there is one, serves as the
 * fallback. The event listener is built lazily and is told of each fallback and of each lookup
 * that finally fails.
 */
package com.zensazo.android.common.network.dns;

import kotlin.Lazy;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

import unnamed.DnsEventListener;
import unnamed.DnsManager;
import kotlin.jvm.internal.Intrinsics;

public final class HttpDnsResolver implements Dns {
    /**
     * Always Dns.SYSTEM as set by the constructor; used whenever the HttpDNS result is missing or
     * async.
     */
    @NotNull
    public final Dns systemDns;
    @NotNull
    public final Lazy eventListener;

    @Override
    @NotNull
    public List<InetAddress> lookup(@NotNull String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        DnsManager manager = DnsManager.getInstance();
        // With no DnsManager instance there is no HttpDNS result, so the lookup depends wholly on
        // the system resolver.
        DnsManager.AddressResult httpDnsResult = manager != null ? manager.lookup(hostname, false) : null;
        boolean useHttpDns = false;
        List<InetAddress> addresses;
        // The HttpDNS result is used directly when it holds resolved addresses (not async);
        // otherwise the system resolver is tried first.
        if (httpDnsResult != null && !httpDnsResult.async) {
            useHttpDns = true;
        }

        if (useHttpDns) {
            addresses = httpDnsResult.addresses;
            Intrinsics.checkNotNullExpressionValue(addresses, "httpDnsResult.addresses");
            return addresses;
        } else {
            try {
                addresses = this.systemDns.lookup(hostname);
            } catch (UnknownHostException e) {
                // Without an HttpDNS result there is nothing to fall back on, so the listener
                // hears of the failure and the original exception is rethrown.
                if (httpDnsResult == null) {
                    DnsEventListener listener = (DnsEventListener) eventListener.getValue();
                    if (listener != null) {
                        listener.onLookupFailed(hostname, e);
                    }
                    throw e;
                }
                // The system resolver failed, so fall back to the HttpDNS result.
                DnsEventListener listener = (DnsEventListener) eventListener.getValue();
                if (listener != null) {
                    listener.onFallbackUsed(hostname);
                }
                // This also covers an async result whose addresses were not used up front.
                addresses = httpDnsResult.addresses;
                Intrinsics.checkNotNullExpressionValue(addresses, "{\n            // \u7cfb\u7edf\u627e\u4e0d\u5230\u57df\u540d\u2026e\n            }\n        }");
            }
            return addresses;
        }
    }


    public HttpDnsResolver() {
        Dns downgradeDns = Dns.SYSTEM;
        Intrinsics.checkNotNullParameter(downgradeDns, "downgradeDns");
        this.systemDns = downgradeDns;
        // The factory runs only on the first getValue(), which happens only on the failure and
        // fallback paths.
        this.eventListener = kotlin.LazyKt.lazy(HttpDnsEventListenerFactory.INSTANCE);
    }
}
