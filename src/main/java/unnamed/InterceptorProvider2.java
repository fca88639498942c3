/*
 * Supplies the OkHttp interceptors applied to requests and to responses.
 */
package unnamed;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public interface InterceptorProvider2 {
    @NotNull
    Interceptor getRequestInterceptor();

    @NotNull
    Interceptor getResponseInterceptor();
}
