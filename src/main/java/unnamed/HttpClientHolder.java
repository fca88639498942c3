package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class HttpClientHolder {
    @NotNull
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    // Shared OkHttpClient with connect, read and write timeouts of 10 seconds
    @NotNull
    public static final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build();
}
