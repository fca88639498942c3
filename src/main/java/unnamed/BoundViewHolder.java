/*
 * RecyclerView holder whose item view is a DeviceManageItem, kept typed in binding so callers need
 * no cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final DeviceManageItem binding;

    public BoundViewHolder(@NotNull DeviceManageItem itemView) {
        super(itemView);
        this.binding = itemView;
    }
}
