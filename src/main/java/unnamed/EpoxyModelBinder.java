/*
 * Declares one abstract bind step taking a typed target, a clearable helper and a bounded state
 * holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class EpoxyModelBinder<T extends com.airbnb.epoxy.d<?>, U extends ModelState, P extends Clearable> {
    public abstract void bind(@NotNull T t, @NotNull P p, @NotNull BoundedHolder<? extends U> boundedHolder);
}
