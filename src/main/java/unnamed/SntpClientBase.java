/*
 * Base for an SNTP client, holding a datagram socket, its port, connection state and a lifecycle
 * callback.
 */
package unnamed;

import java.net.DatagramSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SntpClientBase {
    /**
     * One shared default instance is used by every client until callback is replaced.
     */
    public static final LifecycleCallback DEFAULT_CALLBACK = new ShareHelper();
    @NotNull
    public LifecycleCallback callback = DEFAULT_CALLBACK;
    public boolean connected;
    public int port;
    @Nullable
    public DatagramSocket socket;

    /**
     * Can be called repeatedly: a null socket is skipped, and the state is reset either way.
     */
    public final void close() {
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
        this.socket = null;
        this.connected = false;
    }
}
