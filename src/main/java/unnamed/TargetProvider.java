/*
 * Supplies an optional rendered Kotlin type target; NoTargetProvider is a shared, stateless
 * implementation that always returns null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TargetProvider {

    @Nullable
    RenderedKotlinType findTarget();

    final class NoTargetProvider implements TargetProvider {
        @NotNull
        public static final NoTargetProvider instance = new NoTargetProvider();

        @Nullable
        @Override
        public RenderedKotlinType findTarget() {
            return null;
        }
    }
}
