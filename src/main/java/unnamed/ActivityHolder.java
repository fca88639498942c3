package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zensazo.android.common.base.activity.YtkActivity;
import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.injector.Injector;

/**
 * Base of the dialogs shown by the YtkActivity of the common library: the subclass builds the
 * Dialog, the @ViewId fields are injected from it, then afterViewsInflate and applyTheme run.
 * appRouter shows pages and fragments on the hosting activity.
 */
public abstract class ActivityHolder extends DialogFragment implements IViewHolder, LocalBroadcastRegistry.BroadcastListener {
    public ActivityRefCallback appRouter;

    public abstract Dialog innerCreateDialog(Bundle savedInstanceState);

    public void afterViewsInflate(Dialog dialog) {
    }

    public void applyTheme() {
    }

    /**
     * Read from the "cancelable" argument, true when absent.
     */
    public boolean cancelable() {
        Bundle arguments = getArguments();
        return arguments == null || arguments.getBoolean("cancelable", true);
    }

    public YtkActivity getYtkActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof YtkActivity ? (YtkActivity) activity : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appRouter = new ActivityRefCallback(this);
        setCancelable(cancelable());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = innerCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        try {
            Injector.injectViews(this, dialog);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        afterViewsInflate(dialog);
        applyTheme();
        return dialog;
    }

    @Override
    public LocalBroadcastRegistry onCreateBroadcastConfig() {
        return new LocalBroadcastRegistry();
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appRouter.unregisterBroadcastReceiver();
    }
}
