/*
 * Immutable pair of a progress value and whether the user is dragging, compared and hashed by both
 * fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserDragProgressState {
    public final long progress;
    public final boolean isDragging;

    public UserDragProgressState(long progress, boolean isDragging) {
        this.progress = progress;
        this.isDragging = isDragging;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UserDragProgressState)) return false;
        UserDragProgressState that = (UserDragProgressState) other;
        // Progress is compared first; equality needs both fields to match.
        if (this.progress != that.progress) return false;
        return this.isDragging == that.isDragging;
    }

    @Override
    public int hashCode() {
        // Example: progress 5 while dragging gives Long.hashCode(5) = 5, then 5 * 31 + 1 = 156.
        int result = Long.hashCode(this.progress);
        result = result * 31 + (this.isDragging ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserDragProgressState(progress=" + this.progress + ", isDragging=" + this.isDragging + ')';
    }
}
