/*
 * RecyclerView list adapter for offline course packs that are downloading, queued or paused. The
 * static diffCallback matches rows by key, compares contents with full equality, and returns a
 * "progress" or "state" payload when only the download state changed. The payload overload of
 * onBindViewHolder uses those payloads, plus "selection", to refresh just the status text,
 * progress bar or checkbox, and falls back to a full bind otherwise. setSelectionMode switches
 * every row between normal and checkbox display, and PackViewHolder.bindSelection reads the shared
 * selectedKeys to pick each checkbox icon. SpeedFormatter turns a byte-per-second rate into the
 * status text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemOfflineDownloadingPackBinding;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * 正在下载 / 已暂停 列表 Adapter
 */
public final class OfflineDownloadingAdapter extends ListAdapter {

    /**
     * Item callback given to the two-argument constructor; it is null when the no-argument
     * constructor is used.
     */
    @Nullable
    public final Function1<OfflineItem, Unit> onItemClick;

    /**
     * Called from setSelectionMode with CollectionsKt.C0(selectedKeys); null when none was
     * supplied.
     */
    @Nullable
    public final Function1<Set<CourseKey>, Unit> onSelectionChanged;

    /** 选择模式：显示勾选框 */
    public boolean selectionMode;

    /**
     * Insertion-ordered keys whose rows show the selected icon; setSelectionMode empties it
     * whenever selection mode is turned off.
     */
    @NotNull
    public final Set<CourseKey> selectedKeys;

    /**
     * Shared instance passed to the static SpeedFormatter.format; it holds no fields.
     */
    @NotNull
    public static final SpeedFormatter formatter = new SpeedFormatter(null);

    /**
     * Event logger used only by the paused-state branches of the bind methods.
     */
    @NotNull
    public static final EventLog.LogEventBuilder logger;

    @NotNull
    public static final DiffUtil.ItemCallback diffCallback;

