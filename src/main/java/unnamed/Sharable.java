package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Sharable {
    @Nullable
    Object initialize(@NotNull Context context, @NotNull ShareParams shareParams, @NotNull Continuation<? super Result2> completion);

    @NotNull
    SharePlatform2 getPlatform();
}
