/*
 * Each attribute is held in its own StateValue. Most come in pairs: a ...Res field holding an Int
 * resource id, and a field holding the value itself.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView
import com.zebra.android.ui.util.IconPosition

/**
 * The attributes a ZButton.setAttrs block may set; each one left untouched keeps the button's
 * current value.
 */
class AttributeSetters {
    val textColorRes = StateValue<Int>()
    val textColor = StateValue<Int>()
    val textColorDisabledRes = StateValue<Int>()
    val textColorDisabled = StateValue<Int>()
    val textHPaddingRes = StateValue<Int>()
    val textHPadding = StateValue<Int>()
    val textSizeRes = StateValue<Int>()
    /**
     * The direct text size is a Float, while its resource form, like the padding and margin
     * values, is an Int.
     */
    val textSize = StateValue<Float>()
    val iconTintRes = StateValue<Int>()
    val iconTintList = StateValue<ColorStateList>()
    val iconMarginRes = StateValue<Int>()
    val iconMargin = StateValue<Int>()
    val iconPosition = StateValue<IconPosition>()
    val iconLottieRes = StateValue<Int>()
    /**
     * Holds a ready LottieAnimationView instance rather than an id; lottiePlaying beside it is a
     * separate Boolean.
     */
    val iconLottie = StateValue<LottieAnimationView>()
    val lottiePlaying = StateValue<Boolean>()
    val widthRes = StateValue<Int>()
    val layoutWidth = StateValue<Int>()
    val heightRes = StateValue<Int>()
    val layoutHeight = StateValue<Int>()
    val bgDrawableRes = StateValue<Int>()
    val bgDrawable = StateValue<Drawable>()
    val bgDisabledDrawableRes = StateValue<Int>()
    val bgDisabledDrawable = StateValue<Drawable>()
    /**
     * maskAlpha takes a Float directly, but its resource form is an Int id.
     */
    val maskAlphaRes = StateValue<Int>()
    val maskAlpha = StateValue<Float>()
    val maskBgDrawableRes = StateValue<Int>()
    val maskBgDrawable = StateValue<Drawable>()
}
