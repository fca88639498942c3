/*
 * Turns the outcome of a Retrofit call, either a thrown exception or a received Response, into one
 * ZResponse variant. Both entry points copy the request URL and headers into the variant they
 * build. They then route it through dispatchResult, so error variants also reach the globally
 * registered error callback before being returned.
 */
package unnamed;

import com.zebra.android.network.retrofit.converter.ResponseBodyConvertException;
import com.zebra.android.network.retrofit.converter.ResponseBodyInvalidException;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import retrofit2.Response;

public final class NetworkResultFactory {

    @NotNull
    public static final ZResponse fromThrowable(
            @NotNull Throwable throwable,
            @NotNull HttpUrl url,
            @NotNull Headers requestHeaders
    ) {
        final ZResponse resp;
        // The checks run in this order and the first matching type wins; no response exists on
        // this path, so null is passed for the response headers.
        if (throwable instanceof ResponseBodyInvalidException) {
            resp = new ZResponse.InvalidDataError(
                    url,
                    requestHeaders,
                    null,
                    ((ResponseBodyInvalidException) throwable).getStringResponseBody()
            );
        } else if (throwable instanceof ResponseBodyConvertException) {
            resp = new ZResponse.JsonError(
                    url,
                    requestHeaders,
                    null,
                    null,
                    ((ResponseBodyConvertException) throwable).getStringResponseBody(),
                    throwable.getCause(),
                    12
            );
        } else if (throwable instanceof IOException) {
            resp = new ZResponse.NetworkError2(
                    url,
                    requestHeaders,
                    (IOException) throwable
            );
        } else if (throwable instanceof HttpException) {
            // An HttpException may carry no Response, and then 999 is used as the status code: a
            // 503 response gives HttpError(503), while no response gives HttpError(999).
            Response<?> response = ((HttpException) throwable).response();
            resp = new ZResponse.HttpError(
                    url,
                    requestHeaders,
                    null,
                    response != null ? response.code() : 999,
                    4
            );
        } else {
            resp = new ZResponse.ThrowableError(
                    url,
                    requestHeaders,
                    null,
                    throwable,
                    4
            );
        }

        return dispatchResult(resp);
    }

    @NotNull
    public static final ZResponse fromResponse(
            @NotNull Response<?> response,
            @NotNull HttpUrl url,
            @NotNull Headers requestHeaders
    ) {
        Object body = response.body();
        Headers responseHeader = response.headers();
        int code = response.code();

        final ZResponse resp;
        // Retrofit counts only codes 200–299 as successful, so a 404 becomes an HttpError carrying
        // 404 even when a body was received.
        if (!response.isSuccessful()) {
            resp = new ZResponse.HttpError(
                    url,
                    requestHeaders,
                    responseHeader,
                    code
            );
        } else if (body == null) {
            // A 2xx response with no body, such as a 204, is reported as a JsonError with the
            // marker text NO_BODY.
            resp = new ZResponse.JsonError(
                    url,
                    requestHeaders,
                    responseHeader,
                    null,
                    "NO_BODY",
                    null,
                    32
            );
        } else {
            // A parsed body can still signal failure. An ApiErrorResponse whose isSuccessful() is
            // false becomes ServerError, while any other body becomes Success with the status
            // code.
            if (body instanceof ApiErrorResponse && !((ApiErrorResponse) body).isSuccessful()) {
                resp = new ZResponse.ServerError<>(
                        url,
                        requestHeaders,
                        responseHeader,
                        (ApiErrorResponse) body
                );
            } else {
                resp = new ZResponse.Success<>(
                        url,
                        requestHeaders,
                        responseHeader,
                        code,
                        body
                );
            }
        }

        return dispatchResult(resp);
    }

    // Passes error results to the registered error callback, if any.
    public static final ZResponse dispatchResult(ZResponse resp) {
        // The callback field is read on every call, so a handler set later applies to later
        // results; the same object is returned whether or not the handler ran.
        if (resp instanceof ZResponse.ErrorBase) {
            Function1 callback = ResponseErrorHandler.onConvertToZResponseError;
            if (callback != null) {
                callback.invoke((ZResponse.ErrorBase) resp);
            }
        }
        return resp;
    }
}
