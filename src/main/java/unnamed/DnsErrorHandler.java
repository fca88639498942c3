/*
 * Supplies an OkHttp Dns resolver and is told of failures, whose cause may be null.
 */
package unnamed;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DnsErrorHandler {

    @NotNull
    public Dns getDns();

    public void onFailure(@Nullable final Throwable th2);
}
