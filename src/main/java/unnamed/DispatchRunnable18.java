/*
 * A single Runnable type carries one target object and a kind code. On run it casts the target to
 * the type that kind expects and does one action: collapse a Toolbar's action view, refresh a
 * PediaCatalogTagFragment, or start an AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;

import androidx.appcompat.widget.Toolbar;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogTagFragment;
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks on the target, chosen by kind
public final class DispatchRunnable18 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; kind must match the target's runtime type, or
     * run throws ClassCastException.
     */
    public DispatchRunnable18(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 1:
                PediaCatalogTagFragment.refreshData((PediaCatalogTagFragment) this.target);
                return;
            // Any kind other than 0 or 1, negative values included, lands here, so the target must
            // then be an AnimatorSet.
            default:
                AnimatorSet animatorSet = (AnimatorSet) this.target;
                int i2 = PediaAiVideoFragment.CLASS_INIT_TRIGGER;
                // Throws if the target is null, before start is reached.
                Intrinsics.checkNotNullParameter(animatorSet, "$animatorSet");
                animatorSet.start();
                return;
        }
    }
}
