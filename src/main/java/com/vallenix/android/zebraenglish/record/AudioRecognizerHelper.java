package com.vallenix.android.zebraenglish.record;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.network.websocket.WebSocketClient;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.DataUpstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.StopUpstreamMessage;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiHostConfig;
import unnamed.ByteBufferHolder;
import unnamed.DeviceUtils;
import unnamed.Logger4;
import unnamed.OlTypeConfigurator;
import unnamed.RecognitionSession;
import unnamed.RecognizeWebSocket;
import unnamed.RecognizerWebSocketListener;
import unnamed.SuccessCallback;
import unnamed.UserInfo;

/**
 * One websocket recognition session: send opens a socket to the recognition server (its host is the
 * app's host setting), and once it is connected a sender thread sends the opening message, then the
 * recorded audio the result callback hands out, packet by packet, and the stop message when the
 * session is stopped and no audio is left. The server's messages go to the result callback on the
 * main thread; a score message ends the session.
 */
public final class AudioRecognizerHelper<T> implements RecognitionSession<T> {
    @NotNull
    public final AtomicReference<WebSocketClient> socket = new AtomicReference<>(null);
    @NotNull
    public final AtomicBoolean canceled = new AtomicBoolean(false);
    @NotNull
    public final AtomicBoolean failed = new AtomicBoolean(false);
    @NotNull
    public final AtomicBoolean hasResponse = new AtomicBoolean(false);
    @NotNull
    public final AtomicBoolean started = new AtomicBoolean(false);
    @NotNull
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    @NotNull
    public final AtomicBoolean finished = new AtomicBoolean(false);
    @NotNull
    public final AtomicReference<SuccessCallback<T>> resultRef = new AtomicReference<>(null);
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Takes one token when the socket is connected; the sender thread waits for it.
     */
    @NotNull
    public final ArrayBlockingQueue<Unit> wakeQueue = new ArrayBlockingQueue<>(4);
    @Nullable
    public Thread senderThread;

    /**
     * The params every opening message carries: the request id, the audio's url on the storage
     * service, the device and the app. Null values become empty strings.
     */
    @Override
    @NotNull
    public Map<String, String> buildHeaders(@Nullable String requestId, @Nullable String audioKey) {
        String audioUrl = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper().getUrlPath(audioKey);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String versionName = DeviceUtils.getVersionName();
        Map<String, String> params = new HashMap<>();
        params.put("audioType", "aac");
        params.put("audioUrl", audioUrl == null ? "" : audioUrl);
        params.put("requestId", requestId == null ? "" : requestId);
        params.put("model", model.startsWith(manufacturer) ? model : manufacturer + '_' + model);
        params.put("platform", "android" + Build.VERSION.SDK_INT);
        params.put("deviceId", String.valueOf(UserInfo.deviceId));
        params.put("version", versionName == null ? "" : versionName);
        params.put("_productId", String.valueOf(ProductConfigManager.getInstance().getProductId()));
        return params;
    }

