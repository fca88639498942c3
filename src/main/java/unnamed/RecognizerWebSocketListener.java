/*
 * Forwards web socket events for one recognition connection to its AudioRecognizerHelper. Every
 * callback except onClosing first compares its own socket context with the helper's current socket
 * and ignores events from any other socket, so a replaced connection cannot disturb the active
 * one. Outcomes are posted to the helper's main handler as runnables. The helper's failed,
 * hasResponse and canceled flags decide whether a close still needs to be reported.
 */
package unnamed;

import com.vallenix.android.network.websocket.WebSocketClient;
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecognizerWebSocketListener implements WebSocketEventListener {
    public final WebSocketClient socketContext;
    public final AudioRecognizerHelper<Object> helper;

    public RecognizerWebSocketListener(WebSocketClient socketContext, AudioRecognizerHelper<Object> helper) {
        super();
        this.socketContext = socketContext;
        this.helper = helper;
    }

    @Override
    public void onFailure(@NotNull Throwable throwable, @Nullable Response response) {
        Logger.tag("zb_recognize_h").error(throwable);
        // A listener whose socket context is no longer the helper's current socket belongs to a
        // replaced connection, so its failure is logged and otherwise ignored.
        if (this.socketContext != this.helper.socket.get()) {
            Logger.tag("zb_recognize_h")
                .warn("WebSocketContext onFailure: socketContext !== socket socketContext == " +
                    this.socketContext + " socket == " + this.helper.socket.get() + ' ');
            return;
        }
        // The flag is set before posting, so a later onClosed sees the failure and does not post a
        // close result as well.
        this.helper.failed.set(true);
        AudioRecognizerHelper<Object> helper = this.helper;
        helper.mainHandler.post(new RecognizeFailureRunnable(helper, throwable, response));
    }

    @Override
    public void onMessage(@Nullable Object message) {
        if (this.socketContext != this.helper.socket.get()) {
            Logger.tag("zb_recognize_h")
                .warn("WebSocketContext onMessage: socketContext !== socket socketContext == " +
                    this.socketContext + " socket == " + this.helper.socket.get() + ' ');
        } else {
            // Nulls are only logged and never forwarded to the helper.
            Object msg = message == null ? null : message;
            if (msg != null) {
                Logger.tag("zb_recognize_h").info("onMessage: msg not null");
                // Recording a response here stops a later onClosed from reporting a close without
                // a result.
                this.helper.hasResponse.set(true);
                AudioRecognizerHelper<Object> helper = this.helper;
                helper.mainHandler.post(new RecognizeMessageRunnable(helper, msg, 1));
            } else {
                Logger.tag("zb_recognize_h").info("onMessage: msg is null");
            }
        }
    }

    @Override
    public void onClosed(int code, @Nullable String reason) {
        Logger.tag("zb_recognize_h").info("WebSocketContext close code: " + code + ", " + reason);
        if (this.socketContext != this.helper.socket.get()) {
            return;
        }
        // A close is reported only when no cancel, failure or message came first; for example, a
        // socket that delivered a message and then closed posts nothing here.
        if (!this.helper.canceled.get() && !this.helper.failed.get() && !this.helper.hasResponse.get()) {
            AudioRecognizerHelper<Object> helper = this.helper;
            helper.mainHandler.post(new RecognizeCloseRunnable(helper, code, reason));
        }
    }

    @Override
    public void onOpen2(@Nullable WebSocket webSocket, @Nullable Response response)
        throws InterruptedException {
        if (this.socketContext != this.helper.socket.get()) {
            Logger.tag("zb_recognize_h")
                .warn("WebSocketContext onOpen(connected): socketContext !== socket socketContext == " +
                    this.socketContext + " socket == " + this.helper.socket.get() + ' ');
        } else {
            Logger.tag("zb_recognize_h")
                .debug("WebSocketContext on Connected socketContext: " +
                    this.socketContext + ", socket: " + this.helper.socket.get());
            AudioRecognizerHelper<Object> helper = this.helper;
            helper.mainHandler.post(new PresenterRunnable(helper, 1));
            // This put is what lets the method throw InterruptedException. It hands a Unit token
            // to the helper's wakeQueue after the open runnable has been posted.
            this.helper.wakeQueue.put(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public void onClosing(int reconnectCount) {
        // Only logs: the message describes a connecting attempt together with its reconnect count.
        Logger.tag("zb_recognize_h")
            .debug("WebSocketContext on Connecting socketContext: " +
                this.socketContext + ", socket: " + this.helper.socket.get() + " reconnectCount: " +
                reconnectCount);
    }
}
