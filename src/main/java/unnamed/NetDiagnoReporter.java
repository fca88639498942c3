/*
 * Turns the network diagnosis of a host into an APM report. createDiagnoseTask builds a
 * PingTraceTask for a failed request's host, configured from ApmConfig, and attaches a
 * DiagnoseFinishListener. When the listener receives the diagnosis, it pairs it with the failed
 * requests stored for that host in failedRequestsByHost. It then flattens the result into a
 * parameter map and sends it through ApmHolder.apm and RequestRecorder. Last, it clears the host
 * from both failedRequestsByHost and pendingHosts, the two static collections this class shares.
 */
package unnamed;

import android.app.Application;

import com.bramenia.android.apm.ApmRemoteConfig;
import com.bramenia.android.apm.NetDiagnosisConfig;
import com.bramenia.android.apm.model.NetDiagnosisRequest;
import com.bramenia.android.apm.model.NetDiagnosisResult;
import com.bramenia.android.apm.network.NetworkType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetDiagnoReporter {
    @NotNull
    public static final NetDiagnoReporter INSTANCE = new NetDiagnoReporter();

    /**
     * Groups failed requests by host; the listener reads a host's list when that host's diagnosis
     * finishes and removes the whole entry afterwards.
     */
    @NotNull
    public static final ConcurrentHashMap<String, List<FailedRequest>> failedRequestsByHost = new ConcurrentHashMap();

    @NotNull
    public static Set<String> pendingHosts;

    static {
        // The LinkedHashSet keeps hosts in insertion order, and the synchronized wrapper
        // serialises single operations; iterating it still needs a lock on the set itself.
        Set synchronizedSet = Collections.synchronizedSet(new LinkedHashSet());
        Intrinsics.checkNotNullExpressionValue(synchronizedSet, "synchronizedSet(mutableSetOf())");
        pendingHosts = synchronizedSet;
    }

    /**
     * Holds one failed request; the listener turns it into a NetDiagnosisRequest.
     */
    public static final class FailedRequest {
        @NotNull
        public final String exception;
        @NotNull
        public final String host;
        @NotNull
        public final String traceId;
        @NotNull
        public final String url;

        /**
         * Only url is null-checked, but hashCode calls hashCode on host and exception directly, so
         * those two must not be null either.
         */
        public FailedRequest(@NotNull String host, @NotNull String url, @NotNull String traceId, @NotNull String exception) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.host = host;
            this.url = url;
            this.traceId = traceId;
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            boolean ret;
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailedRequest)) {
                return false;
            }
            FailedRequest that = (FailedRequest) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // requests match only when all four fields match.
            if (!Intrinsics.areEqual(this.host, that.host) || !Intrinsics.areEqual(this.url, that.url) || !Intrinsics.areEqual(this.traceId, that.traceId) || !Intrinsics.areEqual(this.exception, that.exception)) {
                ret = false;
            } else {
                ret = true;
            }
            return ret;
        }

        @Override
        public int hashCode() {
            // Folds in host, url, traceId and exception in that order, starting from
            // host.hashCode() * 31 and passing 31 to each ValueHelper.hashWithOffset step.
            return this.exception.hashCode() + ValueHelper.hashWithOffset(this.traceId, ValueHelper.hashWithOffset(this.url, this.host.hashCode() * 31, 31), 31);
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("FailedRequest(host=");
            builder.append(this.host);
            builder.append(", url=");
            builder.append(this.url);
            // The label printed for the traceId field is cTraceId, not traceId.
            builder.append(", cTraceId=");
            builder.append(this.traceId);
            builder.append(", exception=");
            return builder.append(this.exception).append(')').toString();
        }
    }

    public static final class DiagnoseFinishListener implements NetDiagnoListener {
        @Override
        public void onDiagnosisResult(@NotNull NetDiagnoReport result) {
            String host = result.host;
            // Without a host there is no entry to match, so the method returns before building or
            // sending anything and leaves both collections untouched.
            if (host == null) {
                return;
            }
            List<NetDiagnosisRequest> requests = new ArrayList<>();
            List<NetDiagnoReporter.FailedRequest> failedRequests = NetDiagnoReporter.failedRequestsByHost.get(host);
            if (failedRequests != null) {
                // Copies the stored list and iterates the copy, so the loop works on a fixed set
                // of entries; a host with no stored list gives an empty requests list.
                ArrayList snapshot = new ArrayList();
                snapshot.addAll(failedRequests);
                Iterator iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    NetDiagnoReporter.FailedRequest failedRequest = (NetDiagnoReporter.FailedRequest) iterator.next();
                    String url = failedRequest.url;
                    String traceId = failedRequest.traceId;
                    String exception = failedRequest.exception;
                    requests.add(new NetDiagnosisRequest(url, traceId, exception));
                }
            }
            List pingResults = result.pingResults;
            // Null pings, traces, gateway or extra info become an empty list or an empty string,
            // so NetDiagnosisResult receives non-null values for these four.
            if (pingResults == null) {
                pingResults = EmptyList.INSTANCE;
            }
            List traceResults = result.traceResults;
            if (traceResults == null) {
                traceResults = EmptyList.INSTANCE;
            }
            String localGateway = result.localGateway;
            if (localGateway == null) {
                localGateway = "";
            }
            String extraInfo = result.extraInfo;
            if (extraInfo == null) {
                extraInfo = "";
            }
            String networkDesc = NetworkTools.getNetworkDesc();
            Intrinsics.checkNotNullExpressionValue(networkDesc, "getNetworkDesc()");
            // Maps the current network description to a NetworkType, whose toQoeValue result
            // becomes the networkType field.
            NetworkType resolvedType = NetworkType.Companion.findByDesc(networkDesc);
            NetDiagnosisResult netDiagnosisResult = new NetDiagnosisResult(host, pingResults, traceResults, localGateway, extraInfo, resolvedType.toQoeValue(), requests);
            // Ping, tracert and requests go in as strings from JsonDecoder.toJson; host,
            // localGateway and networkType go in unchanged.
            Pair[] pairs = new Pair[6];
            String resultHost = netDiagnosisResult.getHost();
            pairs[0] = new Pair<>("host", resultHost);
            String pingJson = JsonDecoder.toJson(netDiagnosisResult.getPing());
            pairs[1] = new Pair<>("ping", pingJson);
            String tracertJson = JsonDecoder.toJson(netDiagnosisResult.getTracert());
            pairs[2] = new Pair<>("tracert", tracertJson);
            String gateway = netDiagnosisResult.getLocalGateway();
            pairs[3] = new Pair<>("localGateway", gateway);
            String networkType = netDiagnosisResult.getNetworkType();
            pairs[4] = new Pair<>("networkType", networkType);
            String requestsJson = JsonDecoder.toJson(netDiagnosisResult.getRequests());
            pairs[5] = new Pair<>("requests", requestsJson);
            Map params = kotlin.collections.MapsKt.mutableMapOf(pairs);

            // sdkType is added before the extras, and putAll overwrites matching keys, so an
            // extras entry named host or sdkType replaces the value set here. The extras are
            // copied while holding the lock on that map.
            params.put("sdkType", "1");
            ApmConfig apmConfig = ApmConfig.instance;
            synchronized (ApmConfig.extras) {
                params.putAll(ApmConfig.extras);
            }
            Map emptyParams = kotlin.collections.MapsKt.emptyMap();
            ApmHolder apmHolder = ApmHolder.instance;
            ApmHolder.apm.report("/event/performance/network/diagnose", "end", "", params, emptyParams);
            // Reports to ApmHolder.apm first, then records the result with RequestRecorder; both
            // run before the cleanup below.
            RequestRecorder.INSTANCE.record(netDiagnosisResult);

            // Cleanup runs last, so if reporting or recording throws, the host stays in
            // failedRequestsByHost and pendingHosts.
            NetDiagnoReporter.failedRequestsByHost.remove(host);
            NetDiagnoReporter.pendingHosts.remove(host);
        }

        /**
         * Progress logs are ignored; only the final result is acted on.
         */
        @Override
        public void OnNetDiagnoUpdated(@Nullable String log) {
        }
    }

    /**
     * Diagnoses only the failed request's host, passed as a one-element list. remoteConfig and
     * config must already be set, or this throws UninitializedPropertyAccessException instead of
     * returning.
     */
    public final PingTraceTask createDiagnoseTask(FailedRequest request) {
        ArrayList hosts = new ArrayList();
        hosts.add(request.host);
        ApmConfig apmConfig = ApmConfig.instance;
        Application application = ApmConfig.getApplication();
        ApmRemoteConfig remoteConfig = ApmConfig.remoteConfig;
        if (remoteConfig != null) {
            NetDiagnosisConfig netDiagnosis = remoteConfig.getNetDiagnosis();
            // Uses 5 pings unless the remote config gives a positive count: a count of 0 or -1
            // gives 5, and a count of 8 gives 8.
            int maxPingCount = 5;
            if (netDiagnosis != null && netDiagnosis.getMaxPingCount() > 0) {
                maxPingCount = netDiagnosis.getMaxPingCount();
            }
            ApmConfig2 config = ApmConfig.config;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            String versionCode = String.valueOf(config.versionCode);
            String packageName = ApmConfig.getApplication().getPackageName();
            String deviceId = DeviceIdProvider.getDeviceId();
            String globalId = String.valueOf(DeviceIdentifier.getGlobalId(ApmConfig.getApplication()));
            DiagnoseFinishListener listener = new DiagnoseFinishListener();

            // Each task gets its own DiagnoseFinishListener, and it is that listener, not this
            // method, that reports and clears the host's state.
            return new PingTraceTask(application, maxPingCount, versionCode, packageName, deviceId, "", globalId, hosts, null, null, null, null, listener);

        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }
}
