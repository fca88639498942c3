/*
 * Drives a websocket recognition session. start resets the atomic flags, gathers device, app and
 * audio identifiers into an init message and launches a sender thread with it. That thread and
 * sendMessage share socketRef, while sending, cancelled and started coordinate shutdown. stop
 * hands stopSending to a shared single-thread executor and returns at once. cancel instead waits
 * for the sender and closes the socket on the calling thread.
 */
package com.vallenix.android.zebraenglish.record;

import kotlin.text.StringsKt;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlInitUpStreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;
import unnamed.TimeSource;
import unnamed.AudioThreadPool;
import unnamed.ArrayUtils;
import kotlin.Unit;
import com.vallenix.android.network.websocket.WebSocketClient;
import unnamed.LogUtils2;
import unnamed.VideoControlRequest;
import kotlin.concurrent.ThreadsKt;
import unnamed.DeviceUtils;
import unnamed.Logger4;
import unnamed.AccountProfileHelper;
import unnamed.OlTypeConfigurator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Recognizer;
import unnamed.HeaderSet;
import unnamed.SuccessCallback;
import unnamed.UserInfo;

public final class VideoControlAudioRecognizer implements Recognizer {
    @Nullable
    public SuccessCallback<VideoControlWKSToken> callback;
    public long lastTimestamp;
    /**
     * A single-thread pool shared through AudioThreadPool, so stopSending tasks from several stop
     * calls run one after another.
     */
    public final ExecutorService executor;
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    public String requestId;
    @Nullable
    public Thread senderThread;
    /**
     * Holds at most four Unit tokens. stopSending puts one after closing the socket, and start
     * clears the queue before launching a new sender.
     */
    @NotNull
    public final ArrayBlockingQueue<Unit> sendQueue = new ArrayBlockingQueue<>(4);

    @NotNull
    public final String url;
    /**
     * Read by sendMessage, cancel and stopSending, each of which checks for null before use.
     */
    @NotNull
    public AtomicReference<WebSocketClient> socketRef = new AtomicReference<>(null);
    /**
     * True while a sender is active. start sets it and waitForSender clears it, so only the first
     * waiting caller joins the thread.
     */
    @NotNull
    public AtomicBoolean sending = new AtomicBoolean(false);
    @NotNull
    public AtomicBoolean cancelled = new AtomicBoolean(false);
    @NotNull
    public AtomicBoolean started = new AtomicBoolean(false);
    @NotNull
    public TimeSource recognizerListener;

    public VideoControlAudioRecognizer(@NotNull TimeSource keywordRecognizerListener) {
        this.recognizerListener = keywordRecognizerListener;
        AudioThreadPool instance = AudioThreadPool.INSTANCE;
        this.executor = AudioThreadPool.singleThreadPool;
        String baseUrl;
        if (OlTypeConfigurator.INSTANCE.isOlType()) {
            baseUrl = "wss://kws.example/kws";
        } else {
            baseUrl = "wss://kws-test.example/kws";
        }
        // The host depends on OlTypeConfigurator. userId and timestamp are fixed when the instance
        // is built, so every session of this object reuses the same URL.
        this.url = baseUrl + "?userId=" + AccountServiceApi.INSTANCE.getUserLogic().getUserId() + "&timestamp=" + System.currentTimeMillis();
    }

    @Override
    @Nullable
    public String currentRequestId() {
        return this.requestId;
    }

