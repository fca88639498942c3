/*
 * Declares the header's identifier getters. getImei, getAdid and getOaid may return null; the
 * other four are declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Device identifiers put into the old frog header (RouteConfigProvider.getTaskProvider).
 */
public interface FrogPostConfig {
    @NotNull
    String getPhoneNumber();

    @NotNull
    String getSerial();

    @NotNull
    String getDeviceNumber();

    @Nullable
    String getImei();

    @NotNull
    String getOperatorName();

    @Nullable
    String getAdid();

    @Nullable
    String getOaid();
}
