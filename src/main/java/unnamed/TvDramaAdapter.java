/*
 * Shows the TV dramas held in the view model's current UI state, with update-hint entries as their
 * own row type. No list is cached: getDramas re-reads the state on every count, type and bind
 * call, so each call sees the latest catalog detail. Update-hint entries get view type 0 and a
 * LastUpdateHintViewHolder, which onBindViewHolder leaves unbound. Every other entry gets type 1
 * and an ItemViewHolder bound to that drama.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.member.HomeMemberViewModel;
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO;
import com.vallenix.android.encyclopedia.member.data.TvDramaType;
import com.vallenix.android.encyclopedia.member.data.TvDramaVO;
import com.vallenix.android.encyclopedia.member.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TvDramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final HomeMemberViewModel viewModel;

    public TvDramaAdapter(@NotNull HomeMemberViewModel homeMemberViewModel) {
        Intrinsics.checkNotNullParameter(homeMemberViewModel, "viewModel");
        this.viewModel = homeMemberViewModel;
    }

    /**
     * Copies the dramas into a new list one at a time. A missing catalog detail or drama list
     * yields the shared empty list, and the adapter then shows no rows.
     */
    public final List<TvDramaVO> getDramas() {
        TvColumnCatalogDetailVO tvColumnCatalogDetail = this.viewModel.getUiState().getValue().getTvColumnCatalogDetail();
        List dramas;
        if (tvColumnCatalogDetail != null) {
            Iterable tvDramas = tvColumnCatalogDetail.getTvDramas();
            if (tvDramas != null) {
                dramas = new ArrayList<>();
                for (TvDramaVO vo : (Iterable<TvDramaVO>) tvDramas) {
                    CollectionsKt.addAll(dramas, CollectionUtils3.listOfSingle(vo));
                }
                return dramas;
            }
        }
        dramas = EmptyList.INSTANCE;
        return dramas;
    }

    @Override
    public int getItemCount() {
        return getDramas().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDramas().get(position).getType() == TvDramaType.UPDATEHINT.getType() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof ItemViewHolder) {
            ((ItemViewHolder) viewHolder).bind(getDramas().get(position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            return new LastUpdateHintViewHolder(viewGroup);
        }
        // Any view type other than 0 gets an ItemViewHolder that shares this adapter's view model.
        return new ItemViewHolder(viewGroup, this.viewModel);
    }
}
