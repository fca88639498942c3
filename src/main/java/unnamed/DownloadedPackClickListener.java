package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A row click of the downloaded-courses list: in selection mode it toggles the row's key, redraws
 * only its checkbox (the "selection" payload) and reports the new selection; otherwise it opens
 * the item through onItemClick.
 */
public final class DownloadedPackClickListener implements View.OnClickListener {
    private final OfflineDownloadedPackAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final CourseListItem item;

    public DownloadedPackClickListener(OfflineDownloadedPackAdapter adapter, RecyclerView.ViewHolder holder, CourseListItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.selectionMode) {
            Function1<CourseListItem, Unit> onItemClick = adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
            return;
        }
        CourseKey key = item.key;
        if (!adapter.selectedKeys.remove(key)) {
            adapter.selectedKeys.add(key);
        }
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, "selection");
        }
        Function1<Set<CourseKey>, Unit> onSelectionChanged = adapter.onSelectionChanged;
        if (onSelectionChanged != null) {
            // A snapshot, as setSelectionMode sends.
            onSelectionChanged.invoke(CollectionsKt.toSet(adapter.selectedKeys));
        }
    }
}
