/*
 * Shows one home dialog when run, but only if the current activity is a HomeTabProvider. When the
 * dialog appears, it records this in HomeDialogHelper's shared state (the dialogShowing flag and
 * the shownDialogTypes set). It then passes the fragment to onShow and attaches a dismiss listener
 * that carries the dialog type and onDismiss. If the activity check fails or no fragment comes
 * back, nothing else happens: neither callback fires and no state changes.
 */
package com.zebra.pedia.home.service.internal;

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.dialog.DialogType;
import com.zebra.android.common.base.YtkActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityManager2;
import unnamed.AccountProfileHelper;
import unnamed.HomeTabProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogRunnable implements Runnable {

    /**
     * Key/value pairs forwarded to AccountProfileHelper.showDialog when the dialog is created.
     */
    public final Pair[] args;

    public final DialogType dialogType;

    public final Class dialogClass;

    public final Function1 onDismiss;

    public final Function1 onShow;

    public ShowDialogRunnable(DialogType dialogType, Class dialogClass, Pair[] args, Function1 onShow, Function1 onDismiss) {
        this.dialogType = dialogType;
        this.dialogClass = dialogClass;
        this.args = args;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogType dialogType = this.dialogType;
        Class cls = this.dialogClass;
        Pair[] pairs = this.args;
        Function1 showCallback = this.onShow;
        Function1 dismissCallback = this.onDismiss;
        // All five captured values must be non-null, otherwise run throws before touching any
        // dialog state.
        Intrinsics.checkNotNullParameter(dialogType, "$dialogType");
        Intrinsics.checkNotNullParameter(cls, "$dialogClass");
        Intrinsics.checkNotNullParameter(pairs, "$args");
        Intrinsics.checkNotNullParameter(showCallback, "$onShow");
        Intrinsics.checkNotNullParameter(dismissCallback, "$onDismiss");
        HomeDialogHelper homeDialogHelper = HomeDialogHelper.INSTANCE;
        YtkActivity activity = ActivityManager2.getInstance().getCurrentActivity();
        // Any other current activity, or none, makes the run a silent no-op.
        if (activity instanceof HomeTabProvider) {
            homeDialogHelper.logDebug("actually showing dialog dialogType=" + dialogType);
            // The argument array is copied, so the stored args array itself is never handed to
            // showDialog.
            BaseHomeDialogFragment baseHomeDialogFragment = (BaseHomeDialogFragment) AccountProfileHelper.showDialog(activity, cls, Arrays.copyOf(pairs, pairs.length));
            // A null result means no dialog was created, so the shared flag and type set stay
            // unchanged.
            if (baseHomeDialogFragment != null) {
                homeDialogHelper.logDebug("dialogType: " + dialogType + " show");
                HomeDialogHelper.dialogShowing = true;
                HomeDialogHelper.shownDialogTypes.add(dialogType);
                showCallback.invoke(baseHomeDialogFragment);
                // The listener is attached after onShow has run, so onShow sees the fragment
                // before any dismiss handling exists.
                baseHomeDialogFragment.fbOnDismissListener = new HomeDialogHelper$requestShowDialog$runnable$1$1$1(dialogType, dismissCallback, baseHomeDialogFragment);
            }
        }
    }
}
