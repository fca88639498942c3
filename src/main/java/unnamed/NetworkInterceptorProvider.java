/*
 * Singleton that supplies OkHttp interceptors. Each call for a request interceptor builds a new
 * LogoutHelper.LogoutInterceptor, while every call for a response interceptor returns the shared
 * CookieReplaceInterceptor instance.
 */
package unnamed;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class NetworkInterceptorProvider implements InterceptorProvider2 {
    @NotNull
    public static final NetworkInterceptorProvider INSTANCE = new NetworkInterceptorProvider();

    @Override
    @NotNull
    public Interceptor getRequestInterceptor() {
        return new LogoutHelper.LogoutInterceptor();
    }

    @Override
    @NotNull
    public Interceptor getResponseInterceptor() {
        return CookieReplaceInterceptor.INSTANCE;
    }
}
