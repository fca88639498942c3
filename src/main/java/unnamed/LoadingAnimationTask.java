/*
 * Runnable that picks its work from kind. Kind 0 starts the loading animation on the sale
 * fragment's loading view; every other kind lays out and shows an AdaptTextView. The owner is cast
 * without a check, so it must match its kind.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew;
import com.zebra.android.ui.AdaptTextView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAnimationTask implements Runnable {
    public final int kind;
    public final Object owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeSaleFragmentNew fragment = (HomeSaleFragmentNew) owner;
                PropertyReference<Object>[] propertyReferenceArr = HomeSaleFragmentNew.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens once the fragment is detached, so the binding is only read while
                // it is attached.
                if (!SystemTimeSource.isFragmentDetached(fragment)) {
                    Drawable[] compoundDrawables = fragment.getBinding2().loadingView.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue(compoundDrawables, "binding.loadingView.compoundDrawables");
                    Object candidate = ArraysKt.M(compoundDrawables);
                    // The drawable taken from the compound drawables is started only if it is an
                    // AnimationDrawable. Otherwise the task ends quietly.
                    AnimationDrawable animationDrawable = candidate instanceof AnimationDrawable ? (AnimationDrawable) candidate : null;
                    if (animationDrawable != null) {
                        animationDrawable.start();
                        return;
                    }
                    return;
                }

                return;
            default:
                AdaptTextView.requestLayoutAndShow((AdaptTextView) owner);
        }
    }

    /**
     * The meaning of kind is fixed at construction and read on every run.
     */
    public LoadingAnimationTask(Object object, int i) {
        super();
        kind = i;
        owner = object;
    }
}
