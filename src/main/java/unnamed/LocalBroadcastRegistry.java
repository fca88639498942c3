/*
 * Groups broadcast listeners under string keys and attaches them to a LocalBroadcastManager
 * through a single receiver. register builds an IntentFilter from each entry's action and installs
 * a receiver that hands every incoming intent to the entries whose action equals it. unregister
 * removes that receiver and empties the map. The volatile flag turns repeated register or
 * unregister calls into no-ops.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.ConcurrentHashMap;

public class LocalBroadcastRegistry {

    static public interface BroadcastListener {
        public LocalBroadcastRegistry onCreateBroadcastConfig();
        public void onBroadcast(Intent intent);
    }

    public static class ActionEntry {
        public String action;
        public BroadcastListener listener;

        public ActionEntry(String action, BroadcastListener listener) {
            this.action = action;
            this.listener = listener;
        }
    }

    public volatile boolean registered = false;
    public IntentFilter intentFilter;
    public BroadcastReceiver broadcastReceiver;

    /**
     * A second put under the same key replaces the first entry. Each entry carries exactly one
     * action.
     */
    public ConcurrentHashMap<String, ActionEntry> receivers = new ConcurrentHashMap<>();

    public boolean isEmpty() {
        return receivers.isEmpty();
    }

    public void register(LocalBroadcastManager manager) {
        if (registered)
            return;
        registered = true;
        intentFilter = new IntentFilter();
        // The filter is built once, here. An action added to the map later is never delivered,
        // although an entry added later with an action already in the filter is reached because
        // onReceive reads the live map.
        for (ActionEntry entry: receivers.values()) {
            intentFilter.addAction(entry.action);
        }
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (ActionEntry entry: receivers.values()) {
                    String action = intent.getAction();
                    BroadcastListener listener = entry.listener;
                    boolean accepted = false;
                    // Fragments only receive while their dialog or view is still alive
                    if (listener instanceof DialogFragment ? ((DialogFragment) listener).getDialog() != null
                            : !(listener instanceof Fragment) || ((Fragment) listener).getView() != null) {
                        // The match is exact string equality, so several entries sharing one
                        // action each receive the intent.
                        accepted = action.equals(entry.action);
                    }
                    if (accepted) {
                        entry.listener.onBroadcast(intent);
                    }
                }
            }
        };

        manager.registerReceiver(broadcastReceiver, intentFilter);
    }

    public void unregister(LocalBroadcastManager manager) {
        if (!registered)
            return;
        registered = false;

        manager.unregisterReceiver(broadcastReceiver);
        // Clearing the map means a later register starts with no listeners, so entries must be
        // added again before it.
        receivers.clear();
        broadcastReceiver = null;
        intentFilter = null;
    }

}
