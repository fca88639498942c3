/*
 * okhttp Dns whose lookup always delegates to the system resolver. Each construction also
 * initializes HttpDnsNearX from TrackConfig: it sets the region, maps the tracking environment to
 * a DNS environment and a log level, and attaches LogHookImpl and HttpHandlerImpl. Any exception
 * during that setup is logged rather than thrown, so it never makes construction fail.
 */
package unnamed;

import com.heytap.httpdns.webkit.extension.api.CallbackNearX;
import com.heytap.httpdns.webkit.extension.api.ConfigNearX;
import com.heytap.httpdns.webkit.extension.api.HttpDnsNearX;
import com.heytap.httpdns.webkit.extension.util.DnsEnv;
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel;
import com.heytap.httpdns.webkit.extension.util.IDnsLogHook;
import com.heytap.httpdns.webkit.extension.util.IHttpHandler;
import com.oplus.nearx.track.internal.common.TrackEnv;
import com.oplus.nearx.track.internal.utils.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

/**
 * httpdns resolver
 */
public final class HttpDnsResolver implements Dns {

    /**
     * Request handler with no members of its own, passed to the config builder.
     */
    public static final class HttpHandlerImpl implements IHttpHandler {
        public HttpHandlerImpl() {
        }
    }

    @NotNull
    @Override
    public List<InetAddress> lookup(@NotNull final String hostname) throws UnknownHostException {
        // A null hostname throws before any lookup.
        Intrinsics.checkParameterIsNotNull(hostname, "hostname");
        // Results come only from Dns.SYSTEM, and its UnknownHostException propagates to the
        // caller.
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        Intrinsics.checkExpressionValueIsNotNull(addresses, "Dns.SYSTEM.lookup(hostname)");
        return addresses;
    }

    private void initialize() {
        IDnsLogHook logHook = new LogHookImpl();
        try {
            ConfigNearX.Builder builder = new ConfigNearX.Builder()
                    .setRequestHandler(new HttpHandlerImpl());
            TrackConfig instance = TrackConfig.INSTANCE;
            ConfigNearX.Builder regionBuilder = builder.setRegion(TrackConfig.getRegion());
            TrackEnv env = TrackConfig.env;
            DnsEnv apiEnv;
            // Only mapping case 1 selects the TEST environment; every other environment selects
            // RELEASE.
            switch (TrackEnvMappings.$EnumSwitchMapping$0[env.ordinal()]) {
                case 1:
                    apiEnv = DnsEnv.TEST;
                    break;
                default:
                    apiEnv = DnsEnv.RELEASE;
                    break;
            }
            ConfigNearX.Builder envBuilder = regionBuilder.setApiEnv(apiEnv);
            TrackEnv logEnv = TrackConfig.env;
            DnsLogLevel logLevel;
            // Only mapping case 1 turns on verbose logging; every other environment logs nothing.
            switch (TrackEnvMappings.$EnumSwitchMapping$1[logEnv.ordinal()]) {
                case 1:
                    logLevel = DnsLogLevel.LEVEL_VERBOSE;
                    break;
                default:
                    logLevel = DnsLogLevel.LEVEL_NONE;
                    break;
            }
            ConfigNearX config = envBuilder
                    .setLogLevel(logLevel)
                    .setLogHook(logHook)
                    .build();

            // Callback with no overrides, passed to init.
            CallbackNearX callback = new CallbackNearX() {

            };
            HttpDnsNearX.init(TrackConfig.getContext(), config, callback);
        } catch (Exception e) {
            String formatMessage = StringUtils3.formatMessage("httpdns initialize failed..", e);
            Logger.l(TrackLogTags.TAG, "OkHttpDns", formatMessage, e, null, 8);
        }
    }

    /**
     * Runs initialize on every construction, so each new resolver calls HttpDnsNearX.init again.
     */
    public HttpDnsResolver() {
        initialize();
    }
}
