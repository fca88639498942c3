/*
 * Retrofit converter that hands back the response body as it is, unread, through one shared
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

public final class ResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
    @NotNull
    public static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

    @Override // retrofit2.Converter
    public ResponseBody convert(ResponseBody responseBody) {
        ResponseBody responseBody2 = responseBody;
        // A null body fails here; otherwise the same object is returned.
        Intrinsics.checkNotNullParameter(responseBody2, "value");
        return responseBody2;
    }
}
