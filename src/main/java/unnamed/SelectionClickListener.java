/*
 * Click handler for a row of an OfflineDownloadingAdapter. It looks up the clicked item from the
 * holder's current position. In selection mode it toggles the item's course key in the selected
 * set, refreshes the row and reports the selection through onSelectionChanged; otherwise it passes
 * the item to onItemClick.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final OfflineDownloadingAdapter.DownloadingViewHolder holder;
    public final OfflineDownloadingAdapter adapter;

    public SelectionClickListener(OfflineDownloadingAdapter.DownloadingViewHolder downloadingViewHolder, OfflineDownloadingAdapter offlineDownloadingAdapter) {
        this.holder = downloadingViewHolder;
        this.adapter = offlineDownloadingAdapter;
    }

    @Override
    public final void onClick(View view) {
        OfflineDownloadingAdapter.DownloadingViewHolder downloadingViewHolder = this.holder;
        OfflineDownloadingAdapter offlineDownloadingAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(downloadingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(offlineDownloadingAdapter, "this$1");
        // The position is read at click time, so moves since binding are accounted for; -1,
        // RecyclerView's NO_POSITION, means the holder is no longer bound and the click is
        // ignored.
        int bindingAdapterPosition = downloadingViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            List<OfflineCourseItem> currentList = offlineDownloadingAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            OfflineCourseItem offlineCourseItem = CollectionsKt.T(currentList, bindingAdapterPosition);
            // If the list has no item for the position, the click does nothing.
            if (offlineCourseItem == null) {
                return;
            }
            if (offlineDownloadingAdapter.selectionMode) {
                // Toggle the item's selection and report the new selection.
                CourseKey courseKey = offlineCourseItem.courseKey;
                // Selection state is read and written through the holder's adapter reference, not
                // the listener's adapter field.
                if (downloadingViewHolder.adapter.selectedKeys.contains(courseKey)) {
                    downloadingViewHolder.adapter.selectedKeys.remove(courseKey);
                } else {
                    downloadingViewHolder.adapter.selectedKeys.add(courseKey);
                }
                // Notifies with the payload "selection", which RecyclerView passes on to the
                // payload-taking onBindViewHolder for this position.
                downloadingViewHolder.adapter.notifyItemChanged(downloadingViewHolder.getBindingAdapterPosition(), "selection");
                OfflineDownloadingAdapter offlineDownloadingAdapter2 = downloadingViewHolder.adapter;
                Function1<List<CourseKey>, Unit> function1 = offlineDownloadingAdapter2.onSelectionChanged;
                // Without a listener the key is still toggled and the row refreshed; only the
                // report is skipped.
                if (function1 == null) {
                    return;
                }
                function1.invoke(CollectionsKt.C0(offlineDownloadingAdapter2.selectedKeys));
                return;
            }
            Function1<OfflineCourseItem, Unit> function12 = offlineDownloadingAdapter.onItemClick;
            // Outside selection mode, a missing onItemClick makes the click a no-op.
            if (function12 == null) {
                return;
            }
            function12.invoke(offlineCourseItem);
        }
    }
}
