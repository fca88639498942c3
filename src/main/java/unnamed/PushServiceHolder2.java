/*
 * Keeps the push service, looked up once through RouterUtils when the class loads; it may be null.
 */
package unnamed;

import com.zebra.curry.push.CurryPushService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushServiceHolder2 {
    @NotNull
    public static final PushServiceHolder2 instance = null;
    @Nullable
    public static final CurryPushService pushService = RouterUtils.getService(CurryPushService.class);
}
