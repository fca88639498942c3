/*
 * Mutable text style settings with defaults of empty text, size 12, style 0 and no typeface. The
 * Context is used only in the constructor, to resolve the starting color from ColorIds.white.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextStyleConfig {
    @Nullable
    public Typeface typeface;
    @Nullable
    public String text = "";
    public float textSize = 12.0f;
    public int textColor;
    public int textStyle;

    public TextStyleConfig(@NotNull Context context) {
        this.textColor = ContextCompat.getColor(context, ColorIds.white);
    }
}
