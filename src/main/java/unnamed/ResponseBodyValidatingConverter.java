/*
 * Retrofit converter that runs a delegate's conversion and then checks the result with
 * ResponseValidator. Before converting it captures the body as text, or the marker STREAM_BODY
 * when the delegate is a ResponseBodyConverter, so that any failure can report the body that
 * caused it. An invalid result throws ResponseBodyInvalidException, and any other error from the
 * delegate is wrapped in ResponseBodyConvertException.
 */
package unnamed;

import com.zebra.android.network.retrofit.converter.ResponseBodyConvertException;
import com.zebra.android.network.retrofit.converter.ResponseBodyInvalidException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

public final class ResponseBodyValidatingConverter<T> implements Converter {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    @Nullable
    public final Converter<ResponseBody, T> delegate;

    public ResponseBodyValidatingConverter(@Nullable Converter<ResponseBody, T> converter) {
        this.delegate = converter;
    }

    /**
     * Returns the whole body as text only when it looks like plain text and is not declared empty;
     * otherwise returns null.
     */
    public final String readBodyAsString(ResponseBody responseBody) throws IOException {
        Charset charset;
        BufferedSource source = responseBody.source();
        // Buffers the entire body without consuming it, so the delegate can still read it
        // afterward.
        source.request(Long.MAX_VALUE);
        Buffer sourceBuffer = source.buffer();
        MediaType mediaTypeContentType = responseBody.contentType();
        // Uses the content type's charset when there is one and falls back to UTF-8.
        if (mediaTypeContentType == null || (charset = mediaTypeContentType.charset(DEFAULT_CHARSET)) == null) {
            charset = DEFAULT_CHARSET;
        }
        Intrinsics.checkNotNullExpressionValue(sourceBuffer, "buffer");
        // Only return text when the first code points contain no control characters
        boolean isPlainText = false;
        try {
            Buffer buffer = new Buffer();
            // Inspects a copy of at most the first 64 bytes and decodes up to 16 code points. Any
            // control character that is not whitespace marks the body as not text. A code point
            // cut off by the 64-byte limit or by the end raises EOFException, which also leaves
            // isPlainText false.
            sourceBuffer.copyTo(buffer, 0L, sourceBuffer.size() < 64L ? sourceBuffer.size() : 64L);
            int i = 0;
            while (true) {
                if (i < 16 && !buffer.exhausted()) {
                    int codePoint = buffer.readUtf8CodePoint();
                    if (!Character.isISOControl(codePoint) || Character.isWhitespace(codePoint)) {
                        i++;
                    } else {
                        break;
                    }
                } else {
                    isPlainText = true;
                    break;
                }
            }
        } catch (EOFException unused) {
        }
        // A declared length of 0 yields null, while an unknown length of -1 still returns text.
        // The clone is read so that the buffer itself stays intact for the delegate.
        if (isPlainText && responseBody.contentLength() != 0L) {
            return sourceBuffer.clone().readString(charset);
        }
        return null;
    }

    @Override // retrofit2.Converter
    public Object convert(Object o) {
        try {
            ResponseBody value = (ResponseBody) o;
            Intrinsics.checkNotNullParameter(value, "value");
            Object converted = null;
            String bodyText;
            // The body is not read here for a ResponseBodyConverter, and errors report the marker
            // text instead.
            if (this.delegate instanceof ResponseBodyConverter) {
                bodyText = "STREAM_BODY";
            } else {
                Object readResult;
                try {
                    readResult = readBodyAsString(value);
                } catch (Throwable th) {
                    readResult = AccountProfileHelper.createFailure(th);
                }
                bodyText = (String) (readResult instanceof Result.Failure ? null : readResult);
            }
            Object result;
            try {
                Converter<ResponseBody, T> converter = this.delegate;
                if (converter != null) {
                    converted = converter.convert(value);
                }
                // An ApiErrorResponse that reports failure skips validation and is returned as is.
                // Every other result, including the null left by a missing delegate, must pass
                // ResponseValidator.isValid.
                if ((!(converted instanceof ApiErrorResponse) || ((ApiErrorResponse) converted).isSuccessful())
                        && !ResponseValidator.isValid(converted)) {
                    throw new ResponseBodyInvalidException("responseType is ICheckable type but it's invalid", bodyText);
                }
                result = converted;
            } catch (Throwable th2) {
                result = AccountProfileHelper.createFailure(th2);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error == null) {
                return result;
            }
            // The validation exception is rethrown unchanged, while any other error is wrapped
            // together with the captured body text.
            if (error instanceof ResponseBodyInvalidException) {
                throw error;
            }
            throw new ResponseBodyConvertException(error, bodyText);
        } catch (Throwable undeclared) {
            // convert declares no checked exceptions, so whatever was thrown above, checked or
            // not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
