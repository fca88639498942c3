/*
 * On top of FeatureStateSource, declares an enabled query, a state-change hook taking a boolean
 * and a nullable Boolean, and a text-style update needing a non-null Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypefaceStyleCallback extends FeatureStateSource {
    boolean isEnabled();

    void onStateChanged(boolean flag, @Nullable Boolean boolean1);

    void updateTextStyle(boolean flag, @NotNull Typeface typeface, int i);

}
