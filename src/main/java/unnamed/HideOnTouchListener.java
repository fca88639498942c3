/*
 * Hides any view it is attached to when that view is touched, and consumes the event; one shared
 * instance serves every view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew;
import kotlin.jvm.internal.Intrinsics;

public final class HideOnTouchListener implements View.OnTouchListener {
    public static final HideOnTouchListener instance = new HideOnTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PediaCourseFragmentNew.Companion companion = PediaCourseFragmentNew.companion;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
        return true;
    }
}
