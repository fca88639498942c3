/*
 * Activity for full-width chat input in large classes. It fills in the base input activity's
 * parts: a LargeFullWidthChatBar, the blank confirm area, the input block and the layout id. It
 * also brackets startup with ActivitySpeedTracker, from the start of onCreate to the end of
 * onResume.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.module.chat.FullWidthChatBar;
import com.vallenix.zebra.live.module.chat.FullWidthInputActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivitySpeedTracker;

public final class LargeFullWidthInputActivity extends FullWidthInputActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Marked before super.onCreate so the measured time includes the base setup.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    @Override
    @NotNull
    public FullWidthChatBar getFullWidthChatBar() {
        // Mask 6 selects the default attribute set and style, so only this activity is used as
        // context; a new bar is made on each call.
        return new LargeFullWidthChatBar(this, null, 0, 6, null);
    }

    @Override
    @NotNull
    public View getConfirmView() {
        return findViewById(R.id.live_blank);
    }

    @Override
    @NotNull
    public ViewGroup getInputBlock() {
        View findViewById = findViewById(R.id.live_input_block);
        // The cast fails with a ClassCastException if the view with this id is not a ViewGroup.
        return (ViewGroup) findViewById;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.conanlive_activity_full_width_input;
    }
}
