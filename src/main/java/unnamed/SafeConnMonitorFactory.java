/*
 * Builds Glide's default connectivity monitor and wraps it so that a RuntimeException from its
 * start or stop is logged as a warning and swallowed; destroy is passed through as is.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;

/**
 * Glide's default connectivity monitor, whose network-callback registration and removal cannot
 * throw out of a request manager's start and stop: a failed registration leaves the listener
 * without connectivity changes.
 */
public final class SafeConnMonitorFactory implements ConnectivityMonitorFactory {
    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // Each build makes a fresh default factory; the returned wrapper only forwards to this
        // monitor.
        final ConnectivityMonitor monitor = new DefaultConnectivityMonitorFactory().build(context, listener);
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {
                // Only RuntimeException is caught, so an Error still propagates.
                try {
                    monitor.onStart();
                } catch (RuntimeException e) {
                    Log.w("SafeConnMonitorFactory", "connectivity monitor start failed", e);
                }
            }

            @Override
            public void onStop() {
                try {
                    monitor.onStop();
                } catch (RuntimeException e) {
                    Log.w("SafeConnMonitorFactory", "connectivity monitor stop failed", e);
                }
            }

            @Override
            public void onDestroy() {
                // No guard here: an exception from destroy reaches the caller.
                monitor.onDestroy();
            }
        };
    }
}
