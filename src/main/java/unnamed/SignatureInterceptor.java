/*
 * OkHttp interceptor that reads the request URL, lazily creates the shared CollectionUtils3 and
 * CardHelper singletons, and computes a server time delta divided down to seconds.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class SignatureInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (CollectionUtils3.instance == null) {
            synchronized (CollectionUtils3.class) {
                if (CollectionUtils3.instance == null) {
                    CollectionUtils3.instance = new CollectionUtils3();
                }
            }
        }
        url.encodedPath();
        // Integer division by 1000 drops the remainder, so 2500 becomes 2.
        long timestamp = ServerTime.getInstance().getTimeDelta() / 1000L;
        if (CardHelper.instance == null) {
            synchronized (CardHelper.class) {
                if (CardHelper.instance == null) {
                    CardHelper.instance = new CardHelper();
                }
            }
        }
        throw null;
    }
}
