/*
 * RecyclerView view holder for a demo list item; it passes the binding's root view to the base
 * holder and keeps the binding so the item's views can be reached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.devtools.databinding.DemoItemBinding;

import org.jetbrains.annotations.NotNull;

public final class DemoItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final DemoItemBinding binding;

    public DemoItemViewHolder(@NotNull DemoItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
