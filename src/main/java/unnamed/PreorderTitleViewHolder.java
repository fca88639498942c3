/*
 * RecyclerView holder for the preorder title row: the constructor inflates
 * ItemHomePreorderTitleBinding against the parent, passes its root to the base class as itemView,
 * and keeps a binding over that view for later use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.home.databinding.ItemHomePreorderTitleBinding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreorderTitleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ItemHomePreorderTitleBinding binding;

    public PreorderTitleViewHolder(@NotNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        super(ItemHomePreorderTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        // Binds itemView again because the inflate result cannot be stored in a field before
        // super() returns; both bindings refer to the same views.
        ItemHomePreorderTitleBinding bind = ItemHomePreorderTitleBinding.bind(this.itemView);
        this.binding = bind;
    }

}
