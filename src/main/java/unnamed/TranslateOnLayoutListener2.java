package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Moves a view one full width to the right after its first layout, then stops listening.
 */
public final class TranslateOnLayoutListener2 implements View.OnLayoutChangeListener {
    public TranslateOnLayoutListener2() {
    }

    @Override
    public void onLayoutChange(@NotNull View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first so the translation runs only once per registration.
        view.removeOnLayoutChangeListener(this);
        view.setTranslationX(view.getWidth());
    }
}
