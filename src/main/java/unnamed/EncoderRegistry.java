/*
 * Holds an ordered, mutable list of entries. Each entry pairs a data class with a FileEncoder of
 * the same type parameter, so the two cannot disagree at compile time.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final FileEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull FileEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
