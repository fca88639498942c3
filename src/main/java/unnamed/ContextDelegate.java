package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;

/**
 * The dialog and broadcast helper of one owner: a YtkActivity, or a fragment or dialog fragment
 * hosted in one. Dialogs go through the activity's fragment manager; the owner's broadcast config
 * is registered in onCreate and unregistered in onDestroy.
 */
public class ContextDelegate<T> extends BroadcastDialogController {
    public final T owner;
    public final Context context;

    public ContextDelegate(T owner) {
        this.owner = owner;
        this.context = owner instanceof Fragment ? ((Fragment) owner).getContext() : (Context) owner;
    }

    @Override
    public YtkActivity getActivity() {
        if (owner instanceof YtkActivity) {
            return (YtkActivity) owner;
        }
        Activity activity = ((Fragment) owner).getActivity();
        return activity instanceof YtkActivity ? (YtkActivity) activity : null;
    }

    @Override
    public BroadcastConfig.Listener createBroadcastConfig() {
        return (BroadcastConfig.Listener) owner;
    }

    @Override
    public boolean isActivityFinishing() {
        return isFinishing();
    }

    public boolean isFinishing() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing();
    }

    public boolean isDestroyed() {
        Activity activity = getActivity();
        return activity == null || activity.isDestroyed();
    }

    public Context getContext() {
        return context;
    }

    public Context obtainContext() {
        return context;
    }

    public void onCreate(Bundle bundle) {
        registerReceiver(bundle);
    }

    public void onDestroy() {
        unregisterReceiver();
    }

    public <D extends DialogFragment> D showDialog(Class<D> cls, Bundle bundle) {
        return showDialogWithArguments(cls, bundle);
    }

    /** The dialog already shown under the class's tag, else a new one shown with these arguments. */
    public <D extends DialogFragment> D getOrCreateDialog(Class<D> cls, Bundle bundle) {
        return showDialogWithArguments(cls, bundle);
    }

    public <D extends DialogFragment> void dismissDialog(Class<D> cls) {
        dismissFragment(cls);
    }

    /** The event, under the owner's class name, goes to the debug log. */
    public void trackEvent(String event) {
        Logger.tag(owner.getClass().getSimpleName()).debug(event);
    }
}
