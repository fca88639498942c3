/*
 * Builds a connectivity monitor only when the app holds ACCESS_NETWORK_STATE, and otherwise
 * returns a LifecycleAdapter in its place.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ConnectivityMonitorFactoryImpl implements ComponentFactory {
    @Override
    @NonNull
    public ConnectivityMonitor create(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityStateListener listener) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Level 3 on the next line is
        // Log.DEBUG, so the message is only built when debug logging is on for that tag.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            String message = hasPermission ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor";
            Log.d("ConnectivityMonitor", message);
        }

        return hasPermission ? new NetworkCallbackObserver(context, listener) : new LifecycleAdapter();
    }
}
