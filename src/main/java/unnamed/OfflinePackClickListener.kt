package unnamed

import android.view.View
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack

/**
 * A downloaded pack row's click (OfflinePackAdapter): in selection mode it selects or unselects the
 * pack, refreshes the row's checkbox (the "selection" payload) and reports the selection; otherwise
 * it hands the pack to the adapter's onPackClick.
 */
class OfflinePackClickListener(
    private val adapter: OfflinePackAdapter,
    private val holder: OfflinePackAdapter.OfflinePackViewHolder,
    private val pack: DownloadedPack
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!adapter.selectionMode) {
            adapter.onPackClick?.invoke(pack)
            return
        }
        if (!adapter.selectedPackIds.remove(pack.packId)) adapter.selectedPackIds.add(pack.packId)
        val position = holder.bindingAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) adapter.notifyItemChanged(position, "selection")
        adapter.onSelectionChanged?.invoke(adapter.selectedPackIds.toSet())
    }
}
