/*
 * Runnable that reconnects the held WebSocketClient only if its autoReconnect flag is true when
 * the task runs. It checks the flag and connects while holding the client's own lock.
 */
package unnamed;

import com.vallenix.android.network.websocket.WebSocketClient;

public class WebSocketReconnectTask implements Runnable {
    public final WebSocketClient socket;

    public WebSocketReconnectTask(WebSocketClient webSocketClient) {
        this.socket = webSocketClient;
    }

    @Override
    public void run() {
        synchronized (this.socket) {
            if (this.socket.autoReconnect) {
                this.socket.connect();
            }
        }
    }
}
