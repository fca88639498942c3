/*
 * Handles a click on one model-group row and keeps the adapter's single selectedIndex in step with
 * the rows on screen. The holder's current position becomes the new selectedIndex, and the new row
 * is marked selected. The old row is then cleared, either directly on its visible holder or by
 * asking the adapter to rebind it. Whenever the holder is bound, the adapter's onItemClick
 * callback then receives the group and its position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.PediaBigCatalogModelGroupAdapter;
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BigCatalogClickListener implements View.OnClickListener {

    public final PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder holder;

    public final PediaBigCatalogModelGroupAdapter adapter;

    public final ModelGroupVO modelGroup;

    public BigCatalogClickListener(PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder holder, PediaBigCatalogModelGroupAdapter adapter, ModelGroupVO modelGroup) {
        this.holder = holder;
        this.adapter = adapter;
        this.modelGroup = modelGroup;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder;
        PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder itemHolder = holder;
        PediaBigCatalogModelGroupAdapter groupAdapter = adapter;
        ModelGroupVO group = modelGroup;
        Intrinsics.checkNotNullParameter(itemHolder, "this$0");
        Intrinsics.checkNotNullParameter(groupAdapter, "this$1");
        Intrinsics.checkNotNullParameter(group, "$modelGroup");
        // The position is read when the click happens, so it reflects any moves since binding; -1
        // is RecyclerView's NO_POSITION.
        int adapterPosition = itemHolder.getAdapterPosition();
        if (adapterPosition == -1) {
            // The holder is not bound to a position; the click is ignored.
        } else if (groupAdapter.selectedIndex == adapterPosition) {
            // A click on the row that is already selected changes no state and only reports the
            // click again.
            Function2<ModelGroupVO, Integer, Unit> function2 = groupAdapter.onItemClick;
            function2.invoke(group, Integer.valueOf(adapterPosition));
        } else {
            int oldSelectIndex = groupAdapter.selectedIndex;
            groupAdapter.selectedIndex = adapterPosition;
            itemHolder.setSelectedState(true);
            boolean z = true;
            // The old row is cleared only when its index lies inside groups; for example, an old
            // index of -1 or of groups.size() skips straight to the callback.
            if (oldSelectIndex < 0 || oldSelectIndex >= groupAdapter.groups.size()) {
                z = false;
            }
            if (z) {
                RecyclerView receiver = groupAdapter.recyclerView;
                PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder old = null;
                if (receiver != null) {
                    viewHolder = receiver.findViewHolderForAdapterPosition(oldSelectIndex);
                } else {
                    viewHolder = null;
                }
                if (viewHolder instanceof PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder) {
                    old = (PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder) viewHolder;
                }
                // If the old row has no holder on screen, or its holder now shows another
                // position, the adapter rebinds that index instead of touching the holder;
                // otherwise the visible holder is cleared at once.
                if (old == null || old.getAdapterPosition() != oldSelectIndex) {
                    groupAdapter.notifyItemChanged(oldSelectIndex);
                } else {
                    old.setSelectedState(false);
                }
            }
            Function2<ModelGroupVO, Integer, Unit> function22 = groupAdapter.onItemClick;
            function22.invoke(group, Integer.valueOf(adapterPosition));
        }
    }
}
