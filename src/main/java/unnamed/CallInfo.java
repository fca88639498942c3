/*
 * Mutable record of one network call's measurements: request URL and method, a state code, three
 * long fetch timestamps, a network type, and optional DNS, connect, TLS, request and response
 * timings, peer address, byte counts, fetch type, exception text and a trace ID. The constructor
 * takes every value plus a flags bitmask that swaps chosen parameters for defaults, stores the
 * core values and leaves the optional ones null. Apart from requestUrl and method, all fields are
 * public and non-final, so code holding an instance can fill them later. equals, hashCode and
 * toString cover all thirty-four fields in declaration order.
 */
package unnamed;

import com.bramenia.android.apm.network.NetworkType;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallInfo {
    /**
     * Stored as false when bit 1 of the constructor's flags is set, otherwise taken from the
     * argument.
     */
    public boolean isConnectionAcquired;
    @NotNull
    public final String requestUrl;
    @NotNull
    public final String method;
    /**
     * Forced to 0 when flags bit 8 is set.
     */
    public int stateCode;
    /**
     * fetchCreate, fetchStart and fetchEnd are primitive longs, so an unset value reads as 0
     * rather than null; flag bits 16, 32 and 64 force each one to 0.
     */
    public long fetchCreate;
    public long fetchStart;
    public long fetchEnd;
    /**
     * operator and every nullable field after it hold null once the constructor returns; they get
     * values only by direct assignment afterwards.
     */
    @Nullable
    public String operator;
    /**
     * Non-null right after construction: the constructor substitutes NetworkType.UNKNOWN when
     * flags bit 256 is set and otherwise throws on a null argument.
     */
    @NotNull
    public NetworkType networkType;
    @Nullable
    public String protocol;
    /**
     * A null timing or byte count means no value has been stored; equals tells null apart from 0L,
     * although both add 0 to the hash.
     */
    @Nullable
    public Long dnsStart;
    @Nullable
    public Long dnsEnd;
    @Nullable
    public Long connectStart;
    @Nullable
    public Long tlsStart;
    @Nullable
    public String tlsProtocol;
    @Nullable
    public String tlsSuite;
    @Nullable
    public Long tlsEnd;
    @Nullable
    public Long connectEnd;
    @Nullable
    public String remoteIP;
    @Nullable
    public Long remotePort;
    @Nullable
    public Long requestStart;
    @Nullable
    public Long requestEnd;
    @Nullable
    public Long responseStart;
    @Nullable
    public Long responseEnd;
    @Nullable
    public Long requestHeaderBytes;
    @Nullable
    public Long requestBodyTransferBytes;
    @Nullable
    public Long requestBodyBytes;
    /**
     * The only field holding an OkHttp object rather than a string, number or NetworkType.
     */
    @Nullable
    public Headers responseHeaders;
    @Nullable
    public Long responseHeaderBytes;
    @Nullable
    public Long responseBodyTransferBytes;
    @Nullable
    public Long responseBodyBytes;
    @Nullable
    public String fetchType;
    /**
     * Held as a String, so only a text form of an exception is kept.
     */
    @Nullable
    public String exception;
    @Nullable
    public String cTraceId;


    /**
     * Each set bit in flags replaces one parameter with its default: 1 for isConnectionAcquired, 8
     * for stateCode, 16, 32 and 64 for the three fetch times, 256 for networkType. For example,
     * flags = 9 (1 + 8) stores false and 0 whatever was passed for those two and keeps the other
     * arguments. Bits 2 and 4 are not tested, so requestUrl and method must always be passed
     * non-null.
     */
    public CallInfo(boolean isConnectionAcquired, String requestUrl, String method, int stateCode, long fetchCreate, long fetchStart, long fetchEnd, String operator, NetworkType networkType, String protocol, Long dnsStart, Long dnsEnd, Long connectStart, Long tlsStart, String tlsProtocol, String tlsSuite, Long tlsEnd, Long connectEnd, String remoteIP, Long remotePort, Long requestStart, Long requestEnd, Long responseStart, Long responseEnd, Long requestHeaderBytes, Long requestBodyTransferBytes, Long requestBodyBytes, Headers responseHeaders, Long responseHeaderBytes, Long responseBodyTransferBytes, Long responseBodyBytes, String fetchType, String exception, String cTraceId, int flags, int marker) {
        // bits in flags select the default value for the matching parameter
        boolean acquired = (flags & 1) != 0 ? false : isConnectionAcquired;
        int code = (flags & 8) != 0 ? 0 : stateCode;
        // fetchCreate is overwritten in the parameter itself, while the other defaults go into
        // locals; both ways end in the same stored value.
        if ((flags & 16) != 0) {
            fetchCreate = 0;
        }
        long start = (flags & 32) != 0 ? 0 : fetchStart;
        long end = (flags & 64) != 0 ? 0 : fetchEnd;
        NetworkType type = (flags & 256) != 0 ? NetworkType.UNKNOWN : networkType;
        // The checks run after the defaults are applied, so a null networkType passes when bit 256
        // is set but throws otherwise; a null requestUrl or method always throws.
        Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "networkType");
        this.isConnectionAcquired = acquired;
        this.requestUrl = requestUrl;
        this.method = method;
        this.stateCode = code;
        this.fetchCreate = fetchCreate;
        this.fetchStart = start;
        this.fetchEnd = end;
        this.operator = null;
        this.networkType = type;
        this.protocol = null;
        this.dnsStart = null;
        this.dnsEnd = null;
        this.connectStart = null;
        this.tlsStart = null;
        this.tlsProtocol = null;
        this.tlsSuite = null;
        this.tlsEnd = null;
        this.connectEnd = null;
        this.remoteIP = null;
        this.remotePort = null;
        this.requestStart = null;
        this.requestEnd = null;
        this.responseStart = null;
        this.responseEnd = null;
        this.requestHeaderBytes = null;
        this.requestBodyTransferBytes = null;
        this.requestBodyBytes = null;
        this.responseHeaders = null;
        this.responseHeaderBytes = null;
        this.responseBodyTransferBytes = null;
        this.responseBodyBytes = null;
        this.fetchType = null;
        this.exception = null;
        this.cTraceId = null;
    }

    /**
     * Compares all 34 fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CallInfo)) {
            return false;
        }

        CallInfo callInfo = (CallInfo) other;

        if (this.isConnectionAcquired != callInfo.isConnectionAcquired) return false;
        if (!Intrinsics.areEqual(this.requestUrl, callInfo.requestUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, callInfo.method)) {
            return false;
        }
        if (this.stateCode != callInfo.stateCode) return false;
        if (this.fetchCreate != callInfo.fetchCreate) return false;
        if (this.fetchStart != callInfo.fetchStart) return false;
        if (this.fetchEnd != callInfo.fetchEnd) return false;
        if (!Intrinsics.areEqual(this.operator, callInfo.operator)) {
            return false;
        }
        // networkType is compared by reference with !=, not through equals.
        if (this.networkType != callInfo.networkType) return false;
        if (!Intrinsics.areEqual(this.protocol, callInfo.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsStart, callInfo.dnsStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsEnd, callInfo.dnsEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectStart, callInfo.connectStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsStart, callInfo.tlsStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsProtocol, callInfo.tlsProtocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsSuite, callInfo.tlsSuite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsEnd, callInfo.tlsEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectEnd, callInfo.connectEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteIP, callInfo.remoteIP)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePort, callInfo.remotePort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestStart, callInfo.requestStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestEnd, callInfo.requestEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseStart, callInfo.responseStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseEnd, callInfo.responseEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestHeaderBytes, callInfo.requestHeaderBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestBodyTransferBytes, callInfo.requestBodyTransferBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestBodyBytes, callInfo.requestBodyBytes)) {
            return false;
        }
        // Relies on OkHttp's Headers.equals, which compares the header name and value pairs.
        if (!Intrinsics.areEqual(this.responseHeaders, callInfo.responseHeaders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseHeaderBytes, callInfo.responseHeaderBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseBodyTransferBytes, callInfo.responseBodyTransferBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseBodyBytes, callInfo.responseBodyBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetchType, callInfo.fetchType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, callInfo.exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cTraceId, callInfo.cTraceId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields that equals compares with a multiply-by-31 chain, so equal objects
     * hash equally; int overflow simply wraps, and null fields add 0. Because the fields are
     * mutable, assigning one after the instance is placed in a HashMap or HashSet changes its
     * hash.
     */
    @Override
    public int hashCode() {
        // The seed is 31 when isConnectionAcquired is true and 0 otherwise.
        int result = (isConnectionAcquired ? 1 : 0) * 31;
        result = (result + requestUrl.hashCode()) * 31;
        // Adds method, then stateCode, then multiplies again so the next step can add fetchCreate;
        // for example, stateCode 200 adds 200 before that final *31.
        result = ((result + method.hashCode()) * 31 + stateCode) * 31;

        // Long.hashCode xors the upper and lower 32 bits: 5000000000L gives 705032704 ^ 1 =
        // 705032705.
        result = ((result + Long.hashCode(fetchCreate)) * 31) + Long.hashCode(fetchStart);
        result = ((result * 31) + Long.hashCode(fetchEnd));
        result = (result * 31) + (operator == null ? 0 : operator.hashCode());
        // Has no null branch, unlike the nullable fields, because the constructor always sets it.
        result = (result * 31) + networkType.hashCode();
        result = (result * 31) + (protocol == null ? 0 : protocol.hashCode());
        result = (result * 31) + (dnsStart == null ? 0 : dnsStart.hashCode());
        result = (result * 31) + (dnsEnd == null ? 0 : dnsEnd.hashCode());
        result = (result * 31) + (connectStart == null ? 0 : connectStart.hashCode());
        result = (result * 31) + (tlsStart == null ? 0 : tlsStart.hashCode());
        result = (result * 31) + (tlsProtocol == null ? 0 : tlsProtocol.hashCode());
        result = (result * 31) + (tlsSuite == null ? 0 : tlsSuite.hashCode());
        result = (result * 31) + (tlsEnd == null ? 0 : tlsEnd.hashCode());
        result = (result * 31) + (connectEnd == null ? 0 : connectEnd.hashCode());
        result = (result * 31) + (remoteIP == null ? 0 : remoteIP.hashCode());
        result = (result * 31) + (remotePort == null ? 0 : remotePort.hashCode());
        result = (result * 31) + (requestStart == null ? 0 : requestStart.hashCode());
        result = (result * 31) + (requestEnd == null ? 0 : requestEnd.hashCode());
        result = (result * 31) + (responseStart == null ? 0 : responseStart.hashCode());
        result = (result * 31) + (responseEnd == null ? 0 : responseEnd.hashCode());

        result = (result * 31) + (requestHeaderBytes == null ? 0 : requestHeaderBytes.hashCode());
        result = (result * 31) + (requestBodyTransferBytes == null ? 0 : requestBodyTransferBytes.hashCode());
        result = (result * 31) + (requestBodyBytes == null ? 0 : requestBodyBytes.hashCode());
        result = (result * 31) + (responseHeaders == null ? 0 : responseHeaders.hashCode());
        result = (result * 31) + (responseHeaderBytes == null ? 0 : responseHeaderBytes.hashCode());
        result = (result * 31) + (responseBodyTransferBytes == null ? 0 : responseBodyTransferBytes.hashCode());
        result = (result * 31) + (responseBodyBytes == null ? 0 : responseBodyBytes.hashCode());
        result = (result * 31) + (fetchType == null ? 0 : fetchType.hashCode());
        result = (result * 31) + (exception == null ? 0 : exception.hashCode());
        result = (result * 31) + (cTraceId == null ? 0 : cTraceId.hashCode());

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces CallInfo(isConnectionAcquired=..., requestUrl=..., ...) with every field in
        // declaration order; null fields print as null, and responseHeaders prints through
        // Headers.toString.
        return "CallInfo(isConnectionAcquired=" +
                this.isConnectionAcquired +
                ", requestUrl=" +
                this.requestUrl +
                ", method=" +
                this.method +
                ", stateCode=" +
                this.stateCode +
                ", fetchCreate=" +
                this.fetchCreate +
                ", fetchStart=" +
                this.fetchStart +
                ", fetchEnd=" +
                this.fetchEnd +
                ", operator=" +
                this.operator +
                ", networkType=" +
                this.networkType +
                ", protocol=" +
                this.protocol +
                ", dnsStart=" +
                this.dnsStart +
                ", dnsEnd=" +
                this.dnsEnd +
                ", connectStart=" +
                this.connectStart +
                ", tlsStart=" +
                this.tlsStart +
                ", tlsProtocol=" +
                this.tlsProtocol +
                ", tlsSuite=" +
                this.tlsSuite +
                ", tlsEnd=" +
                this.tlsEnd +
                ", connectEnd=" +
                this.connectEnd +
                ", remoteIP=" +
                this.remoteIP +
                ", remotePort=" +
                this.remotePort +
                ", requestStart=" +
                this.requestStart +
                ", requestEnd=" +
                this.requestEnd +
                ", responseStart=" +
                this.responseStart +
                ", responseEnd=" +
                this.responseEnd +
                ", requestHeaderBytes=" +
                this.requestHeaderBytes +
                ", requestBodyTransferBytes=" +
                this.requestBodyTransferBytes +
                ", requestBodyBytes=" +
                this.requestBodyBytes +
                ", responseHeaders=" +
                this.responseHeaders +
                ", responseHeaderBytes=" +
                this.responseHeaderBytes +
                ", responseBodyTransferBytes=" +
                this.responseBodyTransferBytes +
                ", responseBodyBytes=" +
                this.responseBodyBytes +
                ", fetchType=" +
                this.fetchType +
                ", exception=" +
                this.exception +
                ", cTraceId=" +
                this.cTraceId +
                ')';
    }
}
