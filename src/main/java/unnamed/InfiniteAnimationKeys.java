/*
 * Returns the shared InfiniteAnimationPolicy key used to look up a policy in a coroutine context;
 * the policy argument is ignored, and the static block only reads the key when the class loads.
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class InfiniteAnimationKeys {
    static {
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }

    @NotNull
    public static CoroutineContext.Key getKey(InfiniteAnimationPolicy policy) {
        return InfiniteAnimationPolicy.Key;
    }

    public static CoroutineContext.Key getKeyFromPolicy(InfiniteAnimationPolicy policy) {
        return InfiniteAnimationKeys.getKey(policy);
    }
}
