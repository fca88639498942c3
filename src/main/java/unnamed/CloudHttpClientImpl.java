/*
 * Adapts the ICloudHttpClient contract onto the project's upload stack. sendRequest copies an
 * IRequest's configs, headers and params into fresh insertion-ordered maps, then builds a GET
 * UploadRequest from them and the request URL. It runs that request through an OkHttpNetwork built
 * with the stored timeout, logs the body and wraps the UploadResponse in an IResponse. The only
 * state held is the timeout, set once at construction, so one instance serves every call.
 */
package unnamed;

import com.heytap.nearx.net.ICloudHttpClient;
import com.heytap.nearx.net.IRequest;
import com.heytap.nearx.net.IResponse;
import com.oplus.nearx.track.internal.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CloudHttpClientImpl implements ICloudHttpClient {
    /**
     * Passed unchanged to each OkHttpNetwork built in sendRequest; no unit or range is checked
     * here.
     */
    public final long timeout;

    public CloudHttpClientImpl(long j) {
        this.timeout = j;
    }

    @NotNull
    public IResponse sendRequest(@NotNull IRequest iRequest) {
        Intrinsics.checkParameterIsNotNull(iRequest, "request");
        long j = this.timeout;
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        Map<String, String> linkedHashMap2 = new LinkedHashMap<>();
        Map<String, Object> linkedHashMap3 = new LinkedHashMap<>();
        if (!Intrinsics.areEqual("GET", "POST") && !Intrinsics.areEqual("GET", "GET")) {
            throw new IllegalArgumentException("You should set requestMethod 'POST' or 'GET'");
        }
        // Config values are stored as their toString form, so a non-String value reaches the
        // request as text.
        for (Map.Entry next : iRequest.getConfigs().entrySet()) {
            String key = (String) next.getKey();
            String value = next.getValue().toString();
            Intrinsics.checkParameterIsNotNull(key, "key");
            Intrinsics.checkParameterIsNotNull(value, "value");
            linkedHashMap3.put(key, value);
        }
        for (Map.Entry<String, String> next2 : iRequest.getHeader().entrySet()) {
            String key = next2.getKey();
            String value = next2.getValue();
            Intrinsics.checkParameterIsNotNull(key, "key");
            Intrinsics.checkParameterIsNotNull(value, "value");
            linkedHashMap.put(key, value);
        }
        Map<String, String> params = iRequest.getParams();
        Intrinsics.checkParameterIsNotNull(params, "params");
        linkedHashMap2.putAll(params);
        String url = iRequest.getUrl();
        Intrinsics.checkParameterIsNotNull(url, "url");
        UploadRequest uploadRequest = new UploadRequest(url, linkedHashMap, linkedHashMap2, linkedHashMap3, null, "GET", null);
        UploadResponse uploadResponse = new OkHttpNetwork(j, uploadRequest).execute2();
        Logger.log(TrackUtils.logger, "CloudHttpClient", GeneratedOutlineSupport.newStringBuilder("body=[").append(uploadResponse.body).append(']').toString(), null, null, 12);
        // Body and content length are handed over as lazy getters that read this same
        // UploadResponse when invoked; the trailing map is a fresh empty one per call.
        return new IResponse(uploadResponse.code, uploadResponse.message, uploadResponse.headers, new ResponseBodyGetter(uploadResponse), new ResponseDataGetter(uploadResponse), new LinkedHashMap<String, Object>());
    }
}
