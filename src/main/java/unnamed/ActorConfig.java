/*
 * Mutable settings holder for an actor connection: an enable flag, a host address, WebSocket and
 * HTTP ports, an opaque engine callback, an HTTP interceptor with its own enable flag, and a user
 * context. The nine-argument constructor takes a bit mask that swaps chosen arguments for built-in
 * defaults. The no-argument constructor passes a full mask. equals, hashCode and toString all
 * cover the same eight fields, so two configs with equal fields act as one key.
 */
package unnamed;

import com.bramenia.android.module.hollywood_actor.connector.UserContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActorConfig {
    public boolean enable;

    @NotNull
    public String ip;

    public int wsPort;

    public int httpPort;

    @Nullable
    public Object engineCallback;

    public boolean httpInterceptorEnable;

    @Nullable
    public HttpInterceptor httpInterceptor;

    @Nullable
    public UserContext userContext;

    public ActorConfig() {
        this(false, null, 0, 0, null, false, null, null, 255);
    }

    public ActorConfig(boolean enable, String ip, int wsPort, int httpPort, Object engineCallback,
                       boolean httpInterceptorEnable, HttpInterceptor httpInterceptor, UserContext userContext,
                       int mask) {

        // Bit meanings: 0x1 enable, 0x2 ip, 0x4 wsPort, 0x8 httpPort, 0x20 httpInterceptorEnable,
        // 0x40 httpInterceptor; bits 0x10 and 0x80 change nothing. For example, mask 6 keeps the
        // passed enable and httpPort but defaults ip and wsPort.
        if ((mask & 1) != 0) {
            enable = false;
        }

        if ((mask & 2) != 0) {
            ip = "127.0.0.1";
        }

        // The interceptor argument is replaced by a new holder when bit 0x40 is set,
        // otherwise kept as passed.
        httpInterceptor = (mask & 0x40) != 0 ? new OrderedSetHolder() : httpInterceptor;

        // The check runs after the ip default, so a null ip is accepted when bit 0x2 is set and
        // throws otherwise.
        Intrinsics.checkNotNullParameter(ip, "ip");

        if ((mask & 4) != 0) {
            wsPort = 9000;
        }

        if ((mask & 8) != 0) {
            httpPort = 9001;
        }

        if ((mask & 0x20) != 0) {
            httpInterceptorEnable = false;
        }

        this.enable = enable;
        this.ip = ip;
        this.wsPort = wsPort;
        this.httpPort = httpPort;
        // The engine callback and user context are taken as passed; callers may also
        // set them afterwards.
        this.engineCallback = engineCallback;
        this.httpInterceptorEnable = httpInterceptorEnable;
        this.httpInterceptor = httpInterceptor;
        this.userContext = userContext;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {

            if (!(object instanceof ActorConfig)) {
                return false;
            }

            ActorConfig config = (ActorConfig) object;

            // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so unset
            // callbacks, interceptors or contexts compare cleanly.
            if (enable != config.enable || !Intrinsics.areEqual(ip, config.ip) || wsPort != config.wsPort || httpPort != config.httpPort || !Intrinsics.areEqual(engineCallback, config.engineCallback) || httpInterceptorEnable != config.httpInterceptorEnable || !Intrinsics.areEqual(httpInterceptor, config.httpInterceptor) || !Intrinsics.areEqual(userContext, config.userContext)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with multiplier 31, booleans as 1 or 0 and null
        // references as 0, matching the fields equals compares.
        int result = enable ? 1 : 0;

        result *= 31;

        String ip = this.ip;

        result = (result + (ip != null ? ip.hashCode() : 0)) * 31;
        result = (result + wsPort) * 31 + httpPort;
        result *= 31;

        Object engineCallback = this.engineCallback;

        result += engineCallback != null ? engineCallback.hashCode() : 0;

        result *= 31;

        boolean httpInterceptorEnable = this.httpInterceptorEnable;

        result = (result + (httpInterceptorEnable ? 1 : 0)) * 31;

        HttpInterceptor httpInterceptor = this.httpInterceptor;

        result = (result + (httpInterceptor != null ? httpInterceptor.hashCode() : 0)) * 31;

        UserContext userContext = this.userContext;

        return result + (userContext != null ? userContext.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ActorConfig(enable=");
        sb.append(enable);
        sb.append(", ip=");
        sb.append(ip);

        sb.append(", wsPort=");
        sb.append(wsPort);
        sb.append(", httpPort=");
        sb.append(httpPort);
        sb.append(", engineCallback=");
        sb.append(engineCallback);
        sb.append(", httpInterceptorEnable=");
        sb.append(httpInterceptorEnable);
        sb.append(", httpInterceptor=");
        sb.append(httpInterceptor);

        sb.append(", userContext=");
        sb.append(userContext);

        sb.append(")");

        return sb.toString();
    }
}
