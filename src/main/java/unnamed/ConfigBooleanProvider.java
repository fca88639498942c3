package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The toast part of the UI config: shows a toast its own way and returns true, or returns false to
 * leave it to the default toast layout (ZebraToastUtil).
 */
public interface ConfigBooleanProvider {

    public boolean showCustomToast(@NotNull String msg, int duration);

    public boolean showCustomToastWithImage(@NotNull String msg, boolean needArrow,
        int duration);
}