    static {
        // Builds the logger tag from a business tag plus a container tag, joined with '-'
        // separators.
        BizTag bizTag = BizTags.of("OfflineDownloadingAdapter");
        ContainerTag containerTag;
        // 6 & 2 equals 2, so this test always passes and containerTag is always NativeContainer.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder builder = TagBuilders.newTagBuilder(containerTag, "containerTag");
        TagBuilders.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger.Tree tag = TagFactory.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        logger = new EventLog.LogEventBuilder("OfflineDownloadingAdapter", tag);
        // Drives ListAdapter's background diff. Identity comes from the key, and a change payload
        // narrows the later rebind.
        diffCallback = new DiffUtil.ItemCallback() {

            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                OfflineItem offlineItem = (OfflineItem) obj;
                OfflineItem newItem = (OfflineItem) obj2;
                Intrinsics.checkNotNullParameter(offlineItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents match only when the two items are equal under equals, so any field
                // change counts as a change.
                return Intrinsics.areEqual(offlineItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                OfflineItem offlineItem = (OfflineItem) obj;
                OfflineItem newItem = (OfflineItem) obj2;
                Intrinsics.checkNotNullParameter(offlineItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows are the same item when their keys are equal, even if their state has
                // changed.
                return Intrinsics.areEqual(offlineItem.key, newItem.key);
            }

            @Override
            public Object getChangePayload(Object obj, Object obj2) {
                OfflineItem oldItem = (OfflineItem) obj;
                OfflineItem newItem = (OfflineItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // A payload is produced only when title, cover and size are all unchanged;
                // otherwise str stays null and the row gets a full rebind.
                boolean z = Intrinsics.areEqual(oldItem.title, newItem.title)
                        && Intrinsics.areEqual(oldItem.cover, newItem.cover)
                        && oldItem.size == newItem.size;
                String str = null;
                if (z) {
                    CourseDownloadState oldState = oldItem.state;
                    CourseDownloadState newState = newItem.state;
                    // Stays true when old and new states are both Downloading, both Paused or both
                    // Queued. Example: Downloading to Downloading gives "progress", while
                    // Downloading to Paused sets it to false and gives "state".
                    boolean z6 = true;

                    if (oldState instanceof CourseDownloadState.Downloading &&
                            newState instanceof CourseDownloadState.Downloading) {
                        // 同为下载中，只刷新进度
                    } else if (!(oldState instanceof CourseDownloadState.Paused) || !(newState instanceof CourseDownloadState.Paused)) {
                        z6 = (oldState instanceof CourseDownloadState.Queued) && (newState instanceof CourseDownloadState.Queued);
                    }
                    if (z6) {
                        str = "progress";
                    } else {
                        str = "state";
                    }
                }

                // A null payload reaches onBindViewHolder as an empty payload list, which triggers
                // the full bind.
                return str;
            }
        };
    }

    public OfflineDownloadingAdapter() {
        super(diffCallback);
        this.onItemClick = null;
        this.onSelectionChanged = null;
        this.selectedKeys = new LinkedHashSet<>();
    }

    /**
     * Returns early if the mode is unchanged, so there is no redundant full refresh and no extra
     * callback.
     */
    public final void setSelectionMode(boolean selectionMode) {
        if (this.selectionMode == selectionMode) {
            return;
        }
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            // Clearing on exit means that when selection mode is turned on again it starts with
            // nothing ticked, and the callback below receives an empty selection.
            selectedKeys.clear();
        }
        // Rebinds every row so that bindSelection shows or hides each checkbox under the new mode.
        notifyDataSetChanged();
        Function1<Set<CourseKey>, Unit> onSelectionChanged = this.onSelectionChanged;
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke(CollectionsKt.C0(selectedKeys));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PackViewHolder packViewHolder = (PackViewHolder) holder;
        Intrinsics.checkNotNullParameter(packViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        OfflineItem offlineItem = (OfflineItem) item;
        // The first row gets no top margin; every other row gets 12dp.
        boolean z = i == 0;
        ViewGroup.LayoutParams layoutParams = packViewHolder.binding.getRoot().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }

        if (marginLayoutParams != null) {
            // Converts 12dp to pixels with rounding. With a density of 2.0 the result is 24.5
            // truncated to 24; with 1.5 it is 18.5 truncated to 18.
            marginLayoutParams.topMargin = z ? 0 : (int) ((packViewHolder.binding.getRoot().getResources().getDisplayMetrics().density * 12.0f) + 0.5f);
            // Setting the layout params again makes the changed margin take effect.
            packViewHolder.binding.getRoot().setLayoutParams(marginLayoutParams);
        }

        // A cover that already exists as a local flat resource is loaded from its file; any other
        // cover is loaded as a URL, with the course-card placeholder shown in the meantime.
        if (FlatResourcesHelper.isResourceExists(offlineItem.cover)) {
            ImageView ivCover = packViewHolder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
            ImageLoadUtils.loadFile(ivCover, FlatResourcesHelper.getNormalResourceFile(offlineItem.cover));
        } else {
            ImageView ivCover = packViewHolder.binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
            ImageLoadUtils.loadUrl(ivCover, offlineItem.cover, DrawableResources3.ic_course_detail_card_placeholder);
        }
        packViewHolder.binding.tvTitle.setText(offlineItem.title);
        packViewHolder.binding.tvSize.setText(SizeFormatUtils.formatByteSize(offlineItem.size));
        // bindState and bindSelection are shared with the payload bind, so full and partial
        // updates draw state and checkbox the same way.
        packViewHolder.bindState(offlineItem.state);
        packViewHolder.bindSelection(offlineItem.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemOfflineDownloadingPackBinding inflate = ItemOfflineDownloadingPackBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new PackViewHolder(inflate);
    }

    /**
     * Main constructor. Both callbacks may be null and are cast to the field types.
     */
    public OfflineDownloadingAdapter(@Nullable Function1<? super OfflineItem, Unit> function1, @Nullable Function1<? super Set<CourseKey>, Unit> function12) {
        super(diffCallback);
        this.onItemClick = (Function1<OfflineItem, Unit>) function1;
        this.onSelectionChanged = (Function1<Set<CourseKey>, Unit>) (Function1) function12;
        this.selectedKeys = new LinkedHashSet<>();
    }

    public static final class SpeedFormatter {
        public SpeedFormatter(ResultSeed seed) {
        }

        /**
         * Example: j = 0 gives "下载中"; j = 1572864 (1.5 × 1048576) gives "下载中 1.5MB/s"; j = 2048
         * gives 2.0, shown as "下载中 2KB/s" because a trailing ".0" is dropped. Rates of 1048576 or
         * more use MB/s; smaller positive rates use KB/s.
         */
        public static final String format(SpeedFormatter speedFormatter, long j) {
            String str;
            if (j <= 0) {
                str = "下载中";
            } else {
                Pair pair;
                if (j >= 1048576) {
                    pair = new Pair(Double.valueOf((double) j / 1048576), "MB/s");
                } else {
                    pair = new Pair(Double.valueOf((double) j / 1024), "KB/s");
                }
                double value = ((Number) pair.component1()).doubleValue();
                String unit = (String) pair.component2();
                // The value is formatted with the "%.1f" pattern, so it has exactly one decimal
                // before the ".0" check.
                String str2 = FormatHelper.format(new Object[]{value}, 1, "%.1f", "format(this, *args)");
                // The number and unit are joined with no space between them.
                str = "下载中 " + (StringExtensionsKt.endsWith(str2, ".0", false, 2) ? StringsKt.dropLast(str2, 2) : str2) + unit;
            }

            return str;
        }
    }

    public final class PackViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemOfflineDownloadingPackBinding binding;

        /**
         * Visibility 0 is VISIBLE and 8 is GONE; outside selection mode the checkbox takes no
         * space at all.
         */
        public final void bindSelection(CourseKey courseKey) {
            if (selectionMode) {
                binding.ivCheckbox.setVisibility(0);
                binding.ivCheckbox.setImageResource(selectedKeys.contains(courseKey) ? DrawableResources3.offline_item_selected : DrawableResources3.offline_item_unselect);
                return;
            }
            binding.ivCheckbox.setVisibility(8);
        }

        /**
         * Redraws the status text, text colour, progress drawable and progress for a state. Any
         * state that is neither Downloading nor Queued goes to the paused branch, which uses a
         * percent of 0 unless the state is Paused.
         */
        public final void bindState(CourseDownloadState courseDownloadState) {
            int percent;
            if (courseDownloadState instanceof CourseDownloadState.Downloading) {
                TextView textView = binding.tvStatus;
                SpeedFormatter speedFormatter = formatter;
                CourseDownloadState.Downloading downloading = (CourseDownloadState.Downloading) courseDownloadState;
                textView.setText(SpeedFormatter.format(speedFormatter, downloading.getSpeedBps()));
                // Uses the same text colour that the payload bind applies to downloading rows.
                binding.tvStatus.setTextColor(-16724890);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding = binding;
                itemOfflineDownloadingPackBinding.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_active));
                binding.progressBar.setProgress(downloading.getPercent());
            } else if (courseDownloadState instanceof CourseDownloadState.Queued) {
                binding.tvStatus.setText("等待中");
                binding.tvStatus.setTextColor(-1728053248);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding2 = binding;
                itemOfflineDownloadingPackBinding2.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding2.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_waiting));
                // A queued row always shows an empty bar.
                binding.progressBar.setProgress(0);
            } else {
                if (courseDownloadState instanceof CourseDownloadState.Paused) {
                    percent = ((CourseDownloadState.Paused) courseDownloadState).getPercent();
                } else {
                    percent = 0;
                }
                // Logs every state that reaches the paused display, together with the percent
                // used.
                logger.log("applyStateUi paused: state=" + courseDownloadState + " percent=" + percent);
                binding.tvStatus.setText("已暂停");
                binding.tvStatus.setTextColor(-1728053248);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding3 = binding;
                itemOfflineDownloadingPackBinding3.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding3.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_paused));
                binding.progressBar.setProgress(percent);
            }
        }

        /**
         * Shadow and click listener are set up once per holder here, not on every bind; the
         * listener gets both this holder and the adapter.
         */
        public PackViewHolder(@NotNull ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding) {
            super(itemOfflineDownloadingPackBinding.getRoot());
            this.binding = itemOfflineDownloadingPackBinding;
            ImageView imageView = itemOfflineDownloadingPackBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
            ShadowUtils.applyShadowFull(imageView, 8, 0, 0.0f, 0, 14);
            itemOfflineDownloadingPackBinding.getRoot().setOnClickListener(new SelectionClickListener(this, OfflineDownloadingAdapter.this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {

        PackViewHolder packViewHolder = (PackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(packViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // No payloads means a full rebind; the superclass implementation forwards to the
        // two-argument onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(packViewHolder, i, list);
            return;
        }

        OfflineItem offlineItem = (OfflineItem) getItem(i);
        // "state" redraws everything state-dependent through bindState.
        if (list.contains("state")) {
            CourseDownloadState state = offlineItem.state;
            Intrinsics.checkNotNullParameter(state, "state");
            packViewHolder.bindState(state);
        }

        // "progress" updates the bar and the status within the same state. The percent is taken
        // from Downloading or Paused, and is 0 for any other state.
        if (list.contains("progress")) {
            CourseDownloadState state2 = offlineItem.state;
            Intrinsics.checkNotNullParameter(state2, "state");
            int num;
            if (state2 instanceof CourseDownloadState.Downloading) {
                num = ((CourseDownloadState.Downloading) state2).getPercent();
            } else if (state2 instanceof CourseDownloadState.Paused) {
                num = ((CourseDownloadState.Paused) state2).getPercent();
            } else {
                num = 0;
            }
            if (state2 instanceof CourseDownloadState.Paused) {
                logger.log("bindProgressOnly paused: state=" + state2 + " percent=" + num);
            }
            if (state2 instanceof CourseDownloadState.Downloading) {
                packViewHolder.binding.tvStatus.setTextColor(-16724890);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding = packViewHolder.binding;
                itemOfflineDownloadingPackBinding.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_active));
            } else if (state2 instanceof CourseDownloadState.Paused) {
                packViewHolder.binding.tvStatus.setTextColor(-1728053248);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding2 = packViewHolder.binding;
                itemOfflineDownloadingPackBinding2.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding2.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_paused));
            }
            // Progress is set only when it differs, which skips redundant redraws on frequent
            // updates.
            if (packViewHolder.binding.progressBar.getProgress() != num) {
                packViewHolder.binding.progressBar.setProgress(num);
            }
            if (state2 instanceof CourseDownloadState.Downloading) {
                String speedText = SpeedFormatter.format(formatter, ((CourseDownloadState.Downloading) state2).getSpeedBps());
                CharSequence text = packViewHolder.binding.tvStatus.getText();
                // The speed text is replaced only when the formatted string actually changed.
                if (!Intrinsics.areEqual(text != null ? text.toString() : null, speedText)) {
                    packViewHolder.binding.tvStatus.setText(speedText);
                }
            }

            // Queued only resets the text, colour and drawable here; the bar was already set to 0
            // above.
            if (state2 instanceof CourseDownloadState.Queued) {

                packViewHolder.binding.tvStatus.setText("等待中");
                packViewHolder.binding.tvStatus.setTextColor(-1728053248);
                ItemOfflineDownloadingPackBinding itemOfflineDownloadingPackBinding3 = packViewHolder.binding;
                itemOfflineDownloadingPackBinding3.progressBar.setProgressDrawable(ContextCompat.getDrawable(itemOfflineDownloadingPackBinding3.getRoot().getContext(), DrawableResources3.bg_offline_downloading_progress_waiting));
            }
        }

        // diffCallback never returns "selection"; when it arrives, only the checkbox is rebound.
        if (list.contains("selection")) {
            CourseKey key = offlineItem.key;
            Intrinsics.checkNotNullParameter(key, "key");
            packViewHolder.bindSelection(key);
        }

        // Any payload other than these three falls back to a full rebind.
        if (list.contains("state") || list.contains("progress") || list.contains("selection")) {
            return;
        } else {
            super.onBindViewHolder(packViewHolder, i, list);
        }
    }
}
