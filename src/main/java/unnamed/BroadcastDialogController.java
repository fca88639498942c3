/*
 * Abstract helper that a host activity's subclass uses to show and remove fragments by tag and to
 * manage local broadcasts. The subclass supplies the activity, its finishing state and the
 * listener that builds the broadcast configuration. Fragments are looked up by their class's
 * simple name, so showDialogWithArguments adds at most one instance per class. The configuration
 * is built lazily on first use and registered with the activity's LocalBroadcastManager in
 * registerReceiver. unregisterReceiver clears it, so a later register builds a fresh one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zebra.android.common.base.YtkActivity;

public abstract class BroadcastDialogController {
    /**
     * Null until getBroadcastConfig builds it, and reset to null after a non-disabled unregister.
     */
    public BroadcastConfig broadcastConfig;

    public abstract YtkActivity getActivity();

    public abstract BroadcastConfig.Listener createBroadcastConfig();

    public abstract boolean isActivityFinishing();

    public final BroadcastConfig getBroadcastConfig() {
        if (this.broadcastConfig == null) {
            this.broadcastConfig = createBroadcastConfig().onCreateBroadcastConfig();
        }
        return this.broadcastConfig;
    }

    public <T extends Fragment> String getFragmentTag(Class<T> cls) {
        return cls.getSimpleName();
    }

    public final FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    /**
     * Does nothing while the activity is finishing. A dialog is first dismissed with state loss
     * allowed, then the fragment is removed in its own transaction. Any error, including a commit
     * after state is saved, is logged instead of thrown.
     */
    public final <T extends Fragment> void dismissFragment(Class<T> cls) {
        if (!isActivityFinishing()) {
            try {
                Fragment fragment = getFragmentManager().findFragmentByTag(getFragmentTag(cls));
                if (fragment != null) {
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                    }
                    FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                    beginTransaction.remove(fragment);
                    beginTransaction.commit();
                }
            } catch (Throwable th) {
                Logger3.logThrowable(this, "", th);
            }
        }
    }

    /**
     * Classes assignable to DialogType2 are dismissed 50 ms later on the main handler; all other
     * classes are dismissed at once.
     */
    public <T extends DialogFragment> void dismissFragmentDelayed(final Class<T> cls) {
        if (DialogType2.class.isAssignableFrom(cls)) {
            AppUtils2.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastDialogController.this.dismissFragment(cls);
                }
            }, 50L);
        } else {
            dismissFragment(cls);
        }
    }

    public void registerReceiver(Bundle bundle) {
        if (!getBroadcastConfig().isDisabled()) {
            getBroadcastConfig().register(LocalBroadcastManager.getInstance(getActivity()));
        }
    }

    public void unregisterReceiver() {
        if (!getBroadcastConfig().isDisabled()) {
            getBroadcastConfig().unregister(LocalBroadcastManager.getInstance(getActivity()));
            // Dropping the cached config makes the next getBroadcastConfig call build a new one
            // through createBroadcastConfig.
            this.broadcastConfig = null;
        }
    }

    public void sendBroadcast2(String str) {
        Intent intent = new Intent(str);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public <T extends DialogFragment> T showDialog(Class<T> cls) {
        return showDialogWithArguments(cls, (Bundle) null);
    }

    /**
     * If a fragment with this class's tag already exists, it is returned as is and the bundle is
     * ignored.
     */
    public <T extends DialogFragment> T showDialogWithArguments(Class<T> cls, Bundle bundle) {
        Fragment fragment;
        try {
            fragment = getFragmentManager().findFragmentByTag(getFragmentTag(cls));
            if (fragment == null) {
                fragment = cls.newInstance();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // A null bundle is replaced by an empty one, so the activity's hash code is always
                // stored under broadcast_handler_hash.
                bundle.putInt("broadcast_handler_hash", getActivity().hashCode());
                fragment.setArguments(bundle);
                FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                // Dialogs are added without a container; other fragments go into
                // android.R.id.content.
                if (fragment instanceof DialogFragment) {
                    beginTransaction.add(fragment, getFragmentTag(cls));
                } else {
                    beginTransaction.add(android.R.id.content, fragment, getFragmentTag(cls));
                }
                beginTransaction.commitAllowingStateLoss();
                // Running the pending transactions right away makes the fragment attached before
                // it is returned.
                getActivity().getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            Logger3.logThrowable(this, "", e);
            Logger4.DEFAULT.e(e);
            fragment = null;
        }
        return (T) fragment;
    }
}
