/*
 * OkHttp interceptor that tries to decode successful response bodies. The raw bytes are
 * Base64-encoded with Base64Encoder and passed to Apetex.decode, and a non-blank result replaces
 * the body as text. Unsuccessful responses pass through untouched.
 */
package unnamed;

import com.vallenix.android.apetex.Apetex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DecryptResponseInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            return response;
        }
        ResponseBody body = response.body();
        // Reading the bytes consumes the one-shot body, so every path below must attach a new
        // body. After a blank result or an exception is logged, the fallback rebuilds the body
        // from these same bytes with the original content type.
        byte[] bytes = body.bytes();
        try {
            String content = Apetex.decode(Base64Encoder.encode(bytes, 2));
            if (StringUtils.isNotBlank(content)) {
                return response.newBuilder().body(ResponseBody.create(body.contentType(), content)).build();
            }
            Logger3.warn("decrypt failed", "blank");
        } catch (Throwable th) {
            Logger3.error("decrypt failed", "", th);
        }
        return response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
    }
}