    @Override
    public void start(String audioKey, String key, Object param, RecognizerType recognizerType, SuccessCallback successCallback, HeaderSet headerSet) {
        VideoControlRequest extra = (VideoControlRequest) param;
        Intrinsics.checkNotNullParameter(recognizerType, "type");
        Intrinsics.checkNotNullParameter(successCallback, "callback");
        ZebraMediaServiceApi api = ZebraMediaServiceApi.INSTANCE;
        this.requestId = api.getAudioFileHelper().getRequestId(audioKey);
        this.callback = successCallback;
        // The flags are reset before the sender thread exists, so it starts with sending true and
        // both cancelled and started false.
        this.sending.set(true);
        this.cancelled.set(false);
        this.started.set(false);
        String audioUrl = api.getAudioFileHelper().getUrlPath(audioKey);
        audioUrl = audioUrl == null ? "" : audioUrl;
        String currentRequestId = this.requestId;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        // The manufacturer is prefixed only when the model name does not already start with it
        String deviceModel;
        // For example, manufacturer M with model M10 gives the URL-encoded M10, while model X1
        // gives M_X1, which is not encoded.
        if (StringsKt.startsWith(model, manufacturer, false)) {
            deviceModel = ArrayUtils.urlEncode(model);
            Intrinsics.checkNotNullExpressionValue(deviceModel, "encodeUrl(model)");
        } else {
            deviceModel = LogUtils2.concat(manufacturer, '_', model);
        }
        StringBuilder platformBuilder = StringBuilderFactory.create("android");
        PackageInfo packageInfo = DeviceUtils.packageInfo;
        // Produces android followed by the SDK level, such as android33 on API 33.
        String platform = platformBuilder.append(Build.VERSION.SDK_INT).toString();
        String deviceId = String.valueOf(UserInfo.deviceId);
        String versionName = DeviceUtils.getVersionName();
        // A null request id or version name becomes an empty string, so every map value is a
        // non-null string.
        Pair[] pairs = new Pair[]{new Pair<>("audioType", "aac"), new Pair<>("audioUrl", audioUrl), new Pair<>("requestId", currentRequestId == null ? "" : currentRequestId), new Pair<>("model", deviceModel), new Pair<>("platform", platform), new Pair<>("deviceId", deviceId), new Pair<>("version", versionName == null ? "" : versionName), new Pair<>("_productId", String.valueOf(ProductConfigManager.getInstance().getProductId()))};
        HashMap params = kotlin.collections.MapsKt.hashMapOf(pairs);
        params.put("episodeAudioUrl", "");
        params.put("app", "YOUR_APP_ID");
        // Yields 0 when extra is present. When it is absent, String.valueOf receives a null
        // Integer and yields the text null.
        params.put("audioOrderType", String.valueOf(extra != null ? Integer.valueOf(0) : null));
        VideoControlInitUpStreamMessage upMessage = new VideoControlInitUpStreamMessage(params);
        Logger4.tag("VideoControlAudioRec").i("startSenderThread");
        // Drops tokens left by an earlier stopSending before the new sender thread starts.
        this.sendQueue.clear();
        // Non-daemon thread named VideoControlSendAudio, started at once with the default
        // priority. It receives this recognizer and the init message.
        this.senderThread = ThreadsKt.thread(true, false, null, "VideoControlSendAudio", -1, new VideoControlAudioRecognizerStartSenderThread(this, upMessage));
    }

    public final void sendMessage(BaseUpstreamMessage upMessage) {
        // The socket is read again inside the try because socketRef can change between the check
        // and the send. Send errors are logged and swallowed, and a closed or missing socket drops
        // the message.
        WebSocketClient socket = this.socketRef.get();
        if (socket != null && !socket.isClosed()) {
            try {
                WebSocketClient webSocketClient = this.socketRef.get();
                if (webSocketClient != null) {
                    webSocketClient.sendMessage(upMessage.writeJson());
                }
            } catch (Throwable th) {
                Logger4.tag("VideoControlAudioRec").e(th);
            }
        } else {
            Logger4.tag("VideoControlAudioRec").d("socket is closed");
        }
    }

    @Override
    public void cancel() {
        Logger4.tag("VideoControlAudioRec").i("invoke cancel");
        // cancelled is raised first. Then the caller's thread blocks for up to 4000 ms in
        // waitForSender before the socket is closed. Unlike stopSending, this puts no token on the
        // queue.
        this.cancelled.set(true);
        waitForSender();
        WebSocketClient webSocketClient = this.socketRef.get();
        if (webSocketClient != null) {
            webSocketClient.close2();
        }
    }

    public final void waitForSender() {
        Logger4.tag("VideoControlAudioRec").i("stop, sending: " + this.sending.get() + ", " + this);
        // Only a caller that finds sending true clears it and joins. Later callers pass straight
        // through, so a stop after cancel does not join again.
        if (this.sending.get()) {
            this.sending.set(false);
            Thread thread = this.senderThread;
            if (thread != null) {
                try {
                    // Waits at most 4000 ms. senderThread is cleared even if the thread is still
                    // alive after the timeout or the wait was interrupted.
                    thread.join(4000);
                } catch (InterruptedException e) {
                    Logger4.tag("VideoControlAudioRec").log(e, "thread is interrupted");
                }
                this.senderThread = null;
            }
        }
    }

    /**
     * Runs on the shared single thread: waits for the sender, closes the socket, and puts a token on
     * the send queue so a sender still waiting for the connection goes on and ends.
     */
    public final void stopSending() {
        Logger4.tag("VideoControlAudioRec").i("try to stop sending");
        waitForSender();
        Logger4.tag("VideoControlAudioRec").i("try to close socket");
        WebSocketClient webSocketClient = this.socketRef.get();
        if (webSocketClient != null) {
            webSocketClient.close2();
        }
        Logger4.tag("VideoControlAudioRec").i("stop complete");
        try {
            // put blocks if four tokens are already queued.
            this.sendQueue.put(Unit.INSTANCE);
        } catch (InterruptedException e) {
            Logger4.tag("VideoControlAudioRec").log(e, "thread is interrupted");
        }
    }

    @Override
    public void stop() {
        // Holds the Future from submit, or a Result failure when submit throws, for example when
        // the pool rejects the task.
        Object result;
        try {
            result = this.executor.submit(this::stopSending);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        // Only the failure path is logged. The Future is not awaited, so stop returns before
        // stopSending has run.
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            Logger4.tag("VideoControlAudioRec").log(exception, "single thread pool, submit fail");
        }
    }
}
