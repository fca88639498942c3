/*
 * Stores strings keyed by a long and an int, with read, write and clear.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TextStore {
    void clear();

    @NotNull
    String read(long j, int i);

    void write(long j, int i, @NotNull String str);
}
