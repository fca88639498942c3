/*
 * Models the outcome of a backend API call. Success carries the decoded body, HTTP code and
 * headers, while each error class extends ErrorBase, which makes getValue return null and
 * isSuccess return false. Every error builds its text through ErrorBase.formatError: a fixed
 * banner with the error type, URL, request and response headers and a class-specific cause.
 * getException wraps that text in a ZResponseErrorException, chaining the underlying throwable
 * where one is stored. getCause, getErrorCode and getErrorMessage test the runtime class, so
 * callers can read details without casting. Each concrete class defines equals and hashCode over
 * all of its fields.
 */
package unnamed;

import com.zebra.android.network.retrofit.data.ZResponseErrorException;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 封装了调用后端API的结果。
 */
public abstract class ZResponse<T> {
    /**
     * None of the subclasses shown calls this constructor. Success and ErrorBase call the marker
     * overload with null instead.
     */
    public ZResponse() {
    }

    /**
     * The marker argument is ignored. Passing null selects this overload, because it is the only
     * constructor taking one argument.
     */
    public ZResponse(DefaultConstructorMarker marker) {
    }

    /**
     * Returns the decoded body for Success and null for every error class shown, which inherit
     * ErrorBase's version.
     */
    @Nullable
    public abstract T getValue();
    /**
     * Returns null for Success. Each error class shown builds a new ZResponseErrorException on
     * every call, so two calls never return the same instance.
     */
    @Nullable
    public abstract Exception getException();
    /**
     * Returns true only for Success; ErrorBase fixes it to false for all errors.
     */
    public abstract boolean isSuccess();

    /**
     * ZResponse调用成功的返回值类
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param responseHeaders 接口返回的response的header
     * @param httpCode 服务器返回的状态码
     * @param body 服务器返回的内容
     */
    public static final class Success<T> extends ZResponse<T> {
        /**
         * Stored exactly as given, with no range check here.
         */
        public final int httpCode;
        /**
         * hashCode and toString call into the body directly, so a null body would fail there; the
         * constructor does not check it.
         */
        @NotNull
        public final T body;
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        /**
         * May be null. equals compares it with areEqual and hashCode counts a null as 0.
         */
        @Nullable
        public final Headers responseHeaders;

        /**
         * The explicit super(null) picks the marker constructor. All five values are stored as
         * passed.
         */
        public Success(@NotNull HttpUrl url, @NotNull okhttp3.Headers requestHeaders, @Nullable okhttp3.Headers responseHeaders, int httpCode, @NotNull T body) {
            super(null);
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.httpCode = httpCode;
            this.body = body;
        }

        /**
         * Returns the body, narrowing the nullable contract of the base method to non-null.
         */
        @NotNull
        public T getValue() {
            return body;
        }

        @Nullable
        public Exception getException() {
            return null;
        }

        public boolean isSuccess() {
            return true;
        }

        /**
         * Two successes are equal only when URL, request headers, response headers, status code
         * and body all match.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Success)) {
                return false;
            } else {
                Success other = (Success)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.responseHeaders, other.responseHeaders)) {
                    return false;
                } else if (this.httpCode != other.httpCode) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.body, other.body);
                }
            }
        }

        /**
         * Combines the fields in order (url, requestHeaders, responseHeaders, httpCode, body) with
         * multiplier 31. For example, component hashes all 0 and httpCode 200 give
         * ((0+0)*31+200)*31 + 0 = 6200.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            okhttp3.Headers headers = this.responseHeaders;
            int headersHash;
            if (headers == null) {
                headersHash = 0;
            } else {
                headersHash = headers.hashCode();
            }

            return ((result + headersHash) * 31 + this.httpCode) * 31 + this.body.hashCode();
        }

        @NotNull
        public String toString() {
            // The labels differ from the field names (httpUrl, requestHeader, responseHeader), and
            // null response headers print as null.
            StringBuilder builder = new StringBuilder();
            builder.append("Success(httpUrl=");
            builder.append(this.url);
            builder.append(", requestHeader=");
            builder.append(this.requestHeaders);
            builder.append(", responseHeader=");
            builder.append(this.responseHeaders);
            builder.append(", httpCode=");
            builder.append(this.httpCode);
            builder.append(", body=");
            builder.append(this.body);
            builder.append(')');
            return builder.toString();
        }
    }
    /**
     * 所有错误结果的基类，提供 [formatError] 方法以格式化输出网络错误
     */
    public static abstract class ErrorBase<T> extends ZResponse<T> {
        /**
         * Every error subclass reaches this constructor implicitly, because none of their
         * constructors calls super explicitly.
         */
        public ErrorBase() {
            super(null);
        }

