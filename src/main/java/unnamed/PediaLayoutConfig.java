/*
 * Layout spec whose image and size values are chosen once in the constructor. The choice depends
 * on whether the product config reports a special device, while isLargeScreen asks that config
 * again on every call.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

public final class PediaLayoutConfig implements LayoutSpec {

    @NotNull
    public final ImageTheme image;

    @NotNull
    public final SizeSpec size;

    public PediaLayoutConfig() {
        SizeSpec sizeSpec;
        ImageTheme imageTheme;
        // Special devices get 240 instead of 120 for the image and 338 instead of 184 for the
        // size's second value. The drawable and the first size value 24 are the same in both
        // cases.
        if (ProductConfigManager.isSpecialDevice()) {
            imageTheme = new ImageTheme(240, DrawableIds.empty_view_pedia_image_full);
        } else {
            imageTheme = new ImageTheme(120, DrawableIds.empty_view_pedia_image_full);
        }
        this.image = imageTheme;
        if (ProductConfigManager.isSpecialDevice()) {
            sizeSpec = new SizeSpec(24, 338);
        } else {
            sizeSpec = new SizeSpec(24, 184);
        }
        this.size = sizeSpec;
    }

    @Override
    @NotNull
    public ImageTheme getImage() {
        return this.image;
    }

    @Override
    @NotNull
    public SizeSpec getSettings() {
        return this.size;
    }

    @Override
    public boolean isLargeScreen() {
        return ProductConfigManager.isSpecialDevice();
    }
}
