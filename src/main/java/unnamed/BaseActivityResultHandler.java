/*
 * Passes each activity result to the listener in activityResultListener, or drops it when that
 * field is null; the constructor keeps nothing from its context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivityResultHandler implements ResultCallback2 {

    @Nullable
    public NativeTmActivityResultListenerHolder.Listener activityResultListener;

    public BaseActivityResultHandler(@NotNull Context context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        // Reads the field once so the null check and the call use the same listener even if it is
        // reassigned meanwhile.
        NativeTmActivityResultListenerHolder.Listener listener = activityResultListener;
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
