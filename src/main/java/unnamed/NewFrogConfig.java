package unnamed;

import android.app.ActivityManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the new Frog SDK is started with (IFrogConfig.getNewFrogConfig, NewFrogStartUp).
 */
public interface NewFrogConfig {
    int getProductId();

    @NotNull
    String getVersionName();

    boolean isOnline();

    @Nullable
    String getVendor();

    boolean isForceVerify();

    @Nullable
    String getChannel();

    @NotNull
    String getDeviceId();

    @Nullable
    String getOaid();

    @Nullable
    String getAndroidId();

    /**
     * Interceptors added after FrogInterceptors.defaults.
     */
    @NotNull
    List<FrogDataProcessor> getInterceptors();

    @Nullable
    ActivityManager.MemoryInfo getMemoryInfo();

    /**
     * Read on each upload by the session id provider.
     */
    @Nullable
    Long getPrimaryLong();

    /**
     * Read on each upload by the extra fields provider.
     */
    @Nullable
    Long getSecondaryLong();
}
