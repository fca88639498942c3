package unnamed;

import com.zebra.android.common.model.MarsVersionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback for a Mars update. checkVersion is a suspend function that decides whether to proceed.
 */
public interface MarsUpdateCallback {
    @Nullable
    Object checkVersion(@Nullable MarsVersionInfo marsVersionInfo, @NotNull Continuation<? super Boolean> continuation);

    void onProgress(int i);

    /**
     * Reports the final outcome, with the error when there is one.
     */
    void onResult(boolean z, @Nullable Throwable th);

    void onStart();
}
