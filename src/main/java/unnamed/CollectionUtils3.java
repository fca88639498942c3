/*
 * Static list helpers in the style of the Kotlin standard library, plus one converter from legacy
 * HttpParams to a RequestConfig. Both binary searches validate their range with checkRangeBounds
 * before probing. Each returns either a match index or a negative encoded insertion point. The
 * list factories pick among a fresh ArrayList copy, a fixed-size view over the argument array, a
 * singleton list and the shared EmptyList, so whether a result can be modified depends on which
 * factory and which size produced it.
 */
package unnamed;


import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.params.HttpParams;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class CollectionUtils3 {
    public static CollectionUtils3 instance;

    /**
     * Searches the sorted range [fromIndex, toIndex) for element using compareValues, after the
     * mask bits may reset the bounds. Example with list [1, 3, 5], element 4 and mask 6: the range
     * becomes 0 to 3, mid 1 holds 3 which is less so the low bound moves to 2, mid 2 holds 5 which
     * is greater so high drops to 1, the loop ends and the result is -(2 + 1) = -3, telling the
     * caller 4 belongs at index 2.
     */
    public static int binarySearchDefault(List list, Comparable element, int fromIndex, int toIndex, int mask) {
        // mask bits mark the range bounds left at their defaults
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = list.size();
        }
        Intrinsics.checkNotNullParameter(list, "<this>");
        checkRangeBounds(list.size(), fromIndex, toIndex);
        int high = toIndex - 1;
        while (fromIndex <= high) {
            // The unsigned shift halves the sum correctly even when fromIndex + high exceeds
            // Integer.MAX_VALUE.
            int mid = (fromIndex + high) >>> 1;
            int cmp = ComparisonsKt.compareValues((Comparable) list.get(mid), element);
            if (cmp < 0) {
                fromIndex = mid + 1;
            } else {
                // cmp is zero here, so the probed element equals the target; with duplicates this
                // is whichever equal index the halving lands on, not necessarily the first.
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Encodes the insertion point as -(point + 1) so the result stays negative even when the
        // point is 0.
        return -(fromIndex + 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final int lastIndex(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Always returns a new ArrayList; for a non-empty array the asList view only feeds the copy,
     * so the list and the array stay independent.
     */
    @NotNull
    public static final ArrayList arrayListOf(@NotNull Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }

    /**
     * Like binarySearchDefault, but comparison maps each probed element to a sign: negative means
     * the element sorts before the target so the search moves right, positive moves left, zero
     * returns that index; the range must be ordered consistently with it.
     */
    public static final int binarySearchWithComparison(@NotNull List list, int fromIndex, int toIndex, @NotNull Function1 comparison) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparison, "comparison");
        checkRangeBounds(list.size(), fromIndex, toIndex);
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int intValue = ((Number) comparison.invoke(list.get(mid))).intValue();
            if (intValue < 0) {
                low = mid + 1;
            } else {
                if (intValue <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    @NotNull
    public static final List buildReadOnlyList(@NotNull List builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Only a ListBuilder is accepted; any other List makes the cast throw ClassCastException.
        return ((ListBuilder) builder).build();
    }

    /**
     * Copies each legacy parameter into a RequestConfig, with these defaults when a key is absent:
     * timeouts 0, stale check on, expect-continue off, 50 redirects, redirects and authentication
     * on, circular redirects off. Object-valued keys such as proxy, local address, auth scheme
     * lists and cookie policy come through as null when unset. Content compression is switched on
     * regardless of the parameters.
     */
    public static RequestConfig createRequestConfig(HttpParams httpParams) {
        HttpParams typedParams = httpParams;
        int socketTimeout = typedParams.getIntParameter("http.socket.timeout", 0);
        boolean staleCheckEnabled = typedParams.getBooleanParameter("http.connection.stalecheck", true);
        int connectTimeout = typedParams.getIntParameter("http.connection.timeout", 0);
        boolean expectContinueEnabled = typedParams.getBooleanParameter("http.protocol.expect-continue", false);
        HttpParams paramsStore = httpParams;
        HttpHost proxy = (HttpHost) paramsStore.getParameter("http.route.default-proxy");
        InetAddress localAddress = (InetAddress) paramsStore.getParameter("http.route.local-address");
        Collection proxyPreferredAuthSchemes = (Collection) paramsStore.getParameter("http.auth.proxy-scheme-pref");
        Collection targetPreferredAuthSchemes = (Collection) paramsStore.getParameter("http.auth.target-scheme-pref");
        boolean authenticationEnabled = typedParams.getBooleanParameter("http.protocol.handle-authentication", true);
        boolean circularRedirectsAllowed = typedParams.getBooleanParameter("http.protocol.allow-circular-redirects", false);
        // The stored value is a long and is cast down to the int that RequestConfig takes.
        int connectionRequestTimeout = (int) typedParams.getLongParameter("http.conn-manager.timeout", 0L);
        String cookieSpec = (String) paramsStore.getParameter("http.protocol.cookie-policy");
        int maxRedirects = typedParams.getIntParameter("http.protocol.max-redirects", 50);
        boolean redirectsEnabled = typedParams.getBooleanParameter("http.protocol.handle-redirects", true);
        // The legacy key states rejection, so it is negated: a missing key means relative
        // redirects are allowed.
        boolean relativeRedirectsAllowed = !typedParams.getBooleanParameter("http.protocol.reject-relative-redirect", false);
        return RequestConfig.custom().setExpectContinueEnabled(expectContinueEnabled).setProxy(proxy).setLocalAddress(localAddress).setStaleConnectionCheckEnabled(staleCheckEnabled).setCookieSpec(cookieSpec)
                .setRedirectsEnabled(redirectsEnabled).setRelativeRedirectsAllowed(relativeRedirectsAllowed).setCircularRedirectsAllowed(circularRedirectsAllowed).setMaxRedirects(maxRedirects)
                .setAuthenticationEnabled(authenticationEnabled).setTargetPreferredAuthSchemes(targetPreferredAuthSchemes).setProxyPreferredAuthSchemes(proxyPreferredAuthSchemes)
                .setConnectionRequestTimeout(connectionRequestTimeout).setConnectTimeout(connectTimeout).setSocketTimeout(socketTimeout).setContentCompressionEnabled(true).build();
    }

    /**
     * An empty range with fromIndex equal to toIndex passes. The order of checks decides the
     * exception: for size 2, fromIndex 5 and toIndex 3 the first test fires, giving
     * IllegalArgumentException rather than IndexOutOfBoundsException.
     */
    public static final void checkRangeBounds(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The result cannot be modified and may hold a null element.
     */
    @NotNull
    public static final List listOfSingle(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    /**
     * A non-empty result is a fixed-size view over the argument array, so writes through set reach
     * the array; an empty call returns the shared EmptyList.
     */
    @NotNull
    public static final List listOfElements(@NotNull Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    @NotNull
    public static final List listOfNotNull(@Nullable Object element) {
        // Null gives the shared empty list, any other value a one-element list.
        return element != null ? listOfSingle(element) : EmptyList.INSTANCE;
    }

    /**
     * Unlike the other factories it skips the null check and always returns the array-backed view,
     * even for an empty array.
     */
    @NotNull
    public static final List asReadOnlyList(@NotNull Object... objectArray) {
        return ArraysKt.asList(objectArray);
    }

    /**
     * Same as arrayListOf, but typed as List.
     */
    @NotNull
    public static final List mutableListOf(@NotNull Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }

    /**
     * Size 0 maps to the shared EmptyList and size 1 to a new singleton holding the element;
     * larger lists are returned as the same instance, not copied.
     */
    @NotNull
    public static final List optimizeReadOnlyList(@NotNull List builder) {
        List list;
        int size = builder.size();
        if (size == 0) {
            list = EmptyList.INSTANCE;
        } else if (size != 1) {
            list = builder;
        } else {
            list = listOfSingle(builder.get(0));
        }
        return list;
    }
}
