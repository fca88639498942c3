/*
 * Callbacks for a WebSocket connection: open with the OkHttp socket and response, failure with an
 * optional response, incoming messages, closing and closed.
 */
package unnamed;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;

public interface WebSocketEventListener {
    void onOpen2(WebSocket webSocket, Response response) throws InterruptedException;

    void onFailure(Throwable throwable, @Nullable Response response);

    void onMessage(@Nullable Object obj);

    void onClosing(int i);

    void onClosed(int i, @Nullable String str);
}
