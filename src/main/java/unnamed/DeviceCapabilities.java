/*
 * Contract describing the device: its type string, an optional screen density, and flags for
 * tablet, low-end, flash and global-ID use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceCapabilities {
    @NotNull
    String getDeviceType();

    @Nullable
    Float getScreenDensity();

    boolean isLowEndDevice();

    boolean isTablet();

    boolean supportsFlash();

    boolean useGlobalIdAsDeviceId();
}
