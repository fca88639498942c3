package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

/**
 * 获取 Target Class/Name 的属性访问器。
 */
public final class TargetConfigAccessor<T> {

    /**
     * 获取 config 关联的目标类。
     *
     * @return 关联的目标类。
     */
    @NonNull
    public static Class getTargetClass(TargetConfig config) {
        // Reads the target class from config; whether a missing option throws depends on
        // retrieveOption.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * 获取 config 关联的目标类。
     *
     * @return 关联的目标类，否则 valueIfMissing。
     */
    @Nullable
    public static Class getTargetClassOrDefault(TargetConfig config, @Nullable Class valueIfMissing) {
        // Returns valueIfMissing when config has no target class, so the result may be null.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    /**
     * 获取 config 关联的目标 name。
     *
     * @return 关联的目标 name。
     */
    @NonNull
    public static String getTargetName(TargetConfig config) {
        // Reads the target name from config; the missing-option behaviour follows retrieveOption.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    /**
     * 获取 config 关联的目标 name。
     *
     * @return 关联的目标 name，否则 valueIfMissing。
     */
    @Nullable
    public static String getTargetNameOrDefault(TargetConfig config, @Nullable String valueIfMissing) {
        // Returns valueIfMissing when config has no target name, so the result may be null.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}
