/*
 * Shows each MediaInfo's image in a RecyclerView row. The adapter keeps the list and two flags,
 * and onCreateViewHolder passes the flags to every new MediaViewHolder. Each holder decides its
 * side padding once, at creation. onBindViewHolder then loads the item's URL into the holder's
 * image view, and a null list counts as empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerKnowPediaBinding;
import com.vallenix.android.encyclopedia.data.MediaInfo;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each holder; when true, the image view gets the gray background on bind.
     */
    public final boolean grayBackground;

    @Nullable
    public final List<MediaInfo> mediaInfos;
    /**
     * Only matters when ProductConfigManager reports a special device for which isProduct5000013
     * is true.
     */
    public final boolean showPadding;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemRecyclerKnowPediaBinding binding;

        public final boolean grayBackground;

        public MediaViewHolder(@NotNull ItemRecyclerKnowPediaBinding binding, boolean grayBackground, boolean showPadding) {
            super(binding.getRoot());
            this.binding = binding;
            this.grayBackground = grayBackground;
            Space space = binding.padLeftSpace;
            // Both spaces show on a special device unless isProduct5000013 is true and showPadding
            // is false. A special device with isProduct5000013 true and showPadding false hides
            // them, and a non-special device always hides them.
            if (ProductConfigManager.isSpecialDevice() && (!ProductConfigManager.isProduct5000013() || showPadding)) {
                Intrinsics.checkNotNullExpressionValue(space, "binding.padLeftSpace");
                ViewUtilsKt.visible(space);
                Space space2 = binding.padRightSpace;
                Intrinsics.checkNotNullExpressionValue(space2, "binding.padRightSpace");
                ViewUtilsKt.visible(space2);
            } else {
                Intrinsics.checkNotNullExpressionValue(space, "binding.padLeftSpace");
                ViewUtilsKt.gone(space);
                Space space3 = binding.padRightSpace;
                Intrinsics.checkNotNullExpressionValue(space3, "binding.padRightSpace");
                ViewUtilsKt.gone(space3);
            }
        }
    }

    public MediaListAdapter(@Nullable List<MediaInfo> list, boolean grayBackground, boolean showPadding) {
        this.mediaInfos = list;
        this.grayBackground = grayBackground;
        this.showPadding = showPadding;
    }

    @Override
    public int getItemCount() {
        List<MediaInfo> list = this.mediaInfos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MediaInfo mediaInfo;
        String mediaUrl;

        Intrinsics.checkNotNullParameter(holder, "holder");
        List<MediaInfo> list = this.mediaInfos;
        // Binds only when the list exists, the position is within it (getOrNull returns null
        // otherwise), the item has a non-null URL and the holder is a MediaViewHolder. In any
        // other case the holder is left unchanged.
        if (list != null && (mediaInfo = CollectionsKt.getOrNull(list, position)) != null && (mediaUrl = mediaInfo.getMediaUrl()) != null && ((MediaViewHolder) (!(holder instanceof MediaViewHolder) ? null : holder) != null)) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            if (mediaViewHolder.grayBackground) {
                mediaViewHolder.binding.imageView.setBackgroundResource(ResourceIds10.global_gray_bg);
            }
            ImageView imageView = mediaViewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // Loads the URL into the image view, passing the same gray resource as the loader's
            // third argument.
            ImageLoadUtils.loadUrl(imageView, mediaUrl, ResourceIds10.global_gray_bg);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since the RecyclerView adds the row itself.
        ItemRecyclerKnowPediaBinding binding = ItemRecyclerKnowPediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new MediaViewHolder(binding, this.grayBackground, this.showPadding);
    }
}
