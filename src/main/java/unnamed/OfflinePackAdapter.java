/*
 * Shows downloaded packs in a RecyclerView list, each row with cover, title, watch progress, size,
 * an expired overlay, a last-visit tag and, in selection mode, a checkbox. ListAdapter diffs
 * submitted lists with diffCallback. The progress maps, lastVisitPackId and expired are public
 * fields read only at bind time, so changing them has no visible effect until rows are rebound.
 * setSelectionMode switches checkboxes for all rows and reports the selection; row clicks go to an
 * OfflinePackClickListener built from the adapter, holder and pack.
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
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack;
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

public final class OfflinePackAdapter extends ListAdapter<DownloadedPack, OfflinePackAdapter.OfflinePackViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public final Function1<DownloadedPack, Unit> onPackClick;

    /**
     * Receives the selection after setSelectionMode changes the mode; null means nothing is told.
     */
    @Nullable
    public final Function1<Set<Long>, Unit> onSelectionChanged;

    /**
     * Ids of checked packs in insertion order; read per row to choose the checkbox image and
     * emptied whenever selection mode is turned off.
     */
    @NotNull
    public final Set<Long> selectedPackIds;

    /**
     * Pack id to watched course ids; a missing pack counts as none, and only ids also in the
     * pack's downloaded list are counted.
     */
    @NotNull
    public Map<Long, ? extends Set<Long>> watchedCourseIdsByPack;

    /**
     * Pack id to finished course ids, counted the same way as watchedCourseIdsByPack.
     */
    @NotNull
    public Map<Long, ? extends Set<Long>> finishedCourseIdsByPack;

    /**
     * Pack whose row shows the last-visit tag; null shows it on no row.
     */
    @Nullable
    public Long lastVisitPackId;
    /**
     * One flag for the whole list: when true, every row shows the expired overlay.
     */
    public boolean expired;
    public boolean selectionMode;

    /**
     * Rows are the same item when packId matches and unchanged when the packs are equal by equals,
     * so any differing field rebinds the row.
     */
    @NotNull
    public static final DiffUtil.ItemCallback<DownloadedPack> diffCallback = new DiffUtil.ItemCallback<DownloadedPack>() {
        @Override
        public boolean areItemsTheSame(@NotNull DownloadedPack oldItem, @NotNull DownloadedPack newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getPackId() == newItem.getPackId();
        }

        @Override
        public boolean areContentsTheSame(@NotNull DownloadedPack oldItem, @NotNull DownloadedPack newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * No click or selection callbacks.
     */
    public OfflinePackAdapter() {
        this(null, null);
    }

    public OfflinePackAdapter(@Nullable Function1<? super DownloadedPack, Unit> onPackClick, @Nullable Function1<? super Set<Long>, Unit> onSelectionChanged) {
        super(diffCallback);
        this.onPackClick = (Function1<DownloadedPack, Unit>) onPackClick;
        this.onSelectionChanged = (Function1<Set<Long>, Unit>) (Function1) onSelectionChanged;
        this.watchedCourseIdsByPack = MapsKt.emptyMap();
        this.finishedCourseIdsByPack = MapsKt.emptyMap();
        this.selectedPackIds = new LinkedHashSet<>();
    }

    /**
     * Does nothing when the mode is unchanged, so the callback never fires twice for the same
     * state. Leaving the mode empties the selection before the rebind, so disabling always reports
     * an empty set while enabling reports whatever is selected. The callback gets toSet of the
     * selection rather than the field itself.
     */
    public final void setSelectionMode(boolean enabled) {
        if (this.selectionMode != enabled) {
            this.selectionMode = enabled;
            if (!enabled) {
                this.selectedPackIds.clear();
            }
            notifyDataSetChanged();
            Function1<Set<Long>, Unit> callback = this.onSelectionChanged;
            if (callback != null) {
                callback.invoke(CollectionsKt.toSet(this.selectedPackIds));
            }
        }
    }

    @Override
    @NotNull
    public OfflinePackViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached here because RecyclerView adds it itself; the parent still
        // supplies its layout params.
        ItemOfflineDownloadedPackBinding binding = ItemOfflineDownloadedPackBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new OfflinePackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull OfflinePackViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DownloadedPack item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        DownloadedPack downloadedPack = item;
        boolean isFirst = position == 0;
        ViewGroup.LayoutParams layoutParams = holder.binding.getRoot().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Rounds dp to pixels: e.g. density 2.75 gives 12×2.75+0.5 = 33.5, truncated to 33. The
        // first row is set to 0 explicitly because a recycled holder would otherwise keep an
        // earlier margin; rows without margin params are left as they are.
        if (marginLayoutParams != null) {
            // 12dp gap above every item except the first
            marginLayoutParams.topMargin = isFirst ? 0 : (int) ((12 * holder.binding.getRoot().getResources().getDisplayMetrics().density) + 0.5f);
            holder.binding.getRoot().setLayoutParams(marginLayoutParams);
        }
        // A cover already stored as a local flat resource loads from its file; otherwise it loads
        // from the URL with a placeholder drawable.
        if (FlatResourcesHelper.isResourceExists(downloadedPack.getCoverImageUrl())) {
            ImageView coverView = holder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(coverView, "binding.ivCover");
            ImageLoadUtils.loadFile(coverView, FlatResourcesHelper.getNormalResourceFile(downloadedPack.getCoverImageUrl()));
        } else {
            ImageView coverView = holder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(coverView, "binding.ivCover");
            ImageLoadUtils.loadUrl(coverView, downloadedPack.getCoverImageUrl(), R.drawable.ic_course_detail_card_placeholder);
        }
        holder.binding.tvTitle.setText(downloadedPack.getPackName());
        TextView textView = holder.binding.tvProgress;
        // Missing map entries become empty sets so the intersections below still work.
        Set watchedIds = this.watchedCourseIdsByPack.get(Long.valueOf(downloadedPack.getPackId()));
        if (watchedIds == null) {
            watchedIds = EmptySet.INSTANCE;
        }
        Set finishedIds = this.finishedCourseIdsByPack.get(Long.valueOf(downloadedPack.getPackId()));
        if (finishedIds == null) {
            finishedIds = EmptySet.INSTANCE;
        }
        // Only downloaded courses count; e.g. downloaded {1,2,3}, watched {2,5} and finished {}
        // give watchedCount 1 and finishedCount 0.
        int watchedCount = CollectionsKt.intersect(downloadedPack.getDownloadedCourseIds(), watchedIds).size();
        int finishedCount = CollectionsKt.intersect(downloadedPack.getDownloadedCourseIds(), finishedIds).size();
        int downloadedCount = downloadedPack.getDownloadedCourseIds().size();
        SpannableStringBuilder spannableStringBuilder;
        // Branch order sets the label: no downloads or no watched course gives "未观看", all
        // downloaded courses finished gives "已看完", anything else the count label. Since watched is
        // tested first, finished courses with none watched still give "未观看".
        if (downloadedCount <= 0) {
            spannableStringBuilder = new SpannableStringBuilder("未观看");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-1728053248), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (watchedCount <= 0) {
            spannableStringBuilder = new SpannableStringBuilder("未观看");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-1728053248), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (finishedCount >= downloadedCount) {
            spannableStringBuilder = new SpannableStringBuilder("已看完");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-16724890), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // E.g. watchedCount 1 gives "已看 1节"; the first span covers the three-character prefix
            // "已看 ", the second the count and unit.
            String str = watchedCount + "节";
            SpannableStringBuilder progressBuilder = new SpannableStringBuilder();
            progressBuilder.append("已看 ");
            progressBuilder.append(str);
            progressBuilder.setSpan(new ForegroundColorSpan(-1728053248), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            progressBuilder.setSpan(new ForegroundColorSpan(-16724890), 3, progressBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder = progressBuilder;
        }
        textView.setText(spannableStringBuilder);
        holder.binding.tvSize.setText(ByteSizeFormatter.formatByteSize(downloadedPack.getTotalSizeBytes()));
        // bringToFront draws the overlay above the row's other children; both branches set
        // visibility because recycled holders keep their previous state.
        if (this.expired) {
            holder.binding.tvExpiredOverlay.setVisibility(View.VISIBLE);
            holder.binding.tvExpiredOverlay.bringToFront();
        } else {
            holder.binding.tvExpiredOverlay.setVisibility(View.GONE);
        }
        ImageView lastVisitTagView = holder.binding.ivLastVisitTag;
        Long lastVisit = this.lastVisitPackId;
        lastVisitTagView.setVisibility(lastVisit != null && lastVisit.longValue() == downloadedPack.getPackId() ? View.VISIBLE : View.GONE);
        // Checkbox visibility and image are set on every bind for the same reason, following
        // selectedPackIds.
        if (this.selectionMode) {
            holder.binding.ivCheckbox.setVisibility(View.VISIBLE);
            holder.binding.ivCheckbox.setImageResource(this.selectedPackIds.contains(Long.valueOf(downloadedPack.getPackId())) ? R.drawable.offline_item_selected : R.drawable.offline_item_unselect);
        } else {
            holder.binding.ivCheckbox.setVisibility(View.GONE);
        }
        // A new listener per bind ties the click to the pack now shown in this holder.
        holder.binding.getRoot().setOnClickListener(new OfflinePackClickListener(this, holder, downloadedPack));
    }

    /**
     * Any payload other than "selection" falls through to the superclass, which runs the full
     * bind.
     */
    @Override
    public void onBindViewHolder(@NotNull OfflinePackViewHolder holder, int position, @NotNull List<Object> list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A selection payload only refreshes the checkbox
        if (list.contains("selection")) {
            DownloadedPack downloadedPack = getItem(position);
            // The checkbox is found by id on itemView rather than through the binding; only its
            // image changes, and its visibility stays as the last full bind left it.
            ImageView imageView = (ImageView) holder.itemView.findViewById(IdRes.ivCheckbox);
            imageView.setImageResource(this.selectedPackIds.contains(Long.valueOf(downloadedPack.getPackId())) ? R.drawable.offline_item_selected : R.drawable.offline_item_unselect);
            return;
        }
        super.onBindViewHolder(holder, position, list);
    }

    /**
     * Holds the row binding; the cover shadow is applied once at creation, not on every bind.
     */
    public final class OfflinePackViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemOfflineDownloadedPackBinding binding;

        public OfflinePackViewHolder(@NotNull ItemOfflineDownloadedPackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ImageView imageView = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
            ShadowUtils.applyShadowFull$default(imageView, 12, 0, 0.0f, 0, 14);
        }
    }

    /**
     * Empty companion; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
