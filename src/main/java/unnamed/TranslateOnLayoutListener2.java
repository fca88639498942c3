/*
 * Moves a view right by its own width after its next layout change, then stops listening.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TranslateOnLayoutListener2 implements View.OnLayoutChangeListener {
    public TranslateOnLayoutListener2() {
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes itself first so later layouts do not reset the translation; the width is read
        // after layout, so it reflects the new size.
        view.removeOnLayoutChangeListener(this);
        view.setTranslationX(view.getWidth());
    }
}