    /**
     * Opens a new socket for this session (a socket still open from an earlier one is closed) and
     * starts the sender thread.
     */
    @Override
    public void send(@NotNull BaseUpstreamMessage message, @NotNull RecognizerType recognizerType, int sceneType) {
        this.failed.set(false);
        this.hasResponse.set(false);
        this.wakeQueue.clear();
        String url = "wss://" + OlTypeConfigurator.urlGroup.resolve().getAddress(ApiHostConfig.hostPrefix)
                + "/recognize/" + recognizerType.name() + "/" + sceneType;
        RecognizeWebSocket webSocket = new RecognizeWebSocket(recognizerType, url);
        webSocket.listener = new RecognizerWebSocketListener(webSocket, (AudioRecognizerHelper) this);
        WebSocketClient previous = this.socket.getAndSet(webSocket);
        if (previous != null) {
            previous.close2();
        }
        Logger4.tag("zb_recognize_h").i("send, type: " + recognizerType + ", url: " + url);
        this.senderThread = ThreadsKt.thread(true, false, null, "ZBRecognizeSendAudio", -1, () -> {
            sendAudio(webSocket, message);
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs on the sender thread: connects, waits for the connection, then sends the opening
     * message, the audio packets (index from 0) and finally the stop message.
     */
    private void sendAudio(WebSocketClient webSocket, BaseUpstreamMessage message) {
        // A recognition session is not reopened: a dropped link ends it.
        webSocket.autoReconnect = false;
        webSocket.connect();
        webSocket.autoReconnect = false;
        try {
            while (this.wakeQueue.poll(50L, TimeUnit.MILLISECONDS) == null) {
                if (this.canceled.get() || this.failed.get() || this.socket.get() != webSocket) {
                    return;
                }
            }
            if (this.canceled.get()) {
                return;
            }
            sendMessage(webSocket, message);
            int packetIndex = 0;
            // The loop ends when the session is cancelled, failed or answered, or its socket replaced.
            while (!this.canceled.get() && !this.failed.get() && !this.finished.get() && this.socket.get() == webSocket) {
                SuccessCallback<T> callback = this.resultRef.get();
                ByteBufferHolder holder = callback == null ? null : callback.getData();
                if (holder == null || holder.data == null) {
                    // No audio ready: a stopped session has sent all it had.
                    if (this.stopped.get()) {
                        break;
                    }
                    Thread.sleep(20L);
                    continue;
                }
                DataUpstreamMessage dataMessage = new DataUpstreamMessage();
                dataMessage.setPacketData(holder.data, holder.length);
                dataMessage.setPacketIndex(packetIndex);
                sendMessage(webSocket, dataMessage);
                packetIndex++;
            }
            if (!this.canceled.get() && !this.failed.get() && !this.finished.get()) {
                Logger4.tag("zb_recognize_h").i("send stop, packets: " + packetIndex);
                sendMessage(webSocket, new StopUpstreamMessage());
            }
        } catch (InterruptedException e) {
            Logger4.tag("zb_recognize_h").e(e);
        }
    }

    private void sendMessage(WebSocketClient webSocket, BaseUpstreamMessage message) {
        if (webSocket.isConnected()) {
            webSocket.sendMessage(message.writeJson());
        } else {
            Logger4.tag("zb_recognize_h").d("socket is closed");
        }
    }

    /**
     * On the main thread, when the socket is connected.
     */
    public void onConnected() {
        SuccessCallback<T> callback = this.resultRef.get();
        if (callback != null && !this.canceled.get()) {
            callback.onConnected();
        }
    }

    /**
     * On the main thread, for each message the server sends: it goes to the result callback; a
     * score message (single or multi-text) is the final one and closes the socket.
     */
    @SuppressWarnings("unchecked")
    public void onMessage(@NotNull Object message) {
        SuccessCallback<T> callback = this.resultRef.get();
        if (callback == null || this.canceled.get()) {
            return;
        }
        boolean isFinal = message instanceof BaseDownstreamMessage
                && (((BaseDownstreamMessage) message).getType() == BaseDownstreamMessage.TYPE_SCORE
                || ((BaseDownstreamMessage) message).getType() == BaseDownstreamMessage.TYPE_SCORE_MULTITEXT);
        if (isFinal) {
            this.finished.set(true);
        }
        callback.onSuccess((T) message);
        if (isFinal) {
            closeSocket();
        }
    }

    /**
     * On the main thread, when the socket failed: code is the HTTP status of the failed upgrade,
     * or -1.
     */
    public void onFailure(@NotNull Throwable throwable, @Nullable Response response) {
        SuccessCallback<T> callback = this.resultRef.get();
        if (callback != null && !this.canceled.get()) {
            callback.onFail(response != null ? response.code() : -1, throwable.getMessage());
        }
    }

    /**
     * On the main thread, when the server closed the socket before any answer.
     */
    public void onClosed(int code, @Nullable String reason) {
        SuccessCallback<T> callback = this.resultRef.get();
        if (callback != null && !this.canceled.get() && !this.finished.get()) {
            callback.onFail(code, reason);
        }
    }

    private void closeSocket() {
        WebSocketClient webSocket = this.socket.get();
        if (webSocket != null) {
            webSocket.close2();
        }
    }

    @Override
    public void cancel() {
        Logger4.tag("zb_recognize_h").i("cancel");
        this.canceled.set(true);
        this.stopped.set(true);
        closeSocket();
    }

    @Override
    public void stop() {
        Logger4.tag("zb_recognize_h").i("stop");
        this.stopped.set(true);
    }

    @Override
    @NotNull
    public AtomicBoolean isCancelled() {
        return this.canceled;
    }

    @Override
    @NotNull
    public AtomicBoolean isFinished() {
        return this.finished;
    }

    @Override
    @NotNull
    public AtomicReference<SuccessCallback<T>> getResultRef() {
        return this.resultRef;
    }

    @Override
    @NotNull
    public AtomicBoolean isStarted() {
        return this.started;
    }

    @Override
    @NotNull
    public AtomicBoolean isStopped() {
        return this.stopped;
    }
}
