/*
 * Shows downloaded offline course packs in a RecyclerView list and lets the user pick several of
 * them. Each row is filled from its CourseListItem plus adapter-level state: completedCourseIds,
 * progressByCourseId and lastVisitCourseId drive the progress label and the last-visit tag, while
 * selectionMode and selectedKeys drive the checkbox. These fields are plain public state read at
 * bind time, so a change to them only shows once the affected rows are rebound. A bind carrying
 * the selection payload refreshes only the checkbox, and setSelectionMode reports the current
 * selection through onSelectionChanged.
 */
package unnamed;

import kotlin.Unit;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemOfflineDownloadedPackBinding;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfflineDownloadedPackAdapter extends ListAdapter<CourseListItem, RecyclerView.ViewHolder> {
    @NotNull
    public static final DiffUtil.ItemCallback<CourseListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CourseListItem>() {
        @Override
        public boolean areItemsTheSame(CourseListItem oldItem, CourseListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.key, newItem.key);
        }

        @Override
        public boolean areContentsTheSame(CourseListItem oldItem, CourseListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public final Function1<CourseListItem, Unit> onItemClick;
    @Nullable
    public final Function1<Set<CourseKey>, Unit> onSelectionChanged;

    /**
     * Keys that are currently ticked, kept in insertion order. The set is cleared whenever
     * selection mode is turned off.
     */
    @NotNull
    public final Set<CourseKey> selectedKeys;
    public boolean selectionMode;
    /**
     * Course id that gets the last-visit tag; null hides the tag on every row.
     */
    @Nullable
    public Long lastVisitCourseId;
    /**
     * Ids shown as fully watched, regardless of their progress entry.
     */
    @NotNull
    public Set<Long> completedCourseIds;
    /**
     * Watch progress per course id; a missing id counts as 0.
     */
    @NotNull
    public Map<Long, Integer> progressByCourseId;

    public OfflineDownloadedPackAdapter() {
        // Creates an adapter with neither an item-click callback nor a selection callback.
        this(null, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        CourseListItem item = (CourseListItem) obj;
        // The first row gets no top margin, and every other row gets 12 dp converted to pixels and
        // rounded. For example, density 2.75 gives 12 * 2.75 + 0.5 = 33.5, cast to 33 px. The
        // margin is set on every bind because recycled views keep the previous row's value.
        boolean isFirst = position == 0;
        ViewGroup.LayoutParams oldParams = holder.binding.getRoot().getLayoutParams();
        ViewGroup.MarginLayoutParams margin = oldParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) oldParams : null;
        // If the parent's layout params carry no margins, the row's layout is left unchanged.
        if (margin != null) {
            margin.topMargin = isFirst ? 0 : (int) (12 * holder.binding.getRoot().getResources().getDisplayMetrics().density + 0.5f);
            holder.binding.getRoot().setLayoutParams(margin);
        }
        // A cover already stored as a local resource is loaded from its file. Otherwise it is
        // loaded from the URL, with the course card placeholder drawable.
        if (FlatResourcesHelper.isResourceExists(item.coverImageUrl)) {
            ImageView it = holder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(it, "binding.ivCover");
            ImageLoadUtils.loadFile(it, FlatResourcesHelper.getNormalResourceFile(item.coverImageUrl));
        } else {
            ImageView it2 = holder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(it2, "binding.ivCover");
            ImageLoadUtils.loadUrl(it2, item.coverImageUrl, DrawableResources.ic_course_detail_card_placeholder);
        }
        holder.binding.tvTitle.setText(item.courseNameZh);
        TextView tvProgress = holder.binding.tvProgress;
        CharSequence sequenceText = null;
        int visibility = View.VISIBLE;
        long courseId = item.key.getCourseId();
        // A completed course shows the finished label whatever its stored progress is.
        boolean finished = this.completedCourseIds.contains(courseId);
        Integer progressNullable = this.progressByCourseId.get(courseId);
        int progress1 = progressNullable != null ? progressNullable.intValue() : 0;
        if (finished) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("已看完");
            ssb.setSpan(new ForegroundColorSpan(-16724890), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sequenceText = ssb;
        } else {
            // Otherwise, progress of 0 or below (including a missing entry) shows the not-watched
            // label, 100 or above shows the finished label, and anything in between shows a
            // percentage.
            if (progress1 <= 0) {
                SpannableStringBuilder ssb1 = new SpannableStringBuilder("未观看");
                ssb1.setSpan(new ForegroundColorSpan(-1728053248), 0, ssb1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sequenceText = ssb1;
            } else if (progress1 >= 100) {
                SpannableStringBuilder ssb2 = new SpannableStringBuilder("已看完");
                ssb2.setSpan(new ForegroundColorSpan(-16724890), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sequenceText = ssb2;
            } else {
                // For progress 45 the text is 已看 45%. The first span covers indices 0 to 3, which
                // is the two-character prefix and its space, and the second span covers 45% from
                // index 3 to the end.
                String str = progress1 + "%";
                SpannableStringBuilder ssb3 = new SpannableStringBuilder();
                ssb3.append("已看 ");
                ssb3.append(str);
                ssb3.setSpan(new ForegroundColorSpan(-1728053248), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb3.setSpan(new ForegroundColorSpan(-16724890), 3, ssb3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sequenceText = ssb3;
            }
        }
        tvProgress.setText(sequenceText);
        holder.binding.tvSize.setText(ByteSizeFormatter.formatByteSize(item.sizeBytes));
        ImageView imageView = holder.binding.ivLastVisitTag;
        Long l = this.lastVisitCourseId;
        // The tag shows only when lastVisitCourseId is set and equals this row's course id.
        if (l == null || l.longValue() != item.key.getCourseId()) {
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        // The click listener is replaced on each bind so that it refers to this row's holder and
        // item.
        holder.bindSelection(item.key);
        holder.binding.getRoot().setOnClickListener(new DownloadedPackClickListener(this, holder, item));
    }

    public OfflineDownloadedPackAdapter(@Nullable Function1<? super CourseListItem, Unit> onItemClick, @Nullable Function1<? super Set<CourseKey>, Unit> onSelectionChanged) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<CourseListItem, Unit>) onItemClick;
        this.onSelectionChanged = (Function1<Set<CourseKey>, Unit>) (Function1) onSelectionChanged;
        this.selectedKeys = new LinkedHashSet<>();
        this.completedCourseIds = EmptySet.INSTANCE;
        this.progressByCourseId = MapsKt.emptyMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOfflineDownloadedPackBinding binding = ItemOfflineDownloadedPackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A bind whose payloads include selection only refreshes the checkbox, leaving the cover,
        // texts and click listener as they are. Any other bind falls through to super, which runs
        // the full two-argument bind.
        if (payloads.contains("selection")) {
            CourseKey key = getItem(position).key;
            Intrinsics.checkNotNullParameter(key, "key");
            holder.bindSelection(key);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final void setSelectionMode(boolean enabled) {
        // Does nothing when the mode is unchanged. Leaving selection mode drops all picked keys
        // before every row is rebound, so no checkbox keeps a stale tick.
        if (this.selectionMode != enabled) {
            this.selectionMode = enabled;
            if (!enabled) {
                this.selectedKeys.clear();
            }
            notifyDataSetChanged();
            Function1<Set<CourseKey>, Unit> function1 = this.onSelectionChanged;
            if (function1 != null) {
                // The callback receives a separate set built by toSet, so later edits to
                // selectedKeys do not change what it was given.
                function1.invoke(CollectionsKt.toSet(this.selectedKeys));
            }
        }
    }

    /**
     * An inner class, so it can read the adapter's selectionMode and selectedKeys when binding the
     * checkbox.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemOfflineDownloadedPackBinding binding;

        public ItemViewHolder(@NotNull ItemOfflineDownloadedPackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ImageView imageView = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
            // The cover shadow is applied once for each created view, not on every bind.
            ShadowUtils.applyShadowFull$default(imageView, 12, 0, 0.0f, 0, 14);
        }

        public final void bindSelection(CourseKey key) {
            // In selection mode the checkbox shows the selected or unselected image, depending on
            // whether key is in selectedKeys. Outside selection mode the checkbox is hidden.
            if (OfflineDownloadedPackAdapter.this.selectionMode) {
                this.binding.ivCheckbox.setVisibility(View.VISIBLE);
                this.binding.ivCheckbox.setImageResource(OfflineDownloadedPackAdapter.this.selectedKeys.contains(key) ? DrawableResources.offline_item_selected : DrawableResources.offline_item_unselect);
                return;
            }
            this.binding.ivCheckbox.setVisibility(View.GONE);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
