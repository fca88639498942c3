/*
 * Retrofit Call wrapper that never reports failure to its caller: it wraps a delegate Call and
 * turns both HTTP responses and thrown errors into a ZResponse built by NetworkResultFactory,
 * always delivered as Response.success. enqueue and execute first capture the delegate request's
 * URL and headers and hand them to the factory with the outcome. cancel, the state checks, request
 * and timeout go straight to the delegate, and clone wraps a clone of the delegate with the same
 * success type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import okio.Timeout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCall<T> implements Call {

    @NotNull
    public final Call<T> delegate;

    @NotNull
    public final Type successType;

    // Wraps every outcome of the delegate into a successful response.
    public static final class ForwardingCallback implements Callback {

        /**
         * URL and headers of the request, captured before the call runs and attached to whichever
         * ZResponse is built.
         */
        public final HttpUrl httpUrl;

        public final Headers headers;

        /**
         * The caller's callback; it only ever receives onResponse, never onFailure.
         */
        public final Callback callback;

        /**
         * The wrapping call, passed back as the call argument so the caller sees the ResultCall
         * rather than the delegate.
         */
        public final ResultCall resultCall;

        public ForwardingCallback(HttpUrl httpUrl, Headers headers, Callback callback, ResultCall resultCall) {
            this.httpUrl = httpUrl;
            this.headers = headers;
            this.callback = callback;
            this.resultCall = resultCall;
        }

        @Override
        public void onFailure(@NotNull Call call, @NotNull Throwable th) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(th, "t");
            HttpUrl httpUrl = this.httpUrl;
            Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
            Headers headers = this.headers;
            Intrinsics.checkNotNullExpressionValue(headers, "headers");
            // A network error or any other throwable becomes a ZResponse inside a successful
            // Response, so the caller finds the error in the body.
            ZResponse iaFromThrowable = NetworkResultFactory.fromThrowable(th, httpUrl, headers);
            this.callback.onResponse(this.resultCall, Response.success(iaFromThrowable));
        }

        @Override
        public void onResponse(@NotNull Call call, @NotNull Response response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            HttpUrl httpUrl = this.httpUrl;
            Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
            Headers headers = this.headers;
            Intrinsics.checkNotNullExpressionValue(headers, "headers");
            // Retrofit also delivers non-2xx HTTP responses here, and the factory turns them into
            // a ZResponse like any other response.
            ZResponse iaFromResponse = NetworkResultFactory.fromResponse(response, httpUrl, headers);
            this.callback.onResponse(this.resultCall, Response.success(iaFromResponse));
        }
    }

    public ResultCall(@NotNull Call<T> call, @NotNull Type type) {
        // Only successType is null-checked; the delegate is stored as given.
        Intrinsics.checkNotNullParameter(type, "successType");
        this.delegate = call;
        this.successType = type;
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public void enqueue(@NotNull Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // URL and headers are read from the delegate's request before enqueueing, so the callback
        // has them whatever the outcome.
        HttpUrl httpUrl = this.delegate.request().url();
        Headers headers = this.delegate.request().headers();
        this.delegate.enqueue(new ForwardingCallback(httpUrl, headers, callback, this));
    }

    @Override
    @NotNull
    public Response<ZResponse<T>> execute() {
        Response response;
        HttpUrl httpUrl = this.delegate.request().url();
        Headers headers = this.delegate.request().headers();
        // Catching Throwable covers IOException as well as runtime errors, so a failure in the
        // delegate's execute never propagates.
        try {
            Response<T> delegateResponse = this.delegate.execute();
            Intrinsics.checkNotNullExpressionValue(delegateResponse, "delegate.execute()");
            Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
            Intrinsics.checkNotNullExpressionValue(headers, "headers");
            response = Response.success(NetworkResultFactory.fromResponse(delegateResponse, httpUrl, headers));
            Intrinsics.checkNotNullExpressionValue(response, "{\n            val custom\u2026customResponse)\n        }");
        } catch (Throwable e) {
            Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
            Intrinsics.checkNotNullExpressionValue(headers, "headers");
            response = Response.success(NetworkResultFactory.fromThrowable(e, httpUrl, headers));
            Intrinsics.checkNotNullExpressionValue(response, "{\n            val custom\u2026customResponse)\n        }");
        }
        // E.g. a 404 response and a timeout both return Response.success and differ only in the
        // ZResponse inside.
        return response;
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    @NotNull
    public Request request() {
        Request requestRequest = this.delegate.request();
        Intrinsics.checkNotNullExpressionValue(requestRequest, "delegate.request()");
        return requestRequest;
    }

    @Override
    @NotNull
    public Timeout timeout() {
        Timeout timeout = this.delegate.timeout();
        Intrinsics.checkNotNullExpressionValue(timeout, "delegate.timeout()");
        return timeout;
    }

    @Override
    @NotNull
    public Call<ZResponse<T>> clone() {
        // The delegate is cloned rather than shared, so the new call can run even after this one
        // has.
        Call<T> callClone = this.delegate.clone();
        Intrinsics.checkNotNullExpressionValue(callClone, "delegate.clone()");
        return new ResultCall<>(callClone, this.successType);
    }
}