        /**
         * 导致错误的异常（仅由异常导致的错误有）
         */
        @Nullable
        public final Throwable getCause() {
            // Only ThrowableError and JsonError store a throwable. JsonError's may itself be null,
            // and every other class gets null.
            if (this instanceof ThrowableError) {
                return ((ThrowableError) this).throwable;
            }
            return this instanceof JsonError ? ((JsonError) this).throwable : null;
        }

        /**
         * 获取错误代码
         */
        @Nullable
        public final Integer getErrorCode() {
            Integer code = null;
            // Only a ServerError supplies a code, read from its ApiErrorResponse; all other
            // classes return null. For example, a ServerError whose response has code 1001 returns
            // 1001.
            Object serverError = this instanceof ServerError ? (ServerError)this : null;
            if (serverError != null) {
                ApiErrorResponse response = ((ServerError)serverError).response;
                if (response != null) {
                    code = response.getCode();
                }
            }

            return code;
        }

        /**
         * 获取错误消息
         */
        @Nullable
        public final String getErrorMessage() {
            Object message = null;
            // Works like getErrorCode but returns the response's message, so it is non-null only
            // for a ServerError that has one.
            Object serverError = this instanceof ServerError ? (ServerError)this : null;
            if (serverError != null) {
                ApiErrorResponse response = ((ServerError)serverError).response;
                if (response != null) {
                    message = response.getMessage();
                }
            }

            return (String)message;
        }

        /**
         * 格式化输出错误信息的方法
         * @param httpUrl 调用的url
         * @param requestHeader 发起请求时用的header
         * @param headers 接口返回的response的header
         * @param errorCause 错误原因
         */
        @NotNull
        public final String formatError(@NotNull HttpUrl httpUrl, @NotNull okhttp3.Headers requestHeader, @Nullable okhttp3.Headers headers, @NotNull String errorCause) {
            // The response headers may be null. The other three arguments throw if null.
            Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
            Intrinsics.checkNotNullParameter(requestHeader, "requestHeader");
            Intrinsics.checkNotNullParameter(errorCause, "errorCause");
            StringBuilder builder = new StringBuilder();
            // Each banner line starts with indentation followed by a '|' marker. trimMargin at the
            // end strips that prefix and drops the trailing whitespace-only line.
            builder.append("|\n                |====================== ZResponse request error ======================\n                |errorType: ");
            // The error type is the runtime simple class name, e.g. ServerError or HttpError.
            builder.append(this.getClass().getSimpleName());
            builder.append("\n                |==》 url: \n                |");
            builder.append(httpUrl);
            builder.append("\n                |==》 requestHeader: \n                |");
            builder.append(requestHeader);
            builder.append("\n                |==》 responseHeader:\n                |");
            String responseHeaderText;
            // Missing response headers print as an empty line rather than as null.
            if (headers == null) {
                responseHeaderText = "";
            } else {
                responseHeaderText = headers.toString();
            }

            builder.append(responseHeaderText);
            builder.append("\n                |==》 errorCause:\n                |");
            // The cause is trimmed along with the banner. Any of its lines that begin with
            // optional whitespace and '|' also lose that prefix, while other lines, such as ones
            // starting with two spaces and a label, stay as written.
            builder.append(errorCause);
            builder.append("\n                |=====================================================================\n            ");
            return StringsKt.trimMargin(builder.toString(), "|");
        }

        /**
         * All error classes inherit this null value and the false from isSuccess below.
         */
        @Nullable
        public T getValue() {
            return null;
        }

        public boolean isSuccess() {
            return false;
        }
    }
    /**
     * API调用成功，但是服务器返回此次调用失败的错误码
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param responseHeaders 接口返回的response的header
     * @param response 服务器错误返回
     */
    public static final class ServerError<T> extends ErrorBase<T> {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        @NotNull
        public final ApiErrorResponse<?> response;

        /**
         * There is no defaults mask: all four values are stored as passed, including null response
         * headers.
         */
        public ServerError(@NotNull HttpUrl url, @NotNull okhttp3.Headers requestHeaders, @Nullable okhttp3.Headers responseHeaders, @NotNull ApiErrorResponse<?> response) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.response = response;
        }

        /**
         * The message is the full banner from toString, and no cause is chained.
         */
        @NotNull
        public Exception getException() {
            return new ZResponseErrorException(this.toString());
        }

