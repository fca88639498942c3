/*
 * An OkHttp EventListener that times the phases of player network calls and reports them. Each
 * callback writes a debug line through a ZPlayerInternal-tagged logger, and most also send an
 * SlsClog event under "Player/Play/Network/..." keyed by the request's videoUrl. The start
 * callbacks (callStart, dnsStart, connectStart) store wall-clock millis in fields, and the
 * matching end callbacks subtract them. A single instance holds one set of these times, so each
 * start callback replaces the previous value. HEAD start times are kept per url in headStartTimes
 * and read when a later non-HEAD response for the same url arrives, to report waitTime.
 */
package unnamed;

import android.os.Build;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.lib.log.tags.CommonBizTag;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.CipherSuite;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerNetworkEventListener extends EventListener {
    /**
     * Set by callStart; base for the cost in requestHeadersStart and the totalCost in
     * responseHeadersEnd.
     */
    public long callStartTime;
    /**
     * Set by dnsStart and subtracted in dnsEnd.
     */
    public long dnsStartTime;
    /**
     * Set by connectStart and read by both connectEnd and connectFailed; stays 0 until the first
     * connectStart on this instance.
     */
    public long connectStartTime;
    // start time of each HEAD request, keyed by its url
    @NotNull
    public final HashMap<String, Long> headStartTimes = new HashMap<>();

    /**
     * Creates a new logger on every call and writes the message at info level, passing the varargs
     * on wrapped in a single Object array.
     */
    public final void logDebug(String message, Object... objects) {
        LogFactory.createLogger(CommonBizTag.ZPlayerInternal, "commonTag", "tag(commonTag.tag)").i(message, new Object[]{objects});
    }

    @Override
    public void callEnd(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.callEnd(call);
        logDebug("callEnd");
        // The same url derivation (HttpUrl to java.net.URL to string) is repeated in every
        // reporting callback, so events for one call can be joined on videoUrl.
        String url = call.request().url().url().toString();
        // Throws if the url string is null instead of sending an event without a url.
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        SlsClog.Companion.log("Player/Play/Network/CallEnd", new Pair<String, String>("videoUrl", url));
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "ioe");
        super.callFailed(call, iOException);
        LogFactory.createLogger(CommonBizTag.ZPlayerInternal, "commonTag", "tag(commonTag.tag)").f(iOException, "callFailed");
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // String.valueOf turns a null exception message into the text "null" rather than failing.
        SlsClog.Companion.log("Player/Play/Network/ReceiveResponseError", new Pair<String, String>("videoUrl", url), new Pair<String, String>("errorMsg", String.valueOf(iOException.getMessage())));
    }

    @Override
    public void callStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.callStart(call);
        // Must run before requestHeadersStart and responseHeadersEnd, which subtract this value.
        this.callStartTime = System.currentTimeMillis();
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        logDebug(ComposeUtils.concat("callStart, videoUrl:", url));
        SlsClog.Companion.log("Player/Play/Network/Create", new Pair<String, String>("videoUrl", url));
    }

    @Override
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // Elapsed connect time, for example connectStart at 1000 and connectEnd at 1250 gives 250.
        // If connectStart never ran on this instance, the field is 0 and the result is the full
        // current epoch millis.
        long connStartTime = System.currentTimeMillis() - this.connectStartTime;
        logDebug(StringBuilderFactory.concat("connectEnd, cost:", connStartTime));
        // The method in "type" tells HEAD connections apart from GET connections.
        SlsClog.Companion.log("Player/Play/Network/ConnectEnd",
                new Pair<String, String>("loadingDuration", String.valueOf(connStartTime)),
                new Pair<String, String>("videoUrl", url),
                new Pair<String, String>("type", call.request().method()));
    }

    @Override
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException ioException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(ioException, "ioe");
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioException);
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // Measured the same way as in connectEnd, from the most recent connectStart.
        long connStartTime = System.currentTimeMillis() - this.connectStartTime;
        logDebug(StringBuilderFactory.concat("connectFailed, cost:", connStartTime));
        SlsClog.Companion.log("Player/Play/Network/ConnectFailed",
                new Pair<String, String>("loadingDuration", String.valueOf(connStartTime)),
                new Pair<String, String>("videoUrl", url));
    }

    @Override
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        super.connectStart(call, inetSocketAddress, proxy);
        this.connectStartTime = System.currentTimeMillis();
        logDebug(StringBuilderFactory.create("connectStart, connectionStartTime:").append(connectStartTime).toString());
    }

    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        super.connectionAcquired(call, connection);
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // The route's socket address can be unresolved, so getAddress may return null, and
        // remoteIp then falls back to an empty string.
        InetAddress address = connection.route().socketAddress().getAddress();
        String hostAddress = null;
        if (address != null) {
            hostAddress = address.getHostAddress();
        }
        String remoteIp = hostAddress;
        if (remoteIp == null) {
            remoteIp = "";
        }
        String ip = remoteIp;
        long port = connection.route().socketAddress().getPort();
        String protocolName = connection.protocol().toString();
        Handshake handshake = connection.handshake();
        String str = null;
        // For a cleartext connection the handshake is null, so the TLS version and cipher suite
        // stay null and appear as "null" in the log line and in netInfo.
        TlsVersion version = handshake == null ? null : handshake.tlsVersion();
        String tlsProtocol = version == null ? null : version.javaName();
        Handshake handshake2 = connection.handshake();
        if (handshake2 != null) {
            CipherSuite suite = handshake2.cipherSuite();
            if (suite != null) {
                str = suite.javaName();
            }
        }
        String cipherSuite = str;
        // With no Range header the request is reported as "0-", meaning it reads from the start of
        // the resource.
        String contentRange = call.request().headers().get("Range");
        if (contentRange == null) {
            contentRange = "0-";
        }
        String contentRangeExtra = contentRange;
        StringBuilder builder = StringBuilderFactory.create("connectionAcquired, ");
        builder.append(call.request());
        builder.append(", remoteIp:");
        builder.append(ip);
        builder.append(", remotePort:");
        builder.append(port);
        builder.append(", protocol:");
        builder.append(protocolName);
        builder.append(", tlsProtocol:").append(tlsProtocol).append(", tlsSuite:").append(cipherSuite);
        logDebug(FrogEventUtil.appendPair(builder, " contentRange:", contentRangeExtra));
        // netInfo is a comma-joined string of protocol, TLS version and cipher suite, for example
        // "http/1.1,null,null" for a plain HTTP connection.
        SlsClog.Companion.log("Player/Play/Network/ConnectionAcquired",
                new Pair<String, String>("videoUrl", url),
                new Pair<String, String>("contentRange", contentRangeExtra),
                new Pair<String, String>("remoteIp", ip),
                new Pair<String, String>("netInfo", protocolName + "," + tlsProtocol + "," + cipherSuite));
    }

    @Override
    public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        super.connectionReleased(call, connection);
        logDebug("connectionReleased");
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
        super.dnsEnd(call, domainName, (List) inetAddressList);
        // DNS lookup duration in millis, measured from the latest dnsStart.
        long dnsTime2 = System.currentTimeMillis() - this.dnsStartTime;
        // firstOrNull gives null for an empty address list, which String.valueOf reports as
        // "null"; otherwise the first address's toString is sent.
        String ip = String.valueOf((Object) CollectionsKt.firstOrNull(inetAddressList));
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        StringBuilder builder = new StringBuilder();
        builder.append("dnsTime:");
        builder.append(dnsTime2);
        builder.append(" url:");
        builder.append(url);
        logDebug(FrogEventUtil.appendPair(builder, " ip:", ip));
        // This event carries only the duration and the first address, not videoUrl.
        SlsClog.Companion.log("Player/Play/Network/Dns",
                new Pair<String, String>("loadingDuration", String.valueOf(dnsTime2)),
                new Pair<String, String>("message", ip));
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        super.dnsStart(call, domainName);
        this.dnsStartTime = System.currentTimeMillis();
        logDebug(ComposeUtils.concat("dns start, domainName:", domainName));
    }

    @Override
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(request, "request");
        super.requestHeadersEnd(call, request);
        logDebug(StringBuilderFactory.create("requestHeadersEnd headers:\n ").append(call.request().headers()).toString());
    }

    @Override
    public void requestHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.requestHeadersStart(call);
        logDebug(StringBuilderFactory.create("requestHeadersStart, method:").append(call.request().method()).toString());
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // Time from callStart until headers begin to be written, so it includes DNS, connect and
        // TLS time for new connections.
        long cost = System.currentTimeMillis() - this.callStartTime;
        // HEAD and other methods go to separate events, and only HEAD records a start time for the
        // later waitTime.
        if (Intrinsics.areEqual(call.request().method(), "HEAD")) {
            SlsClog.Companion.log("Player/Play/Network/HeadStartRequest",
                    new Pair<String, String>("loadingDuration", String.valueOf(cost)),
                    new Pair<String, String>("videoUrl", url));
            // A repeated HEAD for the same url overwrites the earlier time; nothing in this class
            // removes entries.
            this.headStartTimes.put(url, Long.valueOf(System.currentTimeMillis()));
            // Returning here skips the GetStartRequest event for HEAD calls.
            return;
        }
        SlsClog.Companion.log("Player/Play/Network/GetStartRequest",
                new Pair<String, String>("loadingDuration", String.valueOf(cost)),
                new Pair<String, String>("videoUrl", url));
    }

    @Override
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.responseBodyEnd(call, byteCount);
        logDebug(StringBuilderFactory.concat("responseBodyEnd, byteCount:", byteCount));
    }

    @Override
    public void responseBodyStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.responseBodyStart(call);
        logDebug("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        super.responseHeadersEnd(call, response);
        // Time from callStart until the response headers have been read.
        long totalCost = System.currentTimeMillis() - this.callStartTime;
        logDebug(new StringBuilder("responseHeadersEnd, totalCost:").append(totalCost).append(" headers:\n ").append(response.headers()).toString());
        String url = call.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(url, "call.request().url.toUrl().toString()");
        // A HEAD response sends only the short event, without the header dump or waitTime.
        if (Intrinsics.areEqual(call.request().method(), "HEAD")) {
            logDebug("HEAD request, not report cache");
            SlsClog.Companion.log("Player/Play/Network/HeadReceiveResponse",
                    new Pair<String, String>("videoUrl", url),
                    new Pair<String, String>("loadingDuration", String.valueOf(totalCost)));
            return;
        }
        // Each response header becomes one pair; multi-valued headers are joined with "|" (for
        // example two Set-Cookie values become "a|b"), and limit -1 means no truncation.
        final ArrayList list2 = new ArrayList();
        for (Map.Entry<String, List<String>> entry : response.headers().toMultimap().entrySet()) {
            list2.add(new Pair(entry.getKey(), CollectionsKt.joinToString(entry.getValue(), "|", "", "", -1, "...", null)));
        }
        list2.add(new Pair("videoUrl", url));
        Long waitTime;
        // Map.getOrDefault needs API 24, so older devices use get with an explicit null-to-0
        // fallback that gives the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            waitTime = this.headStartTimes.getOrDefault(url, 0l);
        } else {
            Long l = this.headStartTimes.get(url);
            waitTime = l == null ? 0l : l;
        }
        Intrinsics.checkNotNullExpressionValue(waitTime, "if (Build.VERSION.SDK_IN\u2026videoUrl] ?: 0L\n        }");
        long startTime = waitTime.longValue();
        // Time since a HEAD for the same url began sending headers, for example HEAD recorded at
        // 5000 and this response at 5800 gives 800; with no recorded HEAD the value is 0.
        list2.add(new Pair("waitTime", String.valueOf(startTime > 0 ? System.currentTimeMillis() - startTime : 0)));
        list2.add(new Pair("loadingDuration", String.valueOf(totalCost)));
        // The list is turned into an array so it can be passed as SlsClog's vararg pairs, in the
        // order headers, videoUrl, waitTime, loadingDuration.
        Pair[] pairs = (Pair[]) list2.toArray(new Pair[0]);
        SlsClog.Companion.log("Player/Play/Network/GetReceiveResponse", Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    public void responseHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.responseHeadersStart(call);
        logDebug("responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.secureConnectEnd(call, handshake);
        logDebug("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.secureConnectStart(call);
        logDebug("secureConnectStart");
    }
}
