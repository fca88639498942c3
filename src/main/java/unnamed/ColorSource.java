/*
 * Supplies a color, a start and end color, and an alpha value.
 */
package unnamed;

import androidx.annotation.ColorInt;

public interface ColorSource {
    @ColorInt
    int getColor();

    int getEndColor();

    float getAlpha();

    int getStartColor();
}
