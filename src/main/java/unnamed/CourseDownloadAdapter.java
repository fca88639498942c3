/*
 * RecyclerView list adapter for offline-downloadable courses. Each row shows a cover, the Chinese
 * course name, a size text and a download status area. A full bind loads the cover and the name,
 * adds up the byte sizes of the selected quality across the selected languages, and then hands the
 * course and its state to the holder's bindState. The state comes from downloadStates, looked up
 * by course id. A rebind that carries the "state_changed" payload refreshes only the status area.
 * Rows are diffed by course id for identity and by full equality for contents.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemCoursePackOfflineDownloadBinding;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zebra.pedia.course.data.OfflineCourseVariant;
import com.zebra.pedia.course.data.OfflineDownloadableCourse;
import com.zebra.pedia.course.data.OfflineLanguageOption;
import com.zebra.pedia.course.data.OfflineQualityOption;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class CourseDownloadAdapter extends ListAdapter<OfflineDownloadableCourse, CourseDownloadAdapter.CourseViewHolder> {
    /**
     * A single shared diff callback, handed to the ListAdapter super constructor.
     */
    @NotNull
    public static final CourseDiffCallback diffCallback = new CourseDiffCallback();
    /**
     * The row action callback, taking a course, its download state and a view. The click listener
     * set in bindState receives this adapter, and the callback is reachable from it.
     */
    @NotNull
    public final Function3<OfflineDownloadableCourse, CourseDownloadState, View, Unit> onCourseAction;
    /**
     * Download state keyed by course id. It starts empty. Ids that are missing count as
     * NotDownloaded. Replacing the map does not rebind any rows by itself.
     */
    @NotNull
    public Map<Long, ? extends CourseDownloadState> downloadStates;

    /**
     * Holds one row's binding plus at most one looping progress animator, which is kept so that
     * repeated binds can tell whether motion is already running.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemCoursePackOfflineDownloadBinding binding;
        /**
         * Non-null only while a Downloading state has started the slide animation; clearAnimation
         * sets it back to null.
         */
        @Nullable
        public ObjectAnimator progressAnimator;

        /**
         * Gives the cover image and the status frame the same shadow settings once, at creation,
         * so binds never apply them again.
         */
        public CourseViewHolder(@NotNull ItemCoursePackOfflineDownloadBinding itemCoursePackOfflineDownloadBinding) {
            super(itemCoursePackOfflineDownloadBinding.getRoot());
            this.binding = itemCoursePackOfflineDownloadBinding;
            ImageView ivImage = itemCoursePackOfflineDownloadBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
            ShadowUtils.applyShadowFull$default(ivImage, 12, 0, 0.0f, 0, 14);
            FrameLayout flDownloadStatus = itemCoursePackOfflineDownloadBinding.flDownloadStatus;
            Intrinsics.checkNotNullExpressionValue(flDownloadStatus, "binding.flDownloadStatus");
            ShadowUtils.applyShadowFull$default(flDownloadStatus, 12, 0, 0.0f, 0, 14);
        }

        /**
         * Maps the state onto the finish icon, the status frame, the progress value, the status
         * icon and the animation. A state that matches no branch leaves the views as they were.
         * The click listener is replaced on every call, so a click reports the state from the
         * latest bind.
         */
        public final void bindState(@NotNull OfflineDownloadableCourse offlineDownloadableCourse, @NotNull CourseDownloadState courseDownloadState) {
            boolean isRunning;
            Intrinsics.checkNotNullParameter(courseDownloadState, "state");
            if (courseDownloadState instanceof CourseDownloadState.NotDownloaded) {
                this.binding.ivDownloadFinish.setVisibility(View.GONE);
                this.binding.flDownloadStatus.setVisibility(View.GONE);
                clearAnimation();
            } else if (courseDownloadState instanceof CourseDownloadState.Paused ? true : courseDownloadState instanceof CourseDownloadState.Failed) {
                this.binding.ivDownloadFinish.setVisibility(View.GONE);
                this.binding.flDownloadStatus.setVisibility(View.VISIBLE);
                this.binding.downloadProgress.setProgress(0);
                this.binding.ivDownloadProgress.setImageResource(DrawableResources3.ic_course_pack_offline_download_pause);
                clearAnimation();
            } else if (courseDownloadState instanceof CourseDownloadState.Queued) {
                this.binding.ivDownloadFinish.setVisibility(View.GONE);
                this.binding.flDownloadStatus.setVisibility(View.VISIBLE);
                this.binding.downloadProgress.setProgress(0);
                this.binding.ivDownloadProgress.setImageResource(DrawableResources3.ic_course_pack_offline_download_progress);
                clearAnimation();
            } else if (courseDownloadState instanceof CourseDownloadState.Downloading) {
                this.binding.ivDownloadFinish.setVisibility(View.GONE);
                this.binding.flDownloadStatus.setVisibility(View.VISIBLE);
                this.binding.downloadProgress.setProgress(((CourseDownloadState.Downloading) courseDownloadState).getPercent());
                this.binding.ivDownloadProgress.setImageResource(DrawableResources3.ic_course_pack_offline_download_progress);
                ObjectAnimator objectAnimator = this.progressAnimator;
                // An animator that is already running is kept, so frequent progress rebinds do not
                // restart the slide from its start.
                if (objectAnimator == null || !objectAnimator.isRunning()) {
                    isRunning = false;
                } else {
                    isRunning = true;
                }
                if (!isRunning) {
                    // Slide the progress icon across the status box endlessly
                    float f = this.binding.flDownloadStatus.getLayoutParams().height;
                    // For a layout height of 40, the icon's translationY goes from -40 to 40 over
                    // each 1000 ms cycle.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.ivDownloadProgress, "translationY", -f, f);
                    animator.setDuration(1000L);
                    animator.setInterpolator(new LinearInterpolator());
                    // -1 is ValueAnimator.INFINITE and 1 is RESTART, so each cycle jumps back to
                    // -height and slides down again with no end.
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(1);
                    animator.start();
                    this.progressAnimator = animator;
                }
            } else if (courseDownloadState instanceof CourseDownloadState.Done) {
                this.binding.flDownloadStatus.setVisibility(View.GONE);
                this.binding.ivDownloadFinish.setVisibility(View.VISIBLE);
                clearAnimation();
            }
            View view = this.binding.mainContainer;
            CourseDownloadAdapter courseDownloadAdapter = CourseDownloadAdapter.this;
            // The listener captures this holder and the state from the current bind.
            view.setOnClickListener(new OfflineCourseClickListener(courseDownloadAdapter, offlineDownloadableCourse, courseDownloadState, this));
        }

        /**
         * Cancelling stops the icon wherever it is, so its translation is reset to 0 to put it
         * back at rest. Dropping the reference lets the next Downloading bind start a fresh
         * animator.
         */
        public final void clearAnimation() {
            ObjectAnimator objectAnimator = this.progressAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            this.progressAnimator = null;
            this.binding.ivDownloadProgress.setTranslationY(0.0f);
        }
    }

    /**
     * Two items are the same row when their course ids match. Their contents are unchanged only
     * when the whole objects are equal, so any field change rebinds the row.
     */
    public static final class CourseDiffCallback extends DiffUtil.ItemCallback<OfflineDownloadableCourse> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(OfflineDownloadableCourse oldCourse, OfflineDownloadableCourse newCourse) {
            OfflineDownloadableCourse oldItem = oldCourse;
            OfflineDownloadableCourse newItem = newCourse;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem.getCourseId() == newItem.getCourseId()) {
                return true;
            }
            return false;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(OfflineDownloadableCourse oldCourse, OfflineDownloadableCourse newCourse) {
            OfflineDownloadableCourse oldItem = oldCourse;
            OfflineDownloadableCourse newItem = newCourse;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public CourseDownloadAdapter(@NotNull Function3<? super OfflineDownloadableCourse, ? super CourseDownloadState, ? super View, Unit> function3) {
        // Rows start empty, because ListAdapter holds no list until one is submitted.
        super(diffCallback);
        this.onCourseAction = (Function3<OfflineDownloadableCourse, CourseDownloadState, View, Unit>) function3;
        this.downloadStates = MapsKt.emptyMap();
    }

    /**
     * For example, course id 42 with no entry in downloadStates yields NotDownloaded.INSTANCE and
     * never null.
     */
    public final CourseDownloadState getDownloadState(OfflineDownloadableCourse course) {
        CourseDownloadState state = this.downloadStates.get(Long.valueOf(course.getCourseId()));
        return state == null ? CourseDownloadState.NotDownloaded.INSTANCE : state;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        long fileSize;
        String qualityKey;
        CourseViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        OfflineDownloadableCourse item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "course");
        CourseDownloadState downloadState = getDownloadState(item);
        Intrinsics.checkNotNullParameter(downloadState, "state");
        // A cover already stored as a local resource file is loaded from disk. Otherwise it is
        // loaded from its URL with a placeholder shown meanwhile.
        if (FlatResourcesHelper.isResourceExists(item.getCoverImageUrl())) {
            ImageView imageView = viewHolder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImage");
            ImageLoadUtils.loadFile(imageView, FlatResourcesHelper.getNormalResourceFile(item.getCoverImageUrl()));
        } else {
            ImageView imageView2 = viewHolder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivImage");
            ImageLoadUtils.loadUrl(imageView2, item.getCoverImageUrl(), DrawableResources3.ic_course_detail_card_placeholder);
        }
        viewHolder.binding.tvTitle.setText(item.getCourseNameZh());
        OfflineQualityOption selectedQuality = item.getSelectedQuality();
        String languageKey = null;
        if (selectedQuality != null) {
            qualityKey = selectedQuality.getKey();
        } else {
            qualityKey = null;
        }
        String sizeText = "";
        // A missing quality becomes the empty key, so lookups use "_language" and most likely find
        // nothing.
        if (qualityKey == null) {
            qualityKey = "";
        }
        Object languages = null;
        // Course type 1 always uses the single language "zh". Other types split the selected
        // language key on "&", so "zh&en" gives two languages. An empty key gives one empty-string
        // language.
        if (item.getCourseType() == 1) {
            languages = CollectionUtils3.listOfSingle("zh");
        } else {
            OfflineLanguageOption selectedLanguage = item.getSelectedLanguage();
            if (selectedLanguage != null) {
                languageKey = selectedLanguage.getKey();
            }
            if (languageKey == null) {
                languageKey = "";
            }
            languages = java.util.Arrays.asList(languageKey.split("&"));
        }
        // Sum the file sizes of the selected quality over every selected language
        Iterator iterator = ((Iterable) languages).iterator();
        long totalSize = 0;
        while (iterator.hasNext()) {
            String language = (String) iterator.next();
            Map<String, OfflineCourseVariant> videos = item.getVideos();
            if (videos != null) {
                // The variant key is the quality key, an underscore and the language: quality Q
                // with languages zh and en looks up Q_zh and Q_en and adds both sizes.
                OfflineCourseVariant offlineCourseVariant = videos.get(qualityKey + '_' + language);
                if (offlineCourseVariant != null) {
                    fileSize = offlineCourseVariant.getFileSizeBytes();
                    totalSize += fileSize;
                    continue;
                }
            }
            // A missing videos map or variant adds 0 rather than failing.
            fileSize = 0;
            totalSize += fileSize;
        }
        TextView textView = viewHolder.binding.tvSize;
        // A total of 0 leaves the size text empty.
        if (totalSize > 0) {
            // 1073741824 is 2^30. At or above it the size is shown in G with one decimal, and a
            // trailing ".0" is dropped: 1610612736 gives 1.5G and 2147483648 gives 2G.
            if (totalSize >= 1073741824) {
                StringBuilder sb = new StringBuilder();
                String formatted = String.format("%.1f", Float.valueOf(((float) totalSize) / 1.0737418E9f));
                if (StringsKt.endsWith(formatted, ".0", false)) {
                    formatted = StringsKt.dropLast(formatted, 2);
                }
                sizeText = sb.append(formatted).append('G').toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                // Below 2^30 the size is shown in M (2^20 bytes): 5242880 gives 5M and 1572864
                // gives 1.5M.
                String formatted2 = String.format("%.1f", Float.valueOf(((float) totalSize) / 1048576.0f));
                if (StringsKt.endsWith(formatted2, ".0", false)) {
                    formatted2 = StringsKt.dropLast(formatted2, 2);
                }
                sizeText = sb2.append(formatted2).append('M').toString();
            }
        }
        textView.setText(sizeText);
        // The state is bound last, after the static content.
        viewHolder.bindState(item, downloadState);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        ItemCoursePackOfflineDownloadBinding inflate = ItemCoursePackOfflineDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");
        return new CourseViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CourseViewHolder holder, int position, List list) {
        CourseViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.contains("state_changed")) {
            OfflineDownloadableCourse item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            OfflineDownloadableCourse offlineDownloadableCourse = item;
            OfflineDownloadableCourse item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(position)");
            viewHolder.bindState(offlineDownloadableCourse, getDownloadState(item2));
            return;
        }
        super.onBindViewHolder(viewHolder, position, list);
    }
}
