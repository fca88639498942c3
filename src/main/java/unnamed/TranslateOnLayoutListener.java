/*
 * One-shot layout listener. After the first layout change it unregisters itself and shifts the
 * view horizontally by its own width.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TranslateOnLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first means later layouts leave the translation unchanged.
        view.removeOnLayoutChangeListener(this);
        view.setTranslationX(view.getWidth());
    }
}
