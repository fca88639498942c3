/*
 * Bridges the socket client's events to a VideoControlAudioRecognizer and reads the recognizer's
 * shared state on each event: its current socket (socketRef), its cancelled flag, its main
 * handler, its callback and its send queue. Each event is first checked against socketRef, so a
 * socket that has been replaced cannot reach the caller. Callback calls are posted to the main
 * handler, and the callback is read when the post runs, so a callback cleared or swapped in the
 * meantime is respected.
 */
package unnamed;

import com.vallenix.android.network.websocket.WebSocketClient;
import com.vallenix.android.zebraenglish.record.VideoControlAudioRecognizer;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Events of the video-control keyword socket. Callbacks of a socket that is no longer the
 * recognizer's current one are ignored. On connect the callback is told (main thread) and the
 * sender thread woken; each keyword token the server sends (the message's tokens, as JSON) goes
 * to the callback on the main thread.
 */
public final class VideoControlSocketListener implements WebSocketEventListener {
    /**
     * The client this listener was made for; it is compared by identity, not equality, with the
     * recognizer's current socket.
     */
    public final WebSocketClient socket;
    public final VideoControlAudioRecognizer recognizer;

    public VideoControlSocketListener(WebSocketClient socket, VideoControlAudioRecognizer recognizer) {
        this.socket = socket;
        this.recognizer = recognizer;
    }

    @Override
    public void onOpen2(@Nullable WebSocket webSocket, @Nullable Response response) throws InterruptedException {
        if (this.socket != this.recognizer.socketRef.get()) {
            return;
        }
        Logger4.tag("VideoControlAudioRec").i("socket connected");
        this.recognizer.mainHandler.post(() -> {
            SuccessCallback<VideoControlWKSToken> callback = this.recognizer.callback;
            if (callback != null) {
                callback.onConnected();
            }
        });
        // The Unit item carries no data; it only wakes the sender thread to start sending audio.
        // It is queued after the connect post is made, but that post may run later.
        this.recognizer.sendQueue.put(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onFailure(@NotNull Throwable throwable, @Nullable Response response) {
        // The error is logged even for a stale or cancelled socket; only the report is skipped, so
        // a cancel the caller started does not come back as a failure.
        Logger4.tag("VideoControlAudioRec").e(throwable);
        if (this.socket != this.recognizer.socketRef.get() || this.recognizer.cancelled.get()) {
            return;
        }
        this.recognizer.mainHandler.post(() -> {
            SuccessCallback<VideoControlWKSToken> callback = this.recognizer.callback;
            if (callback != null) {
                // Without an HTTP response the code passed is -1.
                callback.onFail(response != null ? response.code() : -1, throwable.getMessage());
            }
        });
    }

    @Override
    public void onMessage(@Nullable Object message) {
        // Messages of any other type, including null, are dropped.
        if (this.socket != this.recognizer.socketRef.get() || !(message instanceof VideoControlDownstreamMessage)) {
            return;
        }
        String tokens = ((VideoControlDownstreamMessage) message).getTokens();
        if (tokens == null || tokens.isEmpty()) {
            return;
        }
        VideoControlWKSToken token;
        // A token string that fails to parse is logged and dropped; the socket stays open.
        try {
            token = GsonUtils.fromJson2(tokens, VideoControlWKSToken.class);
        } catch (Throwable e) {
            Logger4.tag("VideoControlAudioRec").e(e);
            return;
        }
        if (token == null) {
            return;
        }
        this.recognizer.mainHandler.post(() -> {
            SuccessCallback<VideoControlWKSToken> callback = this.recognizer.callback;
            if (callback != null) {
                callback.onSuccess(token);
            }
        });
    }

    @Override
    public void onClosing(int reconnectCount) {
        Logger4.tag("VideoControlAudioRec").d("socket connecting, reconnectCount: " + reconnectCount);
    }

    @Override
    public void onClosed(int code, @Nullable String reason) {
        Logger4.tag("VideoControlAudioRec").i("socket closed, code: " + code + ", " + reason);
    }
}
