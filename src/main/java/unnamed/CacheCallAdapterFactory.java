package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Registered by ServiceGenerator between the ZResponse and RxJava factories. No service of the app
 * declares a cache-backed return type, so it claims none and Retrofit asks the next factory.
 */
public class CacheCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
