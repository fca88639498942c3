/*
 * Provides an int flag mask through two singleton variants. Empty has no bits, and Masked has
 * every flag except the included and excluded sets. toString gives the variant's simple class
 * name, such as "Empty".
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class FlagProvider {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Empty extends FlagProvider {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        @Override
        public int getMask() {
            return 0;
        }
    }

    public static final class Masked extends FlagProvider {
        public static final int MASK;

        // All flags except the included and the excluded ones.
        static {
            FlagBits.Holder holder = FlagBits.HOLDER;
            // These checks only require FlagBits.HOLDER to be non-null; a null would fail class
            // initialization of Masked.
            Objects.requireNonNull(holder);
            int i = FlagBits.ALL_FLAGS;
            Objects.requireNonNull(holder);
            int i2 = FlagBits.EXCLUDED;
            Objects.requireNonNull(holder);
            MASK = i & (~(FlagBits.INCLUDED | i2));
        }

        @NotNull
        public static final Masked INSTANCE = new Masked();

        @Override
        public int getMask() {
            return MASK;
        }
    }

    public abstract int getMask();
}
