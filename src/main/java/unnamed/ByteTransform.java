/*
 * Takes a count and two byte arrays with offsets, and returns an int.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ByteTransform {

    int transform(int n, @NotNull byte[] w, int wOff, @NotNull byte[] r, int rOff);
}
