/*
 * Supplies nullable start and end times by calling the two functions passed to its constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SpanTimeProvider implements TimeBoundsProvider {
    public final Function0<Long> startSupplier;
    public final Function0<Long> endSupplier;

    public SpanTimeProvider(Function0<Long> startSupplier,
                            Function0<Long> endSupplier
    ) {
        this.startSupplier = startSupplier;
        this.endSupplier = endSupplier;
    }

    @Override
    public @Nullable Long getEnd() {
        // Invokes the supplier on every call with no caching, so two reads can return different
        // values.
        return endSupplier.invoke();
    }

    @Override
    public @Nullable Long getStart() {
        return startSupplier.invoke();
    }
}
