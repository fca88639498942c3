/*
 * Reacts to the first rendered video frame by logging it under a tag built from the catalog video
 * view model and then setting that model's cover visibility to false; size changes are ignored.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;

public final class FirstFrameListener2 implements VideoRenderListener {
    public final CatalogVideoViewModel viewModel;

    public FirstFrameListener2(CatalogVideoViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
        BizTagProvider.instance.buildTag(viewModel).log("onRenderedFirstFrame");
        viewModel.getCoverVisible().setValue(Boolean.FALSE);
    }
}
