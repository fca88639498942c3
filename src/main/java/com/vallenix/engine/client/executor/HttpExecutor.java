/*
 * Carries out HTTP requests on behalf of native code, which passes a JSON request and a callback
 * handle. execute parses the JSON and dispatches it to doGet or doPost. These copy the headers,
 * build an OkHttp request and enqueue it on the client that clientType selects. Outcomes go back
 * through nativeOnSuccess with response JSON or nativeOnFailed with a message, always with the
 * same handle.
 */
package com.vallenix.engine.client.executor;

import com.vallenix.engine.client.http.HttpHeader;
import com.vallenix.engine.client.http.HttpRequest;
import com.vallenix.engine.client.http.HttpResponse;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.network.NetworkRequestGenerator;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpExecutor {
    private NetworkRequestGenerator networkRequestGenerator;

    public HttpExecutor(NetworkRequestGenerator networkRequestGenerator) {
        this.networkRequestGenerator = networkRequestGenerator;
    }

    /**
     * Returns as soon as the call is enqueued; the handle is answered later from OkHttp's callback
     * thread, or at once through nativeOnFailed when no generator is set.
     */
    private void doGet(final HttpRequest request, final long nativeCallbackHandle, final int clientType) {
        if(networkRequestGenerator == null) {
            Logger.e(TAG, "networkRequestGenerator is null");
            nativeOnFailed(nativeCallbackHandle,"networkRequestGenerator is null");
            return;
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        // Headers are added rather than set, so repeated names in the request are all kept, in
        // order.
        for (HttpHeader header : request.getHeaders()) {
            headersBuilder.add(header.getName(), header.getValue());
        }
        Request httpRequest = new Request.Builder()
                .url(request.getUrl())
                .headers(headersBuilder.build())
                .get().build();
        // The request is queued, not run on the calling thread; clientType is passed to the
        // generator to choose the client.
        networkRequestGenerator.getClient(clientType).newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.w(TAG,  "doGet request: " + request.getUrl() + " onFailure: " + e.toString());
                // If the native call throws UnsatisfiedLinkError, the stack trace is printed and
                // the same call is made once more, and an error from that second call is not
                // caught.
                try {
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                } catch (UnsatisfiedLinkError error) {
                    error.printStackTrace();
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.w(TAG,  "doGet request: " + request.getUrl() + " onResponse: " + response.toString());
                // Headers are copied by index, so a name that repeats, such as several Set-Cookie
                // lines, gets one entry per line.
                int size = response.headers().size();
                HttpHeader[] headers = new HttpHeader[size];
                Headers headers1 = response.headers();
                for (int i = 0; i < size; i++) {
                    headers[i] = new HttpHeader(headers1.name(i), headers1.value(i));
                }
                HttpResponse httpResponse = new HttpResponse();
                try {
                    // string() reads the whole body into memory and closes it; if the read fails,
                    // the request is reported as failed even though a status code arrived.
                    httpResponse.setBody(response.body().string());
                } catch (IOException e) {
                    Logger.w(TAG,  "doGet request: " + request.getUrl() + " read body failed: " + e.toString());
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                    return;
                }
                httpResponse.setHeaders(Arrays.asList(headers));
                // The status code is passed through unchecked, so 4xx and 5xx responses also go to
                // nativeOnSuccess.
                httpResponse.setStatusCode(response.code());
                try {
                    nativeOnSuccess(nativeCallbackHandle, httpResponse.toJson());
                } catch (UnsatisfiedLinkError error) {
                    error.printStackTrace();
                    nativeOnSuccess(nativeCallbackHandle, httpResponse.toJson());
                }
            }
        });
    }

    private void doPost(final HttpRequest request, final long nativeCallbackHandle, final int clientType) {
        if(networkRequestGenerator == null) {
            Logger.e(TAG, "networkRequestGenerator is null");
            nativeOnFailed(nativeCallbackHandle,"networkRequestGenerator is null");
            return;
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        for (HttpHeader header : request.getHeaders()) {
            headersBuilder.add(header.getName(), header.getValue());
        }
        RequestBody body;
        // A string body equal to kMultiPartFormData marks an upload, and the bytes attached by
        // executeUpload are sent instead. Both kinds of body get no media type, so any
        // Content-Type must come from the request headers.
        if (request.getBody().equals("kMultiPartFormData")) {
            body = RequestBody.create(null, request.getByteBody());
        } else {
            body = RequestBody.create(null, request.getBody());
        }
        Request httpRequest = new Request.Builder()
                .url(request.getUrl())
                .headers(headersBuilder.build())
                .post(body)
                .build();
        // The callbacks mirror doGet's: same header copy, body read, unchecked status and repeat
        // on UnsatisfiedLinkError.
        networkRequestGenerator.getClient(clientType).newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.w(TAG,  "doPost request: " + request.getUrl() + " onFailure: " + e.toString());
                try {
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                } catch (UnsatisfiedLinkError error) {
                    error.printStackTrace();
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.w(TAG,  "doPost request: " + request.getUrl() + " onResponse: " + response.toString());
                int size = response.headers().size();
                HttpHeader[] headers = new HttpHeader[size];
                Headers headersOrigin = response.headers();
                for (int i = 0; i < size; i++) {
                    headers[i] = new HttpHeader(headersOrigin.name(i), headersOrigin.value(i));
                }
                HttpResponse httpResponse = new HttpResponse();
                try {
                    httpResponse.setBody(response.body().string());
                } catch (IOException e) {
                    Logger.w(TAG,  "doPost request: " + request.getUrl() + " read body failed: " + e.toString());
                    nativeOnFailed(nativeCallbackHandle, e.toString());
                    return;
                }
                httpResponse.setHeaders(Arrays.asList(headers));
                httpResponse.setStatusCode(response.code());
                try {
                    nativeOnSuccess(nativeCallbackHandle, httpResponse.toJson());
                } catch (UnsatisfiedLinkError error) {
                    error.printStackTrace();
                    nativeOnSuccess(nativeCallbackHandle, httpResponse.toJson());
                }
            }
        });
    }

    /**
     * synchronized covers only parsing and enqueueing, since responses arrive later on other
     * threads. A method other than GET or POST hits default, and the handle is never answered.
     */
    public synchronized void execute(String requestJson, long nativeCallbackHandle, int clientType) {
        Logger.w(TAG, "execute request: " + requestJson);
        final HttpRequest request = HttpRequest.fromJson(requestJson);
        switch (request.getHttpMethod()) {
            case GET:
                doGet(request, nativeCallbackHandle, clientType);
                break;
            case POST:
                doPost(request, nativeCallbackHandle, clientType);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches byteJson before dispatch. doPost sends those bytes only when the string body is the
     * multipart marker, and doGet ignores them.
     */
    public synchronized void executeUpload(String requestJson, long nativeCallbackHandle, int clientType, byte[] byteJson) {
        Logger.w(TAG, "executeUpload request: " + requestJson);
        final HttpRequest request = HttpRequest.fromJson(requestJson);
        request.setByteBody(byteJson);
        switch (request.getHttpMethod()) {
            case GET:
                doGet(request, nativeCallbackHandle, clientType);
                break;
            case POST:
                doPost(request, nativeCallbackHandle, clientType);
                break;
            default:
                break;
        }
    }

    /**
     * Affects only requests built afterwards, because calls already enqueued keep their client; a
     * null value makes later requests fail through nativeOnFailed.
     */
    public void updateNetworkGenerator(NetworkRequestGenerator networkRequestGenerator) {
        this.networkRequestGenerator = networkRequestGenerator;
    }

    /**
     * Both native methods receive back the handle that the caller gave to execute or
     * executeUpload.
     */
    private native void nativeOnFailed(long nativeCallbackHandle, String errorMessage);

    private native void nativeOnSuccess(long nativeCallbackHandle, String responseJson);

    private static final String TAG = "HttpExecutor";
}
