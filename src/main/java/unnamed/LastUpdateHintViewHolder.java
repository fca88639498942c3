/*
 * Holds one RecyclerView row inflated from the last-update hint layout, not attached to the
 * parent, with no data bound to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemHomeMemberLastUpdateHintBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LastUpdateHintViewHolder extends RecyclerView.ViewHolder {


    public LastUpdateHintViewHolder(@NotNull ViewGroup viewGroup) {
        super(ItemHomeMemberLastUpdateHintBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
        // The binding is recreated from itemView only for the null check and is not kept.
        ItemHomeMemberLastUpdateHintBinding binding = ItemHomeMemberLastUpdateHintBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
    }
}
