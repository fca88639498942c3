/*
 * Supplies a color resource ID, a drawable resource ID and an enabled flag.
 */
package unnamed;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public interface ResourceProvider {
    @ColorRes
    int getColorRes();

    @DrawableRes
    int getDrawableRes();

    boolean isEnabled();
}
