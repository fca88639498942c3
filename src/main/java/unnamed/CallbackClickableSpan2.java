/*
 * A clickable text span that runs a caller-supplied action with the clicked view's Context,
 * ignores rapid repeat clicks, and draws its text in a fixed blue without underline.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallbackClickableSpan2 extends ClickableSpan {
    @NotNull
    public final Function1<Context, Unit> onClickAction;

    public CallbackClickableSpan2(@NotNull Function1<? super Context, Unit> onClickSpan) {
        Intrinsics.checkNotNullParameter(onClickSpan, "onClickSpan");
        this.onClickAction = (Function1<Context, Unit>) onClickSpan;
    }

    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Clicks that ViewClickBinder.isFastClick reports as too fast are dropped, so one double
        // tap cannot run the action twice.
        if (ViewClickBinder.isFastClick()) {
            return;
        }
        Context context = widget.getContext();
        if (context != null) {
            this.onClickAction.invoke(context);
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Not calling super replaces the default link styling, so the underline is turned off here
        // and the colour is fixed on the next line.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#0090D9"));
    }
}
