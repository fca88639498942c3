/*
 * Supplies a nullable OkHttp Interceptor together with an enabled flag.
 */
package unnamed;

import okhttp3.Interceptor;

import org.jetbrains.annotations.Nullable;

public interface InterceptorProvider {

    @Nullable
    Interceptor getInterceptor();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