        /**
         * The cause lists the server's code and message, e.g. code 1001 and message bad give the
         * lines '  code: 1001' and '  message: bad'. Their two-space indent has no '|', so
         * trimMargin leaves it.
         */
        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            okhttp3.Headers responseHeader = this.responseHeaders;
            StringBuilder cause = new StringBuilder();
            cause.append("server result error:\n  code: ");
            cause.append(this.response.getCode());
            cause.append("\n  message: ");
            cause.append(this.response.getMessage());
            return this.formatError(httpUrl, requestHeader, responseHeader, cause.toString());
        }

        /**
         * Compares all four fields. Whether two responses match depends on ApiErrorResponse's own
         * equals.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ServerError)) {
                return false;
            } else {
                ServerError other = (ServerError)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.responseHeaders, other.responseHeaders)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.response, other.response);
                }
            }
        }

        /**
         * Uses the same multiplier-31 scheme as Success and ends with the response's hash.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            okhttp3.Headers headers = this.responseHeaders;
            int headersHash;
            if (headers == null) {
                headersHash = 0;
            } else {
                headersHash = headers.hashCode();
            }

            return (result + headersHash) * 31 + this.response.hashCode();
        }
    }
    /**
     * 数据异常，服务器返回的数据无效
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param responseHeaders 始终为null
     * @param stringBody 服务器返回的数据
     */
    public static final class InvalidDataError extends ErrorBase {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        @Nullable
        public final String stringBody;

        /**
         * The responseHeaders argument is discarded and the field is set to null. toString
         * therefore always prints an empty response-header line for this error.
         */
        public InvalidDataError(@NotNull HttpUrl url, @NotNull okhttp3.Headers requestHeaders, @Nullable okhttp3.Headers responseHeaders, @Nullable String stringBody) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = null;
            this.stringBody = stringBody;
        }

        @NotNull
        public Exception getException() {
            // No cause is chained, because the invalid payload is carried only as text in the
            // message.
            return new ZResponseErrorException(this.toString());
        }

