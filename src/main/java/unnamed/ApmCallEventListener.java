/*
 * Records the timing and connection details of one OkHttp call into a single CallInfo, then hands
 * that record to a callback when the call ends. Each event override stamps
 * SystemClock.elapsedRealtime() into a matching start or end field, so a phase's duration is the
 * difference of a pair. callStart fills the network type, operator name and trace id. fetchStart
 * comes from whichever of dnsStart or connectionAcquired fires first. A second DNS lookup or a
 * second request within the same call clears or resets earlier figures, so the record describes
 * the latest attempt.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;

import com.bramenia.android.apm.network.NetworkType;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import kotlin.jvm.functions.Function1;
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

public final class ApmCallEventListener extends EventListener {
    /**
     * One mutable record per listener, created with the request URL and method and filled in field
     * by field as events arrive. The callback receives this same instance, not a copy.
     */
    @NotNull
    public final CallInfo metrics;
    @NotNull
    public final Function1<CallInfo, Unit> onCallFinish;

    /**
     * Only onCallFinish is null-checked; call is dereferenced at once to read the request URL and
     * method.
     */
    public ApmCallEventListener(@NotNull Function1<? super CallInfo, Unit> onCallFinish, @NotNull Call call) {
        Intrinsics.checkNotNullParameter(onCallFinish, "onCallFinish");
        this.onCallFinish = (Function1<CallInfo, Unit>) onCallFinish;
        this.metrics = new CallInfo(false, call.request().url().toString(), call.request().method(), 0, 0L, 0L, 0L, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -7, 3);
    }

    @Override
    public void callEnd(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Passes the very instance the listener has been writing to.
        this.onCallFinish.invoke(this.metrics);
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // Canceled calls are dropped and the callback never runs for them here. For other failures
        // only the exception's simple class name is kept, e.g. SocketTimeoutException.
        if (!call.isCanceled()) {
            CallInfo callInfo = this.metrics;
            callInfo.exception = e.getClass().getSimpleName();
            this.onCallFinish.invoke(callInfo);
        }
    }

    @Override
    public void callStart(@NotNull Call call) {
        String timestamp;
        Intrinsics.checkNotNullParameter(call, "call");
        CallInfo callInfo = this.metrics;
        // The network type is resolved from the device's network description as it stands when the
        // call starts.
        String networkDesc = NetworkTools.getNetworkDesc();
        Intrinsics.checkNotNullExpressionValue(networkDesc, "getNetworkDesc()");
        callInfo.networkType = NetworkType.Companion.findByDesc(networkDesc);
        NamedEntry apmInitialization = AppStartupHelper.entry;
        // The startup entry must be set before any call starts; otherwise this throws
        // UninitializedPropertyAccessException.
        if (apmInitialization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apmInitialization");
            throw null;
        }
        callInfo.operator = apmInitialization.getName();
        // elapsedRealtime counts milliseconds since boot, so these stamps mean something only as
        // differences within this record, never as wall-clock times.
        callInfo.fetchCreate = SystemClock.elapsedRealtime();
        // The trace id comes from the timestamp query parameter, falling back to the
        // YFD-APM-Timestamp header when the parameter is missing or blank. If both are missing or
        // blank it becomes an empty string, never null; for example, ?timestamp= with no value
        // falls through to the header.
        String queryParameter = call.request().url().queryParameter("timestamp");
        if (queryParameter == null || StringUtils.isBlank(queryParameter)) {
            queryParameter = call.request().header("YFD-APM-Timestamp");
        }
        if (queryParameter == null || StringUtils.isBlank(queryParameter)) {
            timestamp = "";
        } else {
            timestamp = queryParameter;
        }
        callInfo.cTraceId = timestamp;
    }

    @Override
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.metrics.connectEnd = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // OkHttp fires connectStart and connectEnd only when it opens a new socket, so a pooled
        // connection leaves both fields null.
        this.metrics.connectStart = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        String hostAddress;
        String tlsVersionName;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        CallInfo callInfo = this.metrics;
        // fetchStart is written only once. A reused pooled connection skips DNS, so in that case
        // the stamp is taken here.
        if (callInfo.fetchStart == 0L) {
            callInfo.fetchStart = SystemClock.elapsedRealtime();
        }
        // dnsStart reads this flag to spot a lookup that comes after a connection was already
        // bound.
        this.metrics.isConnectionAcquired = true;
        CallInfo addressInfo = this.metrics;
        InetSocketAddress socketAddress = connection.route().socketAddress();
        InetAddress address = socketAddress != null ? socketAddress.getAddress() : null;
        String cipherSuiteName = null;
        if (address != null) {
            hostAddress = address.getHostAddress();
        } else {
            hostAddress = null;
        }
        addressInfo.remoteIP = hostAddress;
        this.metrics.remotePort = (long) connection.route().socketAddress().getPort();
        this.metrics.protocol = connection.protocol().toString();
        CallInfo tlsInfo = this.metrics;
        // The handshake is null on cleartext connections, so tlsProtocol and tlsSuite stay null
        // there; javaName yields names such as TLSv1.3.
        Handshake handshake = connection.handshake();
        if (handshake != null) {
            TlsVersion tlsVersion = handshake.tlsVersion();
            if (tlsVersion != null) {
                tlsVersionName = tlsVersion.javaName();
            } else {
                tlsVersionName = null;
            }
        } else {
            tlsVersionName = null;
        }
        tlsInfo.tlsProtocol = tlsVersionName;
        CallInfo cipherInfo = this.metrics;
        Handshake cipherHandshake = connection.handshake();
        if (cipherHandshake != null) {
            CipherSuite cipherSuite = cipherHandshake.cipherSuite();
            if (cipherSuite != null) {
                cipherSuiteName = cipherSuite.javaName();
            }
        }
        cipherInfo.tlsSuite = cipherSuiteName;
    }

    @Override
    public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Overwritten on every release, so the value kept is the call's last release.
        this.metrics.fetchEnd = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
        this.metrics.dnsEnd = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        CallInfo callInfo = this.metrics;
        if (callInfo.fetchStart == 0L) {
            callInfo.fetchStart = SystemClock.elapsedRealtime();
        }
        CallInfo resetInfo = this.metrics;
        // A lookup after a connection was acquired means the call is opening another connection.
        // Every connection-level field from the earlier one is cleared, and the reset hook is
        // told, before dnsStart is stamped again.
        if (resetInfo.isConnectionAcquired) {
            resetInfo.dnsStart = null;
            resetInfo.dnsEnd = null;
            resetInfo.connectStart = null;
            resetInfo.tlsStart = null;
            resetInfo.tlsEnd = null;
            resetInfo.connectEnd = null;
            resetInfo.remoteIP = null;
            resetInfo.remotePort = null;
            resetInfo.protocol = null;
            resetInfo.tlsProtocol = null;
            resetInfo.tlsSuite = null;
            DeviceUtil.onMetricsReset(resetInfo);
        }
        CallInfo dnsInfo = this.metrics;
        // Keeps the first DNS start; a repeat lookup records a new value only after the reset
        // above has nulled it.
        if (dnsInfo.dnsStart == null) {
            dnsInfo.dnsStart = Long.valueOf(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void requestBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Both headers end and body end write requestEnd; when a body is sent, its end comes later
        // and wins, so requestEnd marks the last byte sent.
        this.metrics.requestEnd = Long.valueOf(SystemClock.elapsedRealtime());
        this.metrics.requestBodyBytes = Long.valueOf(byteCount);
    }

    @Override
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(request, "request");
        this.metrics.requestEnd = Long.valueOf(SystemClock.elapsedRealtime());
        this.metrics.requestHeaderBytes = Long.valueOf(request.headers().byteCount());
    }

    @Override
    public void requestHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A non-null requestStart means an earlier request in this call already went out, such as
        // a redirect or retry, so the reset hook runs before the new start overwrites it.
        if (this.metrics.requestStart != null) {
            DeviceUtil.onMetricsReset(this.metrics);
        }
        this.metrics.requestStart = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        // As with requestEnd, responseEnd is set first at headers end and then moved to body end.
        this.metrics.responseEnd = Long.valueOf(SystemClock.elapsedRealtime());
        this.metrics.responseBodyBytes = Long.valueOf(byteCount);
    }

    @Override
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.metrics.responseEnd = Long.valueOf(SystemClock.elapsedRealtime());
        // The Headers object is kept along with its byte count; stateCode is the HTTP status, e.g.
        // 200.
        this.metrics.responseHeaders = response.headers();
        this.metrics.responseHeaderBytes = Long.valueOf(response.headers().byteCount());
        this.metrics.stateCode = response.code();
    }

    @Override
    public void responseHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.metrics.responseStart = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        // TLS stamps are set only for secure connections; the handshake argument itself is not
        // read.
        this.metrics.tlsEnd = Long.valueOf(SystemClock.elapsedRealtime());
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.metrics.tlsStart = Long.valueOf(SystemClock.elapsedRealtime());
    }
}
