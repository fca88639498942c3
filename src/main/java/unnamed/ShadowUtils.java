/*
 * Applies themed outline shadows to views. In the $default helpers, each set bit of the mask
 * replaces the matching argument with a value from the current theme's shadow settings.
 * applyOutlineShadow then turns on outline clipping, sets the elevation in pixels, sets the shadow
 * colour on API 28 and up, and installs a rounded outline provider. removeShadow zeroes the
 * elevation and wraps the existing provider, so the outline is kept but made transparent.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;

import com.zebra.android.lib.zebraUi.ThemeManager;

import org.jetbrains.annotations.NotNull;

/**
 * 为 View 设置通用阴影样式的工具
 */
public final class ShadowUtils {
    @NotNull
    public static final ShadowUtils INSTANCE = new ShadowUtils();

    public static final void commonShadow(@NotNull View $this$commonShadow) {
        // Mask 15 sets the bits 1, 2, 4 and 8, so all four values come from the theme and the
        // zeros passed here are ignored.
        applyShadowFull$default($this$commonShadow, 0, 0, 0.0F, 0, 15);
    }

    public static final void makeShadowBackground(@NotNull View $this$makeShadowBackground) {
        // Mask 7 takes both ints and the alpha from the theme; applyShadowPartial$default then
        // passes colour 0 with mask 8, so the colour is also read from the theme.
        applyShadowPartial$default($this$makeShadowBackground, 0, 0, 0.0F, 7);
    }

    public static final void applyOutlineShadow(@NotNull View $this$applyOutlineShadow, int outlineDp, int elevationDp, float alpha, @ColorInt int color) {
        /**
         * clip to outline so its direct children can't draw outside the outline
         * */
        $this$applyOutlineShadow.setClipToOutline(true);
        // The elevation is converted from dp to pixels before it is applied.
        $this$applyOutlineShadow.setElevation(ViewUtils2.dpToPx(elevationDp));
        // On API 28 and up both the ambient and the spot shadow colours are set; -16777216 in the
        // branch below is 0xFF000000, opaque black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            $this$applyOutlineShadow.setOutlineAmbientShadowColor(color);
            $this$applyOutlineShadow.setOutlineSpotShadowColor(color);
        } else if (color != -16777216) {
            // 28 以下无法设置阴影颜色，非黑色阴影时不显示阴影
            alpha = 0.0F;
        }
        // The alpha chosen above, possibly forced to 0, goes to the outline provider together with
        // outlineDp.
        $this$applyOutlineShadow.setOutlineProvider(new RoundedOutlineProvider(outlineDp, alpha));
    }

    public static void applyShadowFull$default(
        View view,
        int i2,
        int i3,
        float f,
        int i4,
        int i5
    ) {
        int i6;
        // For example, mask 8 keeps the given first two ints and alpha and reads only the colour
        // from the theme.
        if ((i5 & 1) != 0) {
            i6 = ThemeManager.getTheme().getShadowTheme().getShadowOffsetX();
        } else {
            i6 = i2;
        }
        int b = (i5 & 2) != 0 ? ThemeManager.getTheme().getShadowTheme()
            .getShadowOffsetY() : i3;
        float alpha = (i5 & 4) != 0 ? ThemeManager.getTheme().getShadowTheme()
            .getAlpha() : f;
        int color = (i5 & 8) != 0 ? ThemeManager.getTheme().getShadowTheme()
            .getColor() : i4;
        applyOutlineShadow(view, i6, b, alpha,
            color);
    }

    public static void applyShadowPartial$default(
        View view,
        int i2,
        int i3,
        float f,
        int i4
    ) {
        int i5;
        if ((i4 & 1) != 0) {
            i5 = ThemeManager.getTheme().getShadowTheme().getShadowOffsetX();
        } else {
            i5 = i2;
        }
        int b = (i4 & 2) != 0 ? ThemeManager.getTheme().getShadowTheme()
            .getShadowOffsetY() : i3;
        float alpha = (i4 & 4) != 0 ? ThemeManager.getTheme().getShadowTheme()
            .getAlpha() : f;
        applyShadowFull$default(view, i5, b, alpha, 0,
            8);
    }

    public final void removeShadow(@NotNull View $this$removeShadow) {
        $this$removeShadow.setElevation(0.0F);
        ViewOutlineProvider provider = $this$removeShadow.getOutlineProvider();
        // The previous provider is wrapped rather than replaced, so the view keeps its outline
        // shape for clipping.
        $this$removeShadow.setOutlineProvider(new ShadowOutlineProvider(provider));
    }
}
