/*
 * ApiCallback whose error and data handlers do nothing and whose target class is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileCallback<T> extends ApiCallback<T> {
    @Override
    public void onError(@Nullable Throwable t) {

    }

    public void onData(@NonNull T data) {

    }

    @Nullable
    public Class<? extends DialogType2> getTargetClass() {
        return null;
    }
}
