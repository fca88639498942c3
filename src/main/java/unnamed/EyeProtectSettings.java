package unnamed;

import com.vallenix.android.zebraenglish.mmkv.Preference;

import org.jetbrains.annotations.NotNull;

/**
 * Persistent eye-protection setting, stored under the key "eye_protect_open_state".
 */
public final class EyeProtectSettings {
    /**
     * Property metadata for the Boolean "open" accessor, as used by Kotlin delegated properties.
     */
    public static final PropertyHandle<Object>[] openProperties = new PropertyHandle[] { ValueHelper.mutableProperty1(EyeProtectSettings.class, "open", "getOpen()Z", 0) };
    @NotNull
    public static final EyeProtectSettings instance;
    @NotNull
    public static final Preference openPreference;

    static {
        instance = new EyeProtectSettings();
        // Defaults to false when nothing has been stored yet.
        openPreference = new Preference<Boolean>("eye_protect_open_state", Boolean.FALSE);
    }
}
