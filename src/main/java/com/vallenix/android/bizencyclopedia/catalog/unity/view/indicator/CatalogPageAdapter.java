/*
 * Feeds a looping carousel: the list of image paths is exposed as 100 virtual positions, and each
 * position maps back to a real page by taking it modulo the page count. Each bound page loads its
 * image from a local resource file and is dimmed unless its virtual position equals
 * selectedPosition. setSelectedPosition rebinds both the old and the new position, so at most one
 * position is drawn fully opaque. Each inflated page view gets an IndicatorClickListener built
 * from its holder and this adapter.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CatalogViewIds;
import unnamed.IndicatorClickListener;
import unnamed.LayoutResourceIds3;

public final class CatalogPageAdapter extends RecyclerView.Adapter {
    /**
     * Holds a virtual adapter position, not a page index; -1 means nothing is selected yet, and
     * setSelectedPosition skips rebinding it.
     */
    public int selectedPosition = -1;

    @NotNull
    public List<String> imageUrls = new ArrayList<>();

    @Nullable
    public OnPageItemClickListener onPageItemClickListener;

    public interface OnPageItemClickListener {
        void onPageItemClick(@Nullable View view, int pageIndex, int adapterPosition);
    }

    public final int getPageCount() {
        return this.imageUrls.size();
    }

    /**
     * Because the highlight compares virtual positions, with 3 pages selecting 52 brightens only
     * position 52, not 49 or 55, although all three show page 1.
     */
    public final void setSelectedPosition(int position) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(this.selectedPosition);
    }

    // Fixed virtual item count; positions wrap around the real pages
    @Override
    public final int getItemCount() {
        // Reports 100 items whenever there is at least one image, so the pager can loop; the pager
        // jumps back to the middle near either end.
        return this.imageUrls.isEmpty() ? 0 : 100;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageHolder = (PageViewHolder) holder;
        // Maps the virtual position to a real page, e.g. with 4 pages position 57 gives 57 % 4 =
        // 1; getItemCount reports 0 for an empty list, so this modulo never runs with a zero
        // divisor.
        String imageUrl = this.imageUrls.get(position % this.imageUrls.size());
        // An empty path skips loading and leaves the view's current image unchanged.
        if (imageUrl.length() > 0) {
            ImageLoadUtils.loadFile(pageHolder.imageView, FlatResourcesHelper.getNormalResourceFile(imageUrl));
        }
        pageHolder.imageView.setAlpha(position == this.selectedPosition ? 1.0f : 0.3f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds3.item_catalog_page, viewGroup, false);
        final PageViewHolder pageViewHolder = new PageViewHolder(inflate);
        inflate.setOnClickListener(new IndicatorClickListener(pageViewHolder, this));
        return pageViewHolder;
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;

        public PageViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(CatalogViewIds.imageView);
            this.imageView = (ImageView) findViewById;
        }
    }
}
