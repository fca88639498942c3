/*
 * Iterable collection of EnvelopeContainer items, with a plain add and an insert that takes a
 * hint.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemList extends Iterable<EnvelopeContainer> {
    void add(@NotNull EnvelopeContainer envelopeContainer);

    void insert(@NotNull EnvelopeContainer envelopeContainer, @NotNull SentryHint sentryHint);
}
