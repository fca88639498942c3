/*
 * A do-nothing item list shared as INSTANCE: iteration yields no envelopes, and add and insert
 * discard what they are given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class EmptyCollector implements ItemList {

    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    @NotNull
    public Iterator<EnvelopeContainer> iterator() {
        // Builds a new empty list on each call, so each caller gets its own iterator with nothing
        // to visit.
        return new ArrayList(0).iterator();
    }

    @Override
    public void add(@NotNull EnvelopeContainer envelope) {
    }

    @Override
    public void insert(@NotNull EnvelopeContainer envelope, @NotNull SentryHint hint) {
    }
}
