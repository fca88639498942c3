/*
 * Immutable node of a singly linked list: an element plus the following node, with a null next
 * marking the end.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkedNode {
    @NotNull
    public final KotlinType2 element;
    @Nullable
    public final LinkedNode next;

    public LinkedNode(@NotNull KotlinType2 element, @Nullable LinkedNode next) {
        this.element = element;
        this.next = next;
    }
}
