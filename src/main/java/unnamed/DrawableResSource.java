/*
 * Lets an object report one drawable resource id, marked @DrawableRes.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public interface DrawableResSource {
    @DrawableRes int getDrawableRes();
}
