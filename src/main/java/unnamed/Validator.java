/*
 * Tests single items for convertibility and whether a receiver's item list is ready, then converts
 * that list into one grouped result.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Validator<Plain extends Item, SelfContained extends GroupResult> {
    boolean canConvert(@NotNull Plain receiver);

    boolean isReadyFor(@NotNull String receiver, @NotNull List<? extends Plain> items);

    @NotNull
    SelfContained convert(@NotNull String receiver, @NotNull List<? extends Plain> items);
}
