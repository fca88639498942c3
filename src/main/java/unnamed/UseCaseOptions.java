package unnamed;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Static helpers for retrieving options in {@link UseCaseConfig}.
 */
public final class UseCaseOptions<T extends UseCase> {

    /**
     * Retrieves the {@link CameraSelector} in this {@link UseCaseConfig}.
     *
     * @return The camera selector.
     */
    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    /**
     * Retrieves the {@link CameraSelector} in this {@link UseCaseConfig} or the provided value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static CameraSelector getCameraSelectorOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable CameraSelector valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, valueIfMissing);
    }

    /**
     * Returns the capture config unpacker for {@link CaptureConfig.OptionUnpacker}.
     */
    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    /**
     * Returns the capture config unpacker for {@link CaptureConfig.OptionUnpacker} or the
     * provided value
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable CaptureConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, valueIfMissing);
    }

    /**
     * Returns the default {@link CaptureConfig} for the {@link UseCaseConfig}.
     */
    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    /**
     * Retrieves the default {@link CaptureConfig} for the {@link UseCaseConfig} or the provided
     * value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable CaptureConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, valueIfMissing);
    }

    /**
     * Retrieves the default {@link SessionConfig} for the {@link UseCaseConfig}.
     */
    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    /**
     * Retrieves the default {@link SessionConfig} for the {@link UseCaseConfig} or the provided
     * value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable SessionConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, valueIfMissing);
    }

    /**
     * Returns the session config unpacker for {@link SessionConfig.OptionUnpacker}.
     */
    @NonNull
    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    /**
     * Returns the session config unpacker for {@link SessionConfig.OptionUnpacker} or the
     * provided value
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable SessionConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, valueIfMissing);
    }

    /**
     * Returns the surface occupancy priority.
     */
    public static int getSurfaceOccupancyPriority(UseCaseConfig<?> useCaseConfig) {
        // The stored Integer is unboxed here, so a missing value throws rather than returning
        // zero.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    }

    /**
     * Returns the surface occupancy priority or the provided value
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    public static int getSurfaceOccupancyPriorityOrDefault(
            UseCaseConfig<?> useCaseConfig, int valueIfMissing) {
        // The default is boxed for the lookup and the result unboxed, so the stored value must not
        // be null.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, valueIfMissing);
    }

    /**
     * Returns the target frame rate.
     */
    @NonNull
    public static Range getTargetFrameRate(UseCaseConfig<?> useCaseConfig) {
        // Throws if the option is absent; use the OrDefault variant when it may be unset.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    /**
     * Returns the target frame rate or the provided value
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or {@code valueIfMissing} if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static Range getTargetFrameRateOrDefault(UseCaseConfig<?> useCaseConfig,
            @Nullable Range valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, valueIfMissing);
    }

    /**
     * Returns the stored flag, or valueIfMissing when the option was never set; a stored null
     * would fail on unboxing.
     */
    public static boolean isZslDisabled(UseCaseConfig<?> useCaseConfig, boolean valueIfMissing) {
        // Unboxed to a primitive, so the option must not hold null.
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, valueIfMissing);
    }
}
