/*
 * Holds the eye-protection on/off flag in a Preference stored under "eye_protect_open_state", with
 * false as the default. getOpen and setOpen forward to that delegate, passing the singleton as
 * owner and the "open" entry from openProperties.
 */
package unnamed;

import com.vallenix.android.zebraenglish.mmkv.Preference;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class EyeProtectSettings {
    public static final KProperty<?>[] openProperties = new KProperty[] { ValueHelper.mutableProperty1(EyeProtectSettings.class, "open", "getOpen()Z", 0) };
    @NotNull
    public static final EyeProtectSettings instance;
    @NotNull
    public static final Preference openPreference;

    static {
        instance = new EyeProtectSettings();
        openPreference = new Preference<Boolean>("eye_protect_open_state", Boolean.FALSE);
    }

    public static boolean getOpen() {
        // The cast unboxes the result, so the stored value must be a Boolean.
        return (Boolean) openPreference.getValue(instance, openProperties[0]);
    }

    public static void setOpen(boolean open) {
        openPreference.setValue(instance, openProperties[0], open);
    }
}
