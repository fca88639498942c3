/*
 * Keeps an ordered list of pairs, each a data class with its encoder, and returns the first
 * encoder whose class accepts a requested type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final DataEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    /**
     * Matching uses isAssignableFrom, so an entry for a superclass or interface also serves its
     * subclasses. The first match in list order wins, and null means no entry fits.
     */
    @Nullable
    public synchronized <Z> DataEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(resourceClass)) {
                return (DataEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
