/*
 * Passes coin values from a blink dialog to a coin adder, using the settings captured at
 * construction. When the animation ends, it dismisses the dialog from the activity and then runs
 * the optional finish callback. CoinBlinkHelper.bindItem builds one of these for each dialog it
 * shows.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function0;

public final class BlinkDialogCallback implements ChnBlinkDialog.BlinkListener {

    public final CoinAdder animator;
    public final int coinType;
    public final boolean animated;
    public final int maxAnimCount;
    public final ActivityHandle handle;
    public final Function0<Unit> onFinished;

    /**
     * handle must be a YtkActivity at runtime because onAnimationEnd casts it. onFinished may be
     * null.
     */
    public BlinkDialogCallback(
            CoinAdder animator,
            int coinType,
            boolean animated,
            int maxAnimCount,
            ActivityHandle handle,
            Function0<Unit> onFinished
    ) {
        this.animator = animator;
        this.coinType = coinType;
        this.animated = animated;
        this.maxAnimCount = maxAnimCount;
        this.handle = handle;
        this.onFinished = onFinished;
    }

    @Override
    public final void onCoinsAdded(int value) {
        this.animator.addCoins(value, this.coinType, true, this.animated, this.maxAnimCount);
    }

    @Override
    public final void onAnimationEnd() {
        // The dismiss request is made before onFinished runs.
        AccountProfileHelper.dismissDialog((YtkActivity) this.handle, WebBlinkDialog.class);
        Function0<Unit> function0 = this.onFinished;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
