/*
 * Shows a centred, untitled dialog with a transparent window and two buttons. Tapping outside it
 * does not close it. The cancel button logs a click event with value 0, asks the host activity to
 * cancel its mic application when the host is a ConanLargeLiveActivity, and then closes the
 * dialog. The confirm button logs the same event with value 1 and only closes the dialog.
 */
package com.vallenix.zebra.live.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity;
import com.vallenix.zebra.live.util.FrogUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MicCancelApplyDialog
        extends DialogFragment {
    private static final int APPLY_CANCEL_FROG_TYPE = 0;
    private final static int APPLY_CONFIRM_FROG_TYPE = 1;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog is adjusted before it is returned, so the no-title request is made
        // before the fragment sets any content, which Android requires for window features.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // A fully transparent background, colour 0, leaves only the inflated layout visible,
            // with no default window frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window_center = dialog.getWindow();
        if (window_center != null) {
            window_center.setGravity(Gravity.CENTER);
        }
        // Only outside taps are turned off here; whether the back key can still close the dialog
        // is left to the DialogFragment's own cancelable setting.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself; attaching
        // it here too would add it twice.
        View root = inflater.inflate(R.layout.conanlive_mic_cancel_apply_dialog, container, false);
        TextView cancel_button = (TextView) root.findViewById(R.id.live_mic_apply_cancel_button);
        // Each listener passes this fragment to a static handler, so the handlers work on the
        // dialog explicitly rather than through an inner-class reference.
        cancel_button.setOnClickListener(view -> performCancelApply(this, view));

        TextView confirm_button = (TextView) root.findViewById(R.id.live_mic_apply_confirm_button);
        confirm_button.setOnClickListener(view -> performConfirmApply(this, view));
        return root;
    }

    private static final void cancelApply(MicCancelApplyDialog dialog, View view) {
        // Throws at once if the dialog argument is null, before any event is logged.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Both buttons send the same event path, and only the second argument tells them apart: 0
        // for cancel, 1 for confirm.
        FrogUtils.sendFrogApplyDialog("/click/MathParentClassTime/popBtn", 0);
        FragmentActivity fragmentActivity = dialog.getActivity();
        // If the host is any other activity, or getActivity() returns null, the cast gives null;
        // the cancel request is then skipped but the dialog is still dismissed.
        ConanLargeLiveActivity activity = (ConanLargeLiveActivity)(fragmentActivity instanceof ConanLargeLiveActivity ? fragmentActivity : null);
        if (activity != null) {
            activity.cancelApplyMic();
        }
        dialog.dismiss();
    }

    private static final void confirmApply(MicCancelApplyDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FrogUtils.sendFrogApplyDialog("/click/MathParentClassTime/popBtn", 1);
        // The host activity is not called here, so any pending mic application is left as it was.
        dialog.dismiss();
    }

    // Entry points for the click listeners set in onCreateView
    public static void performCancelApply(MicCancelApplyDialog dialog, View view) {
        cancelApply(dialog, view);
    }

    public static void performConfirmApply(MicCancelApplyDialog dialog, View view) {
        confirmApply(dialog, view);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
