/*
 * Static helpers that read options from a CameraX CameraConfig, either requiring a value or
 * falling back to a default: the session processor, the use-case combination rule (0 when absent)
 * and the use-case config factory (EMPTY_INSTANCE when absent).
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigOptions {
    @NonNull
    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig) {
        // The one-argument retrieveOption throws IllegalArgumentException when the option is not
        // set.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    @Nullable
    public static SessionProcessor getSessionProcessorOrDefault(CameraConfig cameraConfig, @Nullable SessionProcessor sessionProcessor) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }

    public static int getUseCaseCombinationRule(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0);
    }

    @NonNull
    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }
}
