/*
 * Reroutes CDN URLs to numbered backup hosts after failures and back to the main host after a
 * timeout. A URL is split at the configured domain suffix into a digit-free bucket prefix and the
 * rest, and that form is matched against per-host CdnInfo entries built from the configured host
 * list. setUseAltServer advances a host's slot, and getAltServerInfo returns the URL rewritten for
 * that slot until ten minutes pass since the last switch. Every method synchronizes on the
 * instance, so a CdnInfo is read and changed under one lock.
 */
package com.vallenix.zebra.live.util;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AltUrlManager {

    /**
     * Ten minutes in milliseconds.
     */
    private static final long USE_ALT_SERVER_TIME_LIMIT = 600000L;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * One entry per configured host, created only in the constructor; a URL whose restored form
     * matches no key is never rerouted.
     */
    @NotNull
    private final ConcurrentHashMap<String, CdnInfo> altUrlMap;
    private final LiveAndroid.CDNSwitchConfig config;
    private final String suffix;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AltUrlManager() {
        LiveAndroid.CDNSwitchConfig switchConfig = LiveAndroid.supports.getCDNSwitchConfig();
        this.config = switchConfig;
        this.suffix = switchConfig.getCDNSuffix();
        this.altUrlMap = new ConcurrentHashMap();
        List<String> hosts = LiveAndroid.supports.getCDNSwitchConfig().getCDNHosts();
        Intrinsics.checkNotNullExpressionValue(hosts, "hosts");
        for (String host : hosts) {
            Intrinsics.checkNotNullExpressionValue(host, "it");
            CdnInfo cdnInfo = new CdnInfo();
            cdnInfo.setLastAltServerTime(System.currentTimeMillis());
            cdnInfo.setCdnType(AltCDNType.MAIN_CDN.getValue());
            cdnInfo.setShouldUseAltServerFlag(false);
            this.altUrlMap.put(host, cdnInfo);
        }
    }

    private final synchronized CdnInfo getAltCdnInfo(String url) {
        String altUrlMapKey = getAltUrlMapKey(url);
        if (altUrlMapKey == null) {
            return null;
        }
        return this.altUrlMap.get(altUrlMapKey);
    }

    /**
     * Returns the first key that the restored URL starts with, ignoring case. If several keys are
     * prefixes of it, the one returned depends on the map's iteration order.
     */
    private final synchronized String getAltUrlMapKey(String url) {
        String restoreUrl = getRestoreUrl(url);
        if (restoreUrl == null) {
            return null;
        }
        for (Map.Entry entry : this.altUrlMap.entrySet()) {
            if (StringsKt.startsWith(restoreUrl, (String) entry.getKey(), true)) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Builds the full URL for the host's current slot. Unlike getAltUrlMapKey, this needs an
     * exact, case-sensitive key of bucket prefix plus suffix. Example with suffix S: a URL P1 + S
     * + /a splits into P and S/a, and with the host in slot 2 it becomes P2 + S + /a, while in
     * slot 0 it becomes P + S + /a.
     */
    private final synchronized String getAlternateBucketHost(String url) {
        if (!UriLogic.urlAvailable(url)) {
            return null;
        }
        Pair<String, String> restoreUrlPair = getRestoreUrlPair(url);
        if (restoreUrlPair == null) {
            return null;
        }
        String first = restoreUrlPair.getFirst();
        String second = restoreUrlPair.getSecond();
        CdnInfo cdnInfo = this.altUrlMap.get(first + this.suffix);
        if (cdnInfo == null) {
            return null;
        }
        // the main CDN has no number after the bucket prefix, backups carry their type number
        return first + (cdnInfo.getCdnType() == AltCDNType.MAIN_CDN.getValue() ? "" : Integer.valueOf(cdnInfo.getCdnType())) + second;
    }

    /**
     * Goes on only when some key is a case-insensitive prefix of the restored URL. The bucket-host
     * step then still needs its exact key, or the result is null.
     */
    private final synchronized String getAlternateUrl(String url) {
        String restoreUrl = getRestoreUrl(url);
        if (restoreUrl == null) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.altUrlMap;
        boolean found = false;
        Iterator it = concurrentHashMap.entrySet().iterator();
        if (!concurrentHashMap.isEmpty()) {
            while (it.hasNext()) {
                if (StringsKt.startsWith(restoreUrl, (String) ((Map.Entry) it.next()).getKey(), true)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            return getAlternateBucketHost(restoreUrl);
        }
        return null;
    }

    /**
     * Main-CDN form of a URL: the digit-free prefix joined back to the suffix and path, so P1 + S
     * + /a becomes P + S + /a.
     */
    private final synchronized String getRestoreUrl(String url) {
        if (!UriLogic.urlAvailable(url)) {
            return null;
        }
        Pair<String, String> restoreUrlPair = getRestoreUrlPair(url);
        if (restoreUrlPair == null) {
            return null;
        }
        return restoreUrlPair.getFirst() + restoreUrlPair.getSecond();
    }

    /**
     * Splits at the first case-sensitive occurrence of the suffix and removes every digit from the
     * part before it, not only a trailing slot number, so a prefix img2x3 becomes imgx. Returns
     * null for null, a non-URL, or a URL without the suffix.
     */
    private final synchronized Pair<String, String> getRestoreUrlPair(String url) {
        if (url == null) {
            return null;
        } else if (!UriLogic.urlAvailable(url)) {
            return null;
        } else {
            String suffix = this.suffix;
            Intrinsics.checkNotNullExpressionValue(suffix, "suffix");
            int suffixIndex = StringsKt.indexOf(url, suffix, 0, false);
            if (suffixIndex < 0) {
                return null;
            }
            String prefix = url.substring(0, suffixIndex);
            Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String bucketPrefix = prefix.replaceAll("\\d+", "");
            String suffixAndPath = url.substring(suffixIndex);
            Intrinsics.checkNotNullExpressionValue(suffixAndPath, "this as java.lang.String).substring(startIndex)");
            return new Pair<>(bucketPrefix, suffixAndPath);
        }
    }

    /**
     * Returns true with the rerouted URL while the host's slot differs from where the URL already
     * points. Once more than ten minutes have passed since the last switch, the host is reset to
     * the main CDN, and false is returned with the input unchanged. A missing entry counts as zero
     * elapsed time.
     */
    @NotNull
    public final synchronized Pair<Boolean, String> getAltServerInfo(@NonNull @NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String alternateUrl = getAlternateUrl(url);
        if (alternateUrl != null && (alternateUrl.length() > 0)) {
            if (shouldUseAltServer(url)) {
                CdnInfo altCdnInfo = getAltCdnInfo(url);
                if (System.currentTimeMillis() - (altCdnInfo == null ? System.currentTimeMillis() : altCdnInfo.getLastAltServerTime()) > USE_ALT_SERVER_TIME_LIMIT) {
                    String altUrlMapKey = getAltUrlMapKey(url);
                    if (altUrlMapKey != null) {
                        CdnInfo cdnInfo = this.altUrlMap.get(altUrlMapKey);
                        if (cdnInfo != null) {
                            cdnInfo.restoreMainCdn();
                        }
                    }
                    return new Pair<>(Boolean.FALSE, url);
                }
                return new Pair<>(Boolean.TRUE, alternateUrl);
            }
        }
        return new Pair<>(Boolean.FALSE, url);
    }

    /**
     * True when the URL maps to a configured host and its exact bucket-plus-suffix key exists; the
     * current slot plays no part.
     */
    public final synchronized boolean hasAltUrl(@Nullable String url) {
        String alternateUrl = getAlternateUrl(url);
        return !(alternateUrl == null || StringsKt.isBlank(alternateUrl));
    }

    /**
     * Records a failure for the URL's host: restarts the ten-minute window and moves it to the
     * next slot, main to 1 to 2 and back to main. That last step clears the flag set here.
     */
    public final synchronized void setUseAltServer(@Nullable String url) {
        String altUrlMapKey = getAltUrlMapKey(url);
        if (altUrlMapKey == null) {
            return;
        }
        CdnInfo cdnInfo = this.altUrlMap.get(altUrlMapKey);
        if (cdnInfo != null) {
            cdnInfo.setLastAltServerTime(System.currentTimeMillis());
            cdnInfo.setShouldUseAltServerFlag(true);
            cdnInfo.changeAlterNateCdn();
        }
    }

    /**
     * Compares case-sensitively with the current-slot URL rather than reading the stored flag:
     * with the host in slot 1, P + S + /a gives true and P1 + S + /a gives false, since it already
     * points there.
     */
    public final synchronized boolean shouldUseAltServer(@Nullable String url) {
        if (UriLogic.urlAvailable(url)) {
            if (!(url == null)) {
                String alternateBucketHost = getAlternateBucketHost(url);
                if (alternateBucketHost == null) {
                    return false;
                }
                return !StringsKt.startsWith(url, alternateBucketHost, false);
            }
        }
        return false;
    }
}
