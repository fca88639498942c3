/*
 * Interface for supplying an OkHttp client builder, with a nested factory that makes the default
 * builder.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;

public interface HttpClientConfig {

    final class DefaultClientFactory {

        @NotNull
        public static OkHttpClient.Builder createBuilder() {
            // Each call starts from a new client, so every call returns its own builder, and
            // HTTP/2 is offered with HTTP/1.1 as the alternative.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .protocols(CollectionUtils3.listOfElements(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}));
            TimeUnit unit = TimeUnit.SECONDS;
            // Allows 15 seconds to connect and 120 seconds each for reads and writes.
            return builder.connectTimeout(15L, unit).readTimeout(120L, unit).writeTimeout(120L, unit);
        }
    }

    @NotNull
    OkHttpClient.Builder getBuilder();
}
