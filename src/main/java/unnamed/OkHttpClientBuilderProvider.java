/*
 * Supplies an OkHttp builder from the default client factory with its protocols limited to
 * HTTP/1.1 alone, so clients built from it won't negotiate HTTP/2.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;

public final class OkHttpClientBuilderProvider implements HttpClientConfig {
    @Override
    @NotNull
    public OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = HttpClientConfig.DefaultClientFactory.createClient();
        return builder.protocols(
                CollectionUtils3.listOfSingle(Protocol.HTTP_1_1)
        );
    }
}
