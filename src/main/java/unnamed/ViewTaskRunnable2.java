/*
 * Runs one of three deferred UI actions chosen by taskType, with target holding the object the
 * action works on. Type 0 hides the guide image of a BigCatalogTagViewHolder, and type 1 starts
 * the loading animation of a SalePagerFragmentNew. Any other value invokes target as a Function0.
 * The constructor takes the target first and the type second. The two must match, or the cast in
 * run throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter;
import com.vallenix.android.zebraenglish.sale.fragment.SalePagerFragmentNew;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTaskRunnable2 implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewTaskRunnable2(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        AnimationDrawable animationDrawable = null;
        switch (i) {
            case 0:
                BigCatalogTagItemAdapter.BigCatalogTagViewHolder bigCatalogTagViewHolder = (BigCatalogTagItemAdapter.BigCatalogTagViewHolder) this.target;
                Intrinsics.checkNotNullParameter(bigCatalogTagViewHolder, "this$0");
                Drawable currentDrawable = bigCatalogTagViewHolder.guideImage.getDrawable();
                Animatable animatable = null;
                if (currentDrawable instanceof Animatable) {
                    animatable = (Animatable) currentDrawable;
                }
                // Any running animation is stopped before the drawable is cleared from the image.
                if (animatable != null) {
                    animatable.stop();
                }
                bigCatalogTagViewHolder.guideImage.setImageDrawable(null);
                ViewUtilsKt.gone(bigCatalogTagViewHolder.guideImage);
                // Resetting these holder fields keeps its state in line with the now hidden guide
                // image.
                bigCatalogTagViewHolder.guideHideRunnable = null;
                bigCatalogTagViewHolder.guideShown = false;
                return;
            case 1:
                SalePagerFragmentNew salePagerFragmentNew = (SalePagerFragmentNew) this.target;
                SalePagerFragmentNew.Companion companion = SalePagerFragmentNew.companion;
                Intrinsics.checkNotNullParameter(salePagerFragmentNew, "this$0");
                // All work is skipped when isFragmentDetached reports the fragment as detached.
                if (!SystemTimeSource.isFragmentDetached(salePagerFragmentNew)) {
                    Drawable[] compoundDrawables = salePagerFragmentNew.getBinding().loadingView.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue(compoundDrawables, "binding.loadingView.compoundDrawables");
                    Object candidate = ArraysKt.M(compoundDrawables);
                    // Only an AnimationDrawable is started; any other drawable, or null, leaves
                    // the view unchanged.
                    if (candidate instanceof AnimationDrawable) {
                        animationDrawable = (AnimationDrawable) candidate;
                    }
                    if (animationDrawable != null) {
                        animationDrawable.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every taskType other than 0 and 1 lands here, so target must then be a
                // Function0.
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
        }
    }
}
