/*
 * Holds one shared java.util.Random, created when the class is first loaded.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomHolder {
    @NotNull
    public static final RandomHolder INSTANCE = null;
    @NotNull
    public static final Random random = new Random();
}
