/*
 * Sink that accepts one non-null Epoxy model per add call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModelAdder {
    void add(@NotNull com.airbnb.epoxy.EpoxyModel<?> model);
}
