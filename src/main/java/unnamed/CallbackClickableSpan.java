/*
 * Text span that runs a callback with the clicked view's context and draws its text white with no
 * underline.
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

public final class CallbackClickableSpan extends ClickableSpan {
    @NotNull
    public final Function1<Context, Unit> callback;

    public CallbackClickableSpan(@NotNull Function1<? super Context, Unit> onClickSpan) {
        Intrinsics.checkNotNullParameter(onClickSpan, "onClickSpan");
        this.callback = (Function1<Context, Unit>) onClickSpan;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // A click is dropped when ViewClickBinder.isFastClick returns true, and the callback is
        // also skipped when the view has no context.
        if (!ViewClickBinder.isFastClick()) {
            Context context = widget.getContext();
            if (context != null) {
                this.callback.invoke(context);
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Because super is not called, ClickableSpan's default link color and underline are never
        // applied, and the text is always drawn white.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#ffffff"));
    }
}
