/*
 * RecyclerView adapter that shows at most one header row with content as its text, where an empty
 * string means there is no row. setContent compares the new text with the old one and sends the
 * insert, remove or change notification for position 0 that matches the change in item count.
 * onCreateViewHolder inflates the binding, and onBindViewHolder writes content into tvVipTip.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemOfflineVipHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VipHeaderAdapter extends RecyclerView.Adapter<VipHeaderAdapter.VipHeaderViewHolder> {
    @NotNull
    public String content = "";

    public final void setContent(@NotNull String content) {
        // Unchanged content returns early, so no redundant rebind is requested.
        if (Intrinsics.areEqual(this.content, content)) {
            return;
        }
        boolean isEmpty = true;
        boolean wasEmpty = this.content.length() == 0;
        if (content.length() != 0) {
            isEmpty = false;
        }
        // Content is assigned before notifying, so getItemCount already reflects the new state
        // when RecyclerView reacts.
        this.content = content;
        // For example, "" to "Join" inserts the row, "Join" to "" removes it, and "Join" to "VIP"
        // changes it. Going from "" to "" never gets here because of the early return.
        if (wasEmpty && !isEmpty) {
            notifyItemInserted(0);
        } else if (!wasEmpty && isEmpty) {
            notifyItemRemoved(0);
        } else {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for any non-empty content and 0 for the empty string.
        return !(content.length() == 0) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(VipHeaderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String content = this.content;
        Intrinsics.checkNotNullParameter(content, "content");

        ItemOfflineVipHeaderBinding itemOfflineVipHeaderBinding = holder.binding;
        itemOfflineVipHeaderBinding.tvVipTip.setText(content);
    }

    @Override
    public VipHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemOfflineVipHeaderBinding inflate = ItemOfflineVipHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");
        return new VipHeaderViewHolder(inflate);
    }

    /**
     * The holder keeps the binding so that binding can set the text without looking up views
     * again.
     */
    public final class VipHeaderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemOfflineVipHeaderBinding binding;

        public VipHeaderViewHolder(@NotNull ItemOfflineVipHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
