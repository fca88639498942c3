/*
 * A mutable pair of two nullable values, both null until set.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class Pair2<A, B> {
    @Nullable
    public A first;
    @Nullable
    public B second;
}
