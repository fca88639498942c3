package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The network side of the clog upload (ILogConfig.getClogConfig, implemented by ClogConfigProvider):
 * the request headers, the time value and the upload endpoints.
 */
public interface ClogNetworkConfig {
    @NotNull
    Map<String, String> getHeaders();

    long getTimeout();

    @NotNull
    List<String> getEndpoints();
}
