/*
 * Base class for dialog fragments that builds the dialog through a subclass hook, makes its window
 * full-width, injects its views and drives a ContextDelegate created in onCreate. Fragment
 * arguments steer it: "cancelable" decides whether the dialog can be cancelled, and
 * "broadcast_handler_hash" is echoed in a synchronous local DIALOG_CANCELED broadcast when the
 * user cancels. When the host is a YtkActivity, saving and restoring fragment state is handed to
 * it. Order matters: reading the delegate before onCreate throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.injector.Injector;
import com.zebra.android.common.base.YtkActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDialogFragment extends DialogFragment implements IViewHolder, BroadcastConfig.Listener {
    /**
     * Set in onCreate and read through getMContextDelegate, which throws while it is still null.
     */
    public ContextDelegate mContextDelegate;
    @Nullable
    private Function0<? extends Object> dismissAction;

    /**
     * Subclasses build the dialog here; onCreateDialog then adjusts its window and injects its
     * views, so the returned dialog must be the one that is shown.
     */
    @NotNull
    public abstract Dialog innerCreateDialog(@Nullable Bundle bundle);

    public boolean cancelable() {
        // Defaults to true both when there are no arguments and when the key is absent.
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getBoolean("cancelable", true) : true;
    }

    public final int getBroadcastSenderHash() {
        Bundle arguments = getArguments();
        // Gives 0 when there are no arguments or the key is missing, since Bundle.getInt defaults
        // to 0; the value is only passed on in the cancel broadcast.
        return arguments != null ? arguments.getInt("broadcast_handler_hash") : 0;
    }

    public int getDialogStyle() {
        return BaseStyles.YtkBase_Theme_Dialog;
    }

    @Nullable
    public final Function0<Object> getDismissAction() {
        return (Function0<Object>) dismissAction;
    }

    @Nullable
    public final YtkActivity getYtkActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof YtkActivity ? (YtkActivity) activity : null;
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // A non-null bundle means the fragment is being recreated, so the host activity is asked
        // to restore what onSaveFragmentState wrote.
        if (bundle != null) {
            YtkActivity ytkActivity = getYtkActivity();
            if (ytkActivity != null) {
                ytkActivity.onRestoreFragmentState(this, bundle);
            }
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Replaces any cancel listener the dialog had, so a cancel calls the no-argument
            // onCancel below and the DialogInterface argument is ignored.
            dialog.setOnCancelListener(dialogInterface -> {
                Intrinsics.checkNotNullParameter(this, "");
                onCancel();
            });
        }
    }

    public void onCancel() {
        int broadcastSenderHash = getBroadcastSenderHash();
        Class<?> cls = getClass();
        // sendBroadcastSync runs the registered receivers before it returns, so they run on this
        // thread during the cancel; the class name and sender hash let a receiver tell which
        // dialog, opened from which sender, was cancelled.
        Intent intent = new Intent("DIALOG_CANCELED");
        intent.putExtra("DIALOG_CLASS", cls.getName());
        intent.putExtra("broadcast_handler_hash", broadcastSenderHash);
        intent.putExtra("args", getArguments());
        LocalBroadcastManager.getInstance(getMContextDelegate().getContext()).sendBroadcastSync(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The delegate has to exist before anything reads it, because the later lifecycle
        // callbacks and onCancel all go through getMContextDelegate.
        setMContextDelegate(new ContextDelegate(this));
        getMContextDelegate().onCreate(bundle);
        setCancelable(cancelable());
    }

    @Override
    @NotNull
    public BroadcastConfig onCreateBroadcastConfig() {
        return new BroadcastConfig();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = innerCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background, width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so the
            // dialog spans the screen width and fits its content's height.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().width = -1;
            window.getAttributes().height = -2;
        }
        try {
            // Injection failures are rethrown unchecked, so creating the dialog fails and
            // afterViewsInflate never runs on views that were not injected.
            Injector.injectViews(this, dialog);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        afterViewsInflate(dialog);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMContextDelegate().onDestroy();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Read into a local before the null check; the action runs after the base dismiss handling
        // on every dismiss, not only on cancel.
        Function0<? extends Object> function0 = this.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BroadcastDialogController mContextDelegate = getMContextDelegate();
        if (!mContextDelegate.getBroadcastConfig().isDisabled()) {
            Objects.requireNonNull(mContextDelegate.getBroadcastConfig());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BroadcastDialogController mContextDelegate = getMContextDelegate();
        if (!mContextDelegate.getBroadcastConfig().isDisabled()) {
            Objects.requireNonNull(mContextDelegate.getBroadcastConfig());
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        YtkActivity ytkActivity = getYtkActivity();
        if (ytkActivity != null) {
            ytkActivity.onSaveFragmentState(this, bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getMContextDelegate());
    }

    @Override
    public void onStop() {
        super.onStop();
        Objects.requireNonNull(getMContextDelegate());
    }

    public final void setDismissAction(@Nullable Function0<? extends Object> function0) {
        this.dismissAction = function0;
    }

    public final void setMContextDelegate(@NotNull ContextDelegate contextDelegate) {
        Intrinsics.checkNotNullParameter(contextDelegate, "<set-?>");
        this.mContextDelegate = contextDelegate;
    }

    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public void onBroadcast(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @NotNull
    public final ContextDelegate getMContextDelegate() {
        ContextDelegate contextDelegate = this.mContextDelegate;
        if (contextDelegate != null) {
            return contextDelegate;
        }
        // Throws when called before onCreate has set the delegate; the throw that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mContextDelegate");
        throw null;
    }
}
