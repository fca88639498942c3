/*
 * Sale live-room version of the full-width chat input screen. It records a start mark before the
 * base class's onCreate and reports the end after onResume. It supplies the layout, the input
 * block, the confirm view and a sale chat bar sized to the width that ConanSaleLiveActivity
 * reports. A collapse event for this activity's bar type closes the screen and logs a comment
 * success only when the bar's result is still OK.
 */
package com.vallenix.zebra.live.module.sale.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity;
import com.vallenix.zebra.live.module.chat.FullWidthChatBar;
import com.vallenix.zebra.live.module.chat.FullWidthInputActivity;
import com.vallenix.zebra.live.module.chat.NeedCollapseInputEvent;
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SaleFullWidthInputActivity extends FullWidthInputActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Marking before super.onCreate makes the measured span include the base class's setup as
        // well.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume, so the span ends only once the base resume work has run.
        ActivitySpeedTracker.reportEnd(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.merc_activity_full_width_input;
    }

    @Override
    @NotNull
    public ViewGroup getInputBlock() {
        View findViewById = findViewById(R.id.live_input_block);
        // Fails fast with this message if the layout lacks the input block, rather than returning
        // null into the base class.
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "findViewById<ViewGroup>(R.id.live_input_block)");
        return (ViewGroup) findViewById;
    }

    @Override
    @NotNull
    public View getConfirmView() {
        View findViewById = findViewById(R.id.live_blank);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "findViewById<View>(R.id.live_blank)");
        return findViewById;
    }

    @Override
    @NotNull
    public FullWidthChatBar getFullWidthChatBar() {
        SaleFullWidthChatBar saleFullWidthChatBar = new SaleFullWidthChatBar(this, null, 0, 6, null);
        // The bar is given the sale live activity's width, so the input matches that screen rather
        // than the full display.
        saleFullWidthChatBar.setInputWidth(ConanSaleLiveActivity.Companion.getWidthOfLiveSaleActivity());
        return saleFullWidthChatBar;
    }

    @Override
    public void onEvent(@Nullable NeedCollapseInputEvent needCollapseInputEvent) {
        // Events that are null or meant for another bar type are ignored, so this screen stays
        // open.
        if (needCollapseInputEvent != null && getBarType() == needCollapseInputEvent.getBarType()) {
            // A cancel request clears the OK flag before the check below, so a cancelled input is
            // never logged as a successful comment.
            if (needCollapseInputEvent.getCancelInput()) {
                FullWidthInputActivity.FullWidthBar fullWidthBar = getFullWidthBar();
                if (fullWidthBar != null) {
                    fullWidthBar.setIsResultOK(false);
                }
            }
            FullWidthInputActivity.FullWidthBar fullWidthBar2 = getFullWidthBar();
            if (fullWidthBar2 != null && fullWidthBar2.isResultOK()) {
                SaleEventFrogger frogger = SaleEventFrogger.Companion.getFrogger();
                if (frogger != null) {
                    frogger.commentSuccessed();
                }
            }
            // Reached for every matching event, whether or not the comment counted as sent.
            hideSoftKeyboardAndFinish();
        }
    }
}
