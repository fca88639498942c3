/*
 * Runnable that picks an action by kind. Kind 0 hands the target to a static DashMediaSource call.
 * Any other kind scrolls an HDMiscFragment's scroll view so that its product mall block reaches
 * the top of the visible area, then marks the fragment for a refresh. The scroll branch reads the
 * fragment's binding four times, so the binding must be set by the time the runnable runs.
 */
package unnamed;

import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdMineBinding;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.zebra.pedia.home.hd.fragment.HDMiscFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two actions chosen by kind: 0 for DashMediaSource, any other value for
 * HDMiscFragment. The target must match the kind or the cast throws
 * ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DashMediaSource.a((DashMediaSource) target);
                return;
            default:
                HDMiscFragment hDMiscFragment = (HDMiscFragment) target;
                int i2 = HDMiscFragment.DEFAULT_INDEX;
                // Fails fast on a null target, before any binding read.
                Intrinsics.checkNotNullParameter(hDMiscFragment, "this$0");
                int[] iArr = new int[2];
                FragmentHdMineBinding fragmentHdMineBinding = hDMiscFragment.binding;
                // A null binding throws UninitializedPropertyAccessException here, so the throw
                // null after it is never reached; the same check repeats before each later read.
                if (fragmentHdMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding.productMallBlockView.getLocationInWindow(iArr);
                int[] iArr2 = new int[2];
                FragmentHdMineBinding fragmentHdMineBinding2 = hDMiscFragment.binding;
                if (fragmentHdMineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding2.scrollView.getLocationInWindow(iArr2);
                // Both positions are window coordinates, so the difference is the block's offset
                // inside the scroll view's visible area: a block top at 900 and a scroll view top
                // at 200 give 700.
                int i3 = iArr[1] - iArr2[1];
                FragmentHdMineBinding fragmentHdMineBinding3 = hDMiscFragment.binding;
                if (fragmentHdMineBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Adding the current scroll turns that offset into an absolute scroll position:
                // with scrollY 300 the target is 1000, which puts the block's top at the scroll
                // view's top.
                int scrollY = fragmentHdMineBinding3.scrollView.getScrollY() + i3;
                FragmentHdMineBinding fragmentHdMineBinding4 = hDMiscFragment.binding;
                if (fragmentHdMineBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding4.scrollView.smoothScrollTo(0, scrollY);
                // Set as soon as the smooth scroll starts, because smoothScrollTo returns while
                // the scroll is still animating.
                hDMiscFragment.pendingRefresh = true;
                return;
        }
    }
}
