/*
 * Base for helpers that show and remove fragments on an activity supplied by the subclass and that
 * manage local broadcast receivers. Fragments are looked up and added under their class's simple
 * name, so showFragmentWithArgs and removeFragment meet on the same tag and an existing tagged
 * instance is reused rather than added again. The broadcast registry is built lazily from the
 * config factory and registered in registerBroadcastReceiver. unregisterBroadcastReceiver drops
 * it, so the next registration builds a fresh one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zensazo.android.common.base.activity.YtkActivity;

import java.util.Objects;

public abstract class FragmentBroadcastHelper {
    public LocalBroadcastRegistry broadcastConfig;

    public final LocalBroadcastRegistry getBroadcastConfig() {
        // Created lazily; the field is null again after unregisterBroadcastReceiver.
        if (broadcastConfig == null) {
            broadcastConfig = getConfigFactory().onCreateBroadcastConfig();
        }
        return broadcastConfig;
    }

    public final <T extends Fragment> void removeFragment(Class<T> fragmentClass) {
        // When the subclass reports fragments unavailable, nothing is looked up or removed.
        if (isFragmentUnavailable()) {
            return;
        }
        try {
            Fragment fragment = getFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
            if (fragment != null) {
                // Dialogs are dismissed before the explicit remove transaction.
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        } catch (Throwable throwable) {
            // Failures are logged and swallowed, so callers never see an exception from removal.
            Logger.error(this, "", throwable);
        }
    }

    public final FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    public abstract YtkActivity getActivity();

    public abstract LocalBroadcastRegistry.BroadcastListener getConfigFactory();

    public abstract boolean isFragmentUnavailable();

    public void onBundleReceived(Bundle bundle) {
    }

    public void registerBroadcastReceiver(Bundle bundle) {
        // An empty registry is neither registered nor, later, unregistered or cleared.
        if (!getBroadcastConfig().isEmpty()) {
            Objects.requireNonNull(getBroadcastConfig());
            getBroadcastConfig().register(LocalBroadcastManager.getInstance(getActivity()));
        }
        // The hook runs after registration; by default it does nothing.
        if (bundle != null) {
            onBundleReceived(bundle);
        }
    }

    public <T extends DialogFragment> void removeFragmentSafely(final Class<T> fragmentClass) {
        // Classes assignable to DialogType2 are removed 50 ms later on the main handler. Every
        // other class is removed at once on the calling thread.
        if (DialogType2.class.isAssignableFrom(fragmentClass)) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    removeFragment(fragmentClass);
                }
            };
            AppUtils2.mainHandler.postDelayed(runnable, 50L);
        } else {
            removeFragment(fragmentClass);
        }
    }

    public void sendBroadcast3(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            // The bundle travels under the "args" extra; with a null bundle only the action is
            // sent.
            intent.putExtra("args", bundle);
        }
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public <T extends DialogFragment> T showFragment(Class<T> fragmentClass) {
        return showFragmentWithArgs(fragmentClass, null);
    }

    public <T extends DialogFragment> T showFragmentWithArgs(Class<T> fragmentClass, Bundle bundle) {
        Fragment fragment;
        try {
            fragment = getFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
            // A fragment already present under this tag is returned as is, and the given bundle is
            // not applied to it.
            if (fragment == null) {
                fragment = fragmentClass.newInstance();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Stamps the arguments with the activity's hash code under
                // "broadcast_handler_hash".
                bundle.putInt("broadcast_handler_hash", getActivity().hashCode());
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                if (fragment instanceof DialogFragment) {
                    transaction.add(fragment, fragmentClass.getSimpleName());
                } else {
                    transaction.add(android.R.id.content, fragment, fragmentClass.getSimpleName());
                }
                transaction.commitAllowingStateLoss();
                // Executing pending transactions right away lets a following findFragmentByTag see
                // the fragment.
                getActivity().getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            Logger.error(this, "", e);
            fragment = null;
        }
        return (T) fragment;
    }

    public void unregisterBroadcastReceiver() {
        if (!getBroadcastConfig().isEmpty()) {
            Objects.requireNonNull(getBroadcastConfig());
            getBroadcastConfig().unregister(LocalBroadcastManager.getInstance(getActivity()));
            // Cleared so the next getBroadcastConfig asks the factory for a new registry.
            this.broadcastConfig = null;
        }
    }
}
