/*
 * Heartbeat step run under the PingTimer's lock. When both listener and handler are set, it
 * reschedules the timeout and the next ping if the listener reports pings suspended. Otherwise it
 * reports a ping timeout.
 */
package unnamed;

import com.vallenix.android.network.websocket.PingTimer;

public class WebSocketHeartbeatTask implements Runnable {
    public final PingTimer client;

    public WebSocketHeartbeatTask(PingTimer pingTimer) {
        this.client = pingTimer;
    }

    @Override // java.lang.Runnable
    public void run() {
        PingTimer pingTimer = this.client;
        // Locking the timer keeps listener and handler from changing between the null checks and
        // their use, provided other writers lock it too.
        synchronized (pingTimer) {
            if (pingTimer.listener != null && pingTimer.pingHandler != null) {
                if (pingTimer.listener.isPingSuspended()) {
                    pingTimer.pingHandler.postDelayed(pingTimer.timeoutRunnable, pingTimer.pingTimeoutMs);
                    pingTimer.pingHandler.postDelayed(pingTimer.pingRunnable, pingTimer.pingIntervalMs);
                } else {
                    pingTimer.listener.onPingTimeout();
                }
            }
        }
    }
}
