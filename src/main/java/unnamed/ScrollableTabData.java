/*
 * Holds a scrollable tab row's scroll state, a coroutine scope, a nullable target index and a
 * shared 250 ms scroll animation spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollState;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollableTabData {

    /**
     * The only mutable field; null means no target index is set.
     */
    @Nullable
    public Integer targetIndex;

    @NotNull
    public final CoroutineScope coroutineScope;

    @NotNull
    public final ScrollState scrollState;

    /**
     * The tab row's scroll animation: 250 ms, fast-out-slow-in.
     */
    @NotNull
    public final AnimationSpec<Float> scrollAnimationSpec = AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing());

    public ScrollableTabData(@NotNull ScrollState scrollState, @NotNull CoroutineScope coroutineScope) {
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
