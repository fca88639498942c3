package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The loading-view part of the pedia UI theme (PediaTheme.getLoadingViewTheme()): its failure view
 * shows the pedia empty-view image, the one PediaLayoutConfig gives the full-screen empty view.
 */
public final class LoadingViewThemeImpl implements Provider {
    @NotNull
    public ProviderResult get() {
        return new ProviderResult(DrawableIds.empty_view_pedia_image_full);
    }
}
