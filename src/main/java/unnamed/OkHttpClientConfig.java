/*
 * Class initialization sets interceptorMode to 0 and builds three clients from HttpClientFactory
 * builders: one with SignatureInterceptor, one with DecryptResponseInterceptor, and one with both,
 * the signature interceptor added first. This runs once, when the class is first initialized.
 */
package unnamed;

import okhttp3.OkHttpClient;

public abstract class OkHttpClientConfig {
    public static final int interceptorMode;

    static {
        interceptorMode = 0;
        OkHttpClient.Builder clientBuilder = HttpClientFactory.newBuilder();
        clientBuilder.interceptors().add(new SignatureInterceptor());
        clientBuilder.build();
        OkHttpClient.Builder clientBuilder2 = HttpClientFactory.newBuilder();
        clientBuilder2.interceptors().add(new DecryptResponseInterceptor());
        clientBuilder2.build();
        OkHttpClient.Builder clientBuilder3 = HttpClientFactory.newBuilder();
        clientBuilder3.interceptors().add(new SignatureInterceptor());
        clientBuilder3.interceptors().add(new DecryptResponseInterceptor());
        clientBuilder3.build();
    }

}
