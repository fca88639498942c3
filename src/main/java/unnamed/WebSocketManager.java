/*
 * Keeps WebSocket clients keyed by URL in one lazily created instance and opens or closes all of
 * them as conditions change. Construction registers two receivers on the application context: one
 * reacts to connectivity changes, the other to the app entering the foreground or background. Both
 * funnel into connectAll, which reconnects only closed clients, or into disconnectAll, which
 * closes only open ones with a reason code.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.vallenix.android.network.websocket.WebSocketClient;

import java.util.HashMap;
import java.util.Map;

public class WebSocketManager {
    public static WebSocketManager instance;

    /**
     * Keyed by URL; unregister removes entries while holding a lock on this manager.
     */
    public Map<String, WebSocketClient> connections = new HashMap();
    public NetworkReceiver networkReceiver = new NetworkReceiver();
    public ForegroundReceiver foregroundReceiver;

    public class NetworkReceiver extends BroadcastReceiver {
        public NetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Connectivity broadcasts arrive both when a network is gained and when it is lost, so
            // the current state decides whether to reconnect or to close with 4003.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                Logger3.logDebug(WebSocketManager.this, "[onNetworkStateChanged]");
                if (NetworkUtils2.isNetworkConnected()) {
                    WebSocketManager.this.connectAll();
                } else {
                    WebSocketManager.this.disconnectAll(4003, "close no network");
                }
            }
        }
    }

    public class ForegroundReceiver extends BroadcastReceiver {
        public ForegroundReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action is ignored; the filter registered in the constructor admits only
            // these two.
            if ("app.enter.foreground".equals(action)) {
                Logger3.logDebug(WebSocketManager.this, "[onForeground]");
                WebSocketManager.this.connectAll();
            } else if ("app.enter.background".equals(action)) {
                Logger3.logDebug(WebSocketManager.this, "[onBackground]");
                WebSocketManager.this.disconnectAll(4004, "close on background");
            }
        }
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            // Double-checked locking: the second null check stops two threads that both passed the
            // first from creating two managers, each registering its own receivers.
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    public WebSocketManager() {
        ReceiverRegistrar.register(AppUtils2.getAppContext(), this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.foregroundReceiver = new ForegroundReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("app.enter.background");
        filter.addAction("app.enter.foreground");
        ReceiverRegistrar.register(AppUtils2.getAppContext(), this.foregroundReceiver, filter);
    }

    public final void connectAll() {
        Logger3.logDebug(this, "[connectAll]");
        if (!ArrayUtils.isMapEmpty(this.connections)) {
            for (WebSocketClient client : this.connections.values()) {
                if (client.isClosed()) {
                    Logger3.logDebug(this, "[connectAll] connect");
                    client.connect();
                }
            }
        }
    }

    public final void disconnectAll(int code, String reason) {
        Logger3.logDebug(this, "[disconnectAll]");
        if (!ArrayUtils.isMapEmpty(this.connections)) {
            for (WebSocketClient client : this.connections.values()) {
                if (!client.isClosed()) {
                    Logger3.logDebug(this, "[disconnectAll] close");
                    // 4003 and 4004 lie in the WebSocket close-code range set aside for
                    // application use, and they distinguish a lost network from backgrounding.
                    client.closeWith(code, reason);
                }
            }
        }
    }

    public void unregister(@NonNull String url) {
        synchronized (this) {
            Logger3.logDebug(this, "[unregister] url = " + url);
            if (this.connections.containsKey(url)) {
                this.connections.remove(url);
            }
        }
    }
}
