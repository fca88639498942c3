/*
 * Turns an Item subtype into a non-null String encoding.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PlainEncoder<Plain extends Item> {
    @NotNull
    String encode(@NotNull Plain plain);
}
