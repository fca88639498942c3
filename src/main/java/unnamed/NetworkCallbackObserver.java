/*
 * Connectivity monitor that joins and leaves a shared ConnectivityReceiver. onStart adds this
 * observer's listener and registers the receiver's framework monitor when needed, and onStop
 * removes the listener and unregisters once no listener remains. Both steps run under the
 * receiver's lock, so the listener set and isRegistered change together.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkCallbackObserver implements ConnectivityMonitor {
    public final Context context;
    public final ConnectivityMonitor.ConnectivityStateListener listener;

    public NetworkCallbackObserver(@NonNull final Context context, @NonNull final ConnectivityMonitor.ConnectivityStateListener listener) {
        // Only the application context is kept, and it is the key passed to
        // ConnectivityReceiver.get.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        final ConnectivityReceiver receiver = ConnectivityReceiver.get(this.context);
        final ConnectivityMonitor.ConnectivityStateListener stateListener = this.listener;
        synchronized (receiver) {
            receiver.listeners.add(stateListener);
            if (!receiver.isRegistered && !receiver.listeners.isEmpty()) {
                // isRegistered takes register()'s result, so a registration that returns false is
                // tried again on the next onStart.
                receiver.isRegistered = receiver.frameworkMonitor.register();
            }
        }
    }

    @Override
    public void onStop() {
        final ConnectivityReceiver receiver = ConnectivityReceiver.get(this.context);
        final ConnectivityMonitor.ConnectivityStateListener stateListener = this.listener;
        synchronized (receiver) {
            receiver.listeners.remove(stateListener);
            // The monitor is unregistered only when the last listener leaves, so other observers
            // sharing the receiver keep getting events.
            if (receiver.isRegistered && receiver.listeners.isEmpty()) {
                receiver.frameworkMonitor.unregister();
                receiver.isRegistered = false;
            }
        }
    }
}
