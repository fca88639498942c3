package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback of an AsyncBitmapTask, run on the main thread: onStart when the load is over, then
 * onResult with the bitmap or onError with the cause (null when the load gave nothing).
 */
public abstract class AbstractTaskBase {
    public void onStart() {
    }

    public void onResult(@Nullable Object result) {
    }

    public void onError(@Nullable Throwable e) {
    }
}