        /**
         * A null stringBody is appended as the text null under the 'data invalid' line.
         */
        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            okhttp3.Headers responseHeader = this.responseHeaders;
            StringBuilder cause = new StringBuilder();
            cause.append("data invalid, stringBody:\n");
            cause.append(this.stringBody);
            return this.formatError(httpUrl, requestHeader, responseHeader, cause.toString());
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof InvalidDataError)) {
                return false;
            } else {
                InvalidDataError other = (InvalidDataError)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.responseHeaders, other.responseHeaders)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.stringBody, other.stringBody);
                }
            }
        }

        /**
         * Reuses partial and result as scratch values. The final value is (url and header part) *
         * 31 + body hash, where a null body counts as 0.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            okhttp3.Headers headers = this.responseHeaders;
            int partial;
            if (headers == null) {
                partial = 0;
            } else {
                partial = headers.hashCode();
            }

            partial = result + partial;
            result = this.stringBody == null ? 0 : this.stringBody.hashCode();
            return partial * 31 + result;
        }
    }
    /**
     * HTTP状态码错误
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param responseHeaders 接口返回的response的header
     * @param httpCode http状态码
     */
    public static final class HttpError extends ErrorBase {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        public final int httpCode;

        /**
         * Keeps all four values as passed, including the response headers.
         */
        public HttpError(@NotNull HttpUrl url, @NotNull okhttp3.Headers requestHeaders, @Nullable okhttp3.Headers responseHeaders, int httpCode) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.httpCode = httpCode;
        }

        /**
         * This overload stores null response headers whatever headers or mask value are passed. It
         * keeps only url, requestHeaders and httpCode.
         */
        public HttpError(HttpUrl url, okhttp3.Headers requestHeaders, okhttp3.Headers responseHeaders, int httpCode, int defaultsMask) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = null;
            this.httpCode = httpCode;
        }

        @NotNull
        public Exception getException() {
            // No cause is chained; the status code appears only in the message text.
            return new ZResponseErrorException(this.toString());
        }

        /**
         * The cause is a single line, e.g. 'httpCode: 404'.
         */
        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            okhttp3.Headers responseHeader = this.responseHeaders;
            StringBuilder cause = new StringBuilder();
            cause.append("httpCode: ");
            cause.append(this.httpCode);
            return this.formatError(httpUrl, requestHeader, responseHeader, cause.toString());
        }

        /**
         * The status codes are compared as plain ints after the three reference fields.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof HttpError)) {
                return false;
            } else {
                HttpError other = (HttpError)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.responseHeaders, other.responseHeaders)) {
                    return false;
                } else {
                    return this.httpCode == other.httpCode;
                }
            }
        }

        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            okhttp3.Headers headers = this.responseHeaders;
            int headersHash;
            if (headers == null) {
                headersHash = 0;
            } else {
                headersHash = headers.hashCode();
            }

            // The status code is added last without further mixing, e.g. code 404 adds exactly 404
            // to (prefix)*31.
            return (result + headersHash) * 31 + this.httpCode;
        }
    }
    /**
     * 网络错误
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param exception IOException
     */
    public static final class NetworkError2 extends ErrorBase {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @NotNull
        public final IOException exception;

        /**
         * There is no response-headers field here. The failed call is described only by its URL,
         * request headers and IOException.
         */
        public NetworkError2(@NotNull HttpUrl url, @NotNull okhttp3.Headers requestHeaders, @NotNull IOException exception) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.exception = exception;
        }

        @NotNull
        public Exception getException() {
            // The IOException is chained as the cause, so its stack trace survives inside the
            // wrapper.
            return new ZResponseErrorException(this.toString(), this.exception);
        }

        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            // An exception without a message yields an empty errorCause rather than the text null.
            // Null response headers are always passed to formatError.
            String message = this.exception.getMessage();
            String cause = message;
            if (message == null) {
                cause = "";
            }

            return this.formatError(httpUrl, requestHeader, (okhttp3.Headers)null, cause);
        }

        /**
         * Exceptions are compared with equals; Throwable does not override it, so this falls back
         * to reference identity.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof NetworkError2)) {
                return false;
            } else {
                NetworkError2 other = (NetworkError2)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.exception, other.exception);
                }
            }
        }

        /**
         * Uses the same multiplier-31 scheme over url, requestHeaders and the exception's
         * identity-based hash.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            return (result * 31 + this.requestHeaders.hashCode()) * 31 + this.exception.hashCode();
        }
    }
    /**
     * 解析json错误
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param responseHeaders 接口返回的response的header
     * @param httpCode 错误码
     * @param stringBody 服务器返回的原始数据
     * @param throwable 错误的异常栈
     */
    public static final class JsonError extends ErrorBase {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        @Nullable
        public final Integer httpCode;
        @Nullable
        public final String stringBody;
        @Nullable
        public final Throwable throwable;

        /**
         * Bits of defaultsMask pick which optional arguments are replaced by null: 4 clears
         * responseHeaders, 8 httpCode, 16 stringBody, 32 throwable. Example: mask 36 (4|32) keeps stringBody
         * but nulls headers and throwable.
         */
        public JsonError(HttpUrl url, okhttp3.Headers requestHeaders, okhttp3.Headers responseHeaders, Integer httpCode, String stringBody, Throwable throwable, int defaultsMask) {
            if ((defaultsMask & 4) != 0) {
                responseHeaders = null;
            }

            // Bit 8 of the mask replaces httpCode with null; otherwise the passed code is kept.
            if ((defaultsMask & 8) != 0) {
                httpCode = null;
            }
            if ((defaultsMask & 16) != 0) {
                stringBody = null;
            }

            if ((defaultsMask & 32) != 0) {
                throwable = null;
            }

            // url and requestHeaders have no mask bit and are stored exactly as passed.
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.httpCode = httpCode;
            this.stringBody = stringBody;
            this.throwable = throwable;
        }

        @NotNull
        public Exception getException() {
            // The throwable is chained only when present. With mask bit 32 set, or a null
            // throwable passed, the wrapper has no cause.
            Throwable cause = this.throwable;
            ZResponseErrorException error;
            if (cause != null) {
                error = new ZResponseErrorException(this.toString(), cause);
            } else {
                error = new ZResponseErrorException(this.toString());
            }
            return error;
        }

        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            okhttp3.Headers responseHeader = this.responseHeaders;
            StringBuilder cause = new StringBuilder();
            cause.append("json convert failed:\n");
            // A code adds '  httpCode:' and the number right after the 'json convert failed:'
            // line, e.g. '  httpCode:500'. Without a code, nothing is added.
            Integer code = this.httpCode;
            String codeText;
            if (code != null) {
                codeText = "  httpCode:" + this.httpCode;
                if (codeText == null) {
                    codeText = "";
                }
            } else {
                codeText = "";
            }

            cause.append(codeText);
            // These lines are trimmed on their own before joining the cause. trimMargin drops the
            // blank first and last lines and the '|' margins, leaving '  message:…' and '
            // stringBody:…'.
            StringBuilder details = new StringBuilder();
            details.append("\n                            |  message:");
            Throwable error = this.throwable;
            String message;
            // A missing throwable, or one without a message, prints as null after the label.
            if (error != null) {
                message = error.getMessage();
            } else {
                message = null;
            }

            details.append(message);
            details.append("\n                            |  stringBody:");
            // A null stringBody is printed as the text null.
            details.append(this.stringBody);
            details.append("\n                            ");
            return this.formatError(httpUrl, requestHeader, responseHeader, cause.append(StringsKt.trimMargin(details.toString(), "|")).toString());
        }

        /**
         * All six fields must match, and the nullable ones use areEqual, so a null on both sides
         * matches.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof JsonError)) {
                return false;
            } else {
                JsonError other = (JsonError)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.responseHeaders, other.responseHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.httpCode, other.httpCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.stringBody, other.stringBody)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.throwable, other.throwable);
                }
            }
        }

        /**
         * Each nullable field contributes 0 when null. The fields combine in declaration order
         * with multiplier 31, so two errors differing only in stringBody still hash apart unless
         * their body hashes collide.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            int partial;
            if (this.responseHeaders == null) {
                partial = 0;
            } else {
                partial = this.responseHeaders.hashCode();
            }

            partial = (result + partial) * 31;
            int fieldHash;
            if (this.httpCode == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.httpCode.hashCode();
            }

            partial = (partial + fieldHash) * 31;
            if (this.stringBody == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.stringBody.hashCode();
            }

            partial = (partial + fieldHash) * 31;
            if (this.throwable == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.throwable.hashCode();
            }

            return partial + fieldHash;
        }
    }
    /**
     * 由其他异常导致的错误
     *
     * @param url 调用的url
     * @param requestHeaders 发起请求时用的header
     * @param httpCode 错误码
     * @param throwable 错误的异常栈
     */
    public static final class ThrowableError extends ErrorBase {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Integer httpCode;
        @NotNull
        public final Throwable throwable;

        /**
         * Constructor taking a defaults mask; bit 4 of the mask replaces httpCode with null.
         */
        public ThrowableError(HttpUrl url, okhttp3.Headers requestHeaders, Integer httpCode, Throwable throwable, int defaultsMask) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            // For example, mask 4 with code 500 stores null, while mask 0 keeps 500. No other bit
            // of the mask affects any field.
            this.httpCode = (defaultsMask & 4) != 0 ? null : httpCode;
            // The throwable is stored without a null check, although toString, getException and
            // hashCode all dereference it.
            this.throwable = throwable;
        }

        @NotNull
        public Exception getException() {
            // The stored throwable is always passed as the wrapper's cause.
            return new ZResponseErrorException(this.toString(), this.throwable);
        }

        @NotNull
        public String toString() {
            HttpUrl httpUrl = this.url;
            okhttp3.Headers requestHeader = this.requestHeaders;
            StringBuilder cause = new StringBuilder();
            Integer code = this.httpCode;
            String codeText;
            if (code != null) {
                // With a code, the cause begins with '  httpCode:500' on its own line, followed by
                // the throwable line. Without one, it starts directly with the throwable line.
                codeText = new StringBuilder().append("  httpCode:").append(this.httpCode).append('\n').toString();
                if (codeText == null) {
                    codeText = "";
                }
            } else {
                codeText = "";
            }

            cause.append(codeText);
            cause.append("  throwable:");
            // A throwable without a message prints as 'throwable:null'. Null response headers are
            // passed because this error has none.
            cause.append(this.throwable.getMessage());
            return this.formatError(httpUrl, requestHeader, (okhttp3.Headers)null, cause.toString());
        }

        /**
         * Compares url, request headers, the nullable code via areEqual, and the throwable, which
         * uses Throwable's reference equality.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ThrowableError)) {
                return false;
            } else {
                ThrowableError other = (ThrowableError)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requestHeaders, other.requestHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.httpCode, other.httpCode)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.throwable, other.throwable);
                }
            }
        }

        /**
         * A null httpCode contributes 0, e.g. component hashes all 0 with a throwable hash t give
         * t.
         */
        public int hashCode() {
            int result = this.url.hashCode();
            result = (result * 31 + this.requestHeaders.hashCode()) * 31;
            int codeHash;
            if (this.httpCode == null) {
                codeHash = 0;
            } else {
                codeHash = this.httpCode.hashCode();
            }

            return (result + codeHash) * 31 + this.throwable.hashCode();
        }
    }
}
