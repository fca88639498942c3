/*
 * Click listener that runs the stored action only when ViewClickBinder.isRapidClick returns false
 * for the time captured at construction.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DebouncedClickListener implements View.OnClickListener {
    public final /* synthetic */ long lastClickTime;
    public final /* synthetic */ Function0 onClickAction;

    @Override
    public final void onClick(View view) {
        long j = this.lastClickTime;
        Function0 onClickAction = this.onClickAction;
        // A null action throws here, before anything runs.
        Intrinsics.checkNotNullParameter(onClickAction, "$onClick");
        // The same captured time is passed on every click, because this class never updates it.
        if (!ViewClickBinder.isRapidClick(j)) {
            onClickAction.invoke();
        }
    }

    public DebouncedClickListener(long j, Function0 function0) {
        this.lastClickTime = j;
        this.onClickAction = function0;
    }
}
