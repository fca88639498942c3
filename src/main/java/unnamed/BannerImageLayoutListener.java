/*
 * Loads the fragment's banner image into binding.ivBanner after the view is laid out, cropped by
 * Glide to the view's size and keeping the bottom part.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.encyclopedia.data.MediaInfo;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerImageFragment;

import jp.wasabeef.glide.transformations.CropTransformation;

import org.jetbrains.annotations.NotNull;

public final class BannerImageLayoutListener implements View.OnLayoutChangeListener {
    public final SaleCourseBannerImageFragment fragment;

    public BannerImageLayoutListener(SaleCourseBannerImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the load run on the first layout change only, so later
        // relayouts do not reload.
        view.removeOnLayoutChangeListener(this);
        // Width and height are read here because they are known only after layout; mediaInfo must
        // already hold a MediaInfo, and requireContext throws if the fragment is detached.
        Glide.with(this.fragment.requireContext()).load(((MediaInfo) this.fragment.mediaInfo.getValue()).getMediaUrl()).apply(RequestOptions.bitmapTransform(new CropTransformation(view.getWidth(), view.getHeight(), CropTransformation.CropType.BOTTOM))).into(this.fragment.binding.ivBanner);
    }
}
