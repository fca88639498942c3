package unnamed;

import androidx.annotation.DrawableRes;

/**
 * What the loading-view theme (Provider.get()) gives the loading view: the image its failure view
 * shows (ZebraLoadingView sets it with setEmptyImage).
 */
public final class ProviderResult {
    @DrawableRes
    public final int emptyImage;

    public ProviderResult(@DrawableRes int emptyImage) {
        this.emptyImage = emptyImage;
    }
}
