/*
 * Manages one OkHttp WebSocket for a URL, with automatic reconnect. connect builds a client and
 * opens the socket; OkHttp's listener callbacks feed onSocketOpen, onSocketClosed and
 * onSocketFailure, which update state, notify the WebSocketEventListener and call tryReconnect,
 * which posts a delayed WebSocketReconnectTask on a main-looper handler. Close codes steer this:
 * 4002 stops reconnecting and unregisters the URL, 4004 skips a reconnect, 4005 marks failures and
 * 4001 a refused send. Subclasses supply parse, which turns each received frame into the message
 * given to the listener.
 */
package com.vallenix.android.network.websocket;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import unnamed.Logger3;
import unnamed.Logger4;
import unnamed.NetworkTools;
import unnamed.NetworkUtils3;
import unnamed.SharedCookieManager;
import unnamed.StringBuilderFactory;
import unnamed.WebSocketEventListener;
import unnamed.WebSocketReconnectTask;
import unnamed.WebSocketManager;

public abstract class WebSocketClient implements MessageParser {
    @Nullable
    public WebSocket socket;
    /**
     * Bound to the main looper, so the reconnect task posted by tryReconnect runs on the main
     * thread.
     */
    public Handler handler;
    /**
     * Starts CLOSED; connect moves it to CONNECTING, onSocketOpen to CONNECTED, and sendClose or
     * onSocketFailure back to CLOSED.
     */
    public IWebSocketContext.State state = IWebSocketContext.State.CLOSED;
    public String url;
    public IWebSocketContext.ReconnectStrategy reconnectStrategy;
    public boolean enablePing;
    /**
     * Counts tryReconnect calls since the last successful open, which resets it to 0; the
     * Fibonacci delay is derived from it.
     */
    public int reconnectAttempts;
    /**
     * Last delay in ms, capped at 60000; once it reaches the cap it is not recomputed until an
     * open resets it.
     */
    public long reconnectDelay;
    /**
     * Cleared only by a close with code 4002; connect sets it again each time it starts a socket.
     */
    public boolean autoReconnect;
    @Nullable
    public WebSocketEventListener listener;
    /**
     * Created on first use and then reused, so removeCallbacks in tryReconnect finds and cancels
     * an earlier pending post.
     */
    @Nullable
    public Runnable reconnectTask;

    public WebSocketClient(String url, boolean enablePing, boolean register) {
        this.reconnectStrategy = IWebSocketContext.ReconnectStrategy.FIBONACCI;
        this.autoReconnect = true;
        this.url = url;
        this.handler = new Handler(Looper.getMainLooper());
        this.reconnectAttempts = 0;
        this.reconnectDelay = 0L;
        this.enablePing = enablePing;
        // Under the registry's lock only the first client for a URL is stored; a later client with
        // the same URL is left out of the map.
        if (register) {
            WebSocketManager registry = WebSocketManager.getInstance();
            synchronized (registry) {
                Logger3.logDebug(registry, "[register] url = " + url);
                if (!registry.connections.containsKey(url)) {
                    registry.connections.put(url, this);
                }
            }
        }

    }

    public String getUrl() {
        return this.url;
    }

    public boolean isClosed() {
        return this.state == IWebSocketContext.State.CLOSED;
    }

    public boolean isConnected() {
        return this.state == IWebSocketContext.State.CONNECTED;
    }

    /**
     * Code 4002 marks a deliberate close: closeWith turns off auto-reconnect and unregisters the
     * URL.
     */
    public void close2() {
        this.closeWith(4002, "close");
    }

    /**
     * The 4002 effects apply in every state, but a close is sent only while CONNECTING or
     * CONNECTED; when already CLOSED nothing more happens.
     */
    public synchronized void closeWith(int code, @Nullable String reason) {
        boolean stateConnected = true;
        Logger4.tag("WebSocketContext").debug("close(), code = " + code + ", reason = " + reason);
        if (code == 4002) {
            this.autoReconnect = false;
            WebSocketManager.getInstance().unregister(url);
        }

        if (!this.isConnected() && this.state != IWebSocketContext.State.CONNECTING) {
            stateConnected = false;
        }

        if (stateConnected) {
            this.sendClose(code, reason);
        }
    }

    /**
     * With no network it goes through onSocketFailure, so a reconnect under code 4005 is still
     * scheduled; a client already connecting or connected is left alone. Otherwise any stale
     * socket is cancelled and a fresh OkHttpClient is built.
     */
    public void connect() {
        Logger4.tag("WebSocketContext").i("#start Socket connect...");
        if (!NetworkTools.isNetworkAvailable()) {
            Logger4.tag("WebSocketContext").debug("[connect] no network, connect return");
            this.onSocketFailure(new Throwable("no network"), null);
        } else if (this.state != IWebSocketContext.State.CONNECTING && !this.isConnected()) {
            if (this.socket != null) {
                this.socket.cancel();
                this.socket = null;
            }

            this.setState(IWebSocketContext.State.CLOSED);
            long pingInterval = 0L;
            if (this.enablePing) {
                pingInterval = 60000L;
            }

            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            GlobalOkHttpManager.addNetworkInterceptors(builder);
            // Zero values mean OkHttp applies no connect, read or write timeout, so a dead link
            // shows up only through pings and failure callbacks.
            builder
                    .connectTimeout(0L, TimeUnit.SECONDS)
                    .readTimeout(0L, TimeUnit.SECONDS)
                    .writeTimeout(0L, TimeUnit.SECONDS)
                    .cookieJar(new JavaNetCookieJar(SharedCookieManager.getInstance()))
                    .retryOnConnectionFailure(true);

            // With enablePing, OkHttp also sends its own ping frames every 60 seconds, apart from
            // the PingingWebSocketClient timer.
            if (pingInterval > 0L) {
                builder.pingInterval(pingInterval, TimeUnit.MILLISECONDS);
            }

            Dns dns = NetworkUtils3.getInstance().getDns();
            builder.dns(dns);
            OkHttpClient client = builder.build();
            String urlFull = this.getUrl();
            Logger4.tag("WebSocketContext").debug(StringBuilderFactory.builderOf(urlFull, " enablePing ").append(this.enablePing).toString());
            // The Origin header carries the same URL that is being connected to.
            this.socket = client.newWebSocket(
                    (new Request.Builder())
                            .url(urlFull)
                            .header("Connection", "Upgrade")
                            .addHeader("Origin", this.url)
                            .build(),
                    new WebSocketListener() {
                        @Override
                        public void onOpen(@NonNull WebSocket webSocket, @Nullable Response response) {
                            WebSocketClient.this.onSocketOpen(webSocket, response);
                        }

                        @Override
                        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                            // Text frames are turned back into bytes with the platform default
                            // charset, so parse handles text and binary frames alike.
                            Object message = WebSocketClient.this.parse(text.getBytes());
                            WebSocketEventListener listener = WebSocketClient.this.listener;
                            if (listener != null) {
                                listener.onMessage(message);
                            }
                        }

                        @Override
                        public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                            Object message = WebSocketClient.this.parse(bytes.toByteArray());
                            WebSocketEventListener listener = WebSocketClient.this.listener;
                            if (listener != null) {
                                listener.onMessage(message);
                            }
                        }

                        // Answers the peer's close with the same code and reason; sendClose nulls
                        // the socket and sets CLOSED, and onClosed then leads to tryReconnect.
                        @Override
                        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                            Logger4.tag("WebSocketContext").debug("[onclosing] code = " + code + ", reason = " + reason);
                            WebSocketClient.this.sendClose(code, reason);
                        }

                        @Override
                        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                            WebSocketClient.this.onSocketClosed(code, reason);
                        }

                        @Override
                        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                            WebSocketClient.this.onSocketFailure(t, response);
                        }
                    });
            // State changes to CONNECTING only after newWebSocket returns; the socket field is set
            // from its return value, so a close can reach it before onOpen.
            this.setState(IWebSocketContext.State.CONNECTING);
            // Re-arms reconnecting after a 4002 close had turned it off.
            this.autoReconnect = true;
            // The listener's onClosing receives the current attempt count each time a connect
            // begins.
            if (this.listener != null) {
                this.listener.onClosing(this.reconnectAttempts);
            }
        } else {
            Logger4.tag("WebSocketContext").debug("[connect] connecting or connected");
        }
    }

    /**
     * Also reached from sendClose when OkHttp refuses a graceful close; the code is passed on so
     * tryReconnect can skip 4004.
     */
    public void onSocketClosed(int code, String reason) {
        Logger4.tag("WebSocketContext").debug("[onClosed] code = " + code + ", reason = " + reason);
        if (this.listener != null) {
            this.listener.onClosed(code, reason);
        }

        this.tryReconnect(code);
    }

    public void onSocketFailure(Throwable t, @Nullable Response response) {
        // t must not be null, as its toString is called here and again below.
        Logger4.tag("WebSocketContext").debug("Socket [onFailure] Exception = %s", t.toString());
        if (this.socket != null) {
            this.socket.cancel();
            this.socket = null;
        }

        this.setState(IWebSocketContext.State.CLOSED);
        if (this.listener != null) {
            this.listener.onFailure(t, response);
        }

        Logger4.tag(WebSocketClient.class.getCanonicalName())
                .i(StringBuilderFactory.create("socket onFailure tryReconnect, url is ").append(this.getUrl()).append("  reason is ").append(t.toString()).toString());
        // Failures retry under code 4005, provided autoReconnect is still on.
        this.tryReconnect(4005);
    }

    public void onSocketOpen(WebSocket webSocket, Response response) {
        Logger4.tag("WebSocketContext").debug("[onOpen]");
        // Events from a socket that is no longer current, such as one cancelled by a later
        // connect, are ignored.
        if (webSocket != this.socket) {
            return;
        }
        this.socket = webSocket;
        this.setState(IWebSocketContext.State.CONNECTED);
        // Resetting the backoff means the next drop retries after one second again.
        this.reconnectAttempts = 0;
        this.reconnectDelay = 0L;
        if (this.listener != null) {
            try {
                this.listener.onOpen2(webSocket, response);
            } catch (InterruptedException e) {
                // The listener's checked InterruptedException is rethrown unchecked, since this
                // callback cannot declare it.
                throw sneakyThrow(e);
            }
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * WebSocket.close returns false when the socket is already closing, closed or cancelled; then
     * the socket is cancelled and onSocketClosed is called directly. Either way the socket is
     * dropped and the state becomes CLOSED, even when no socket existed.
     */
    public final void sendClose(int code, @Nullable String reason) {
        Logger4.tag(WebSocketClient.class.getCanonicalName()).i("socket sendClose, code is " + code + " reason is " + reason);
        if (this.socket != null) {
            if (!this.socket.close(code, reason)) {
                if (this.socket != null) {
                    this.socket.cancel();
                }

                this.onSocketClosed(code, reason);
            }

            this.socket = null;
        }

        this.setState(IWebSocketContext.State.CLOSED);
    }

    public void sendMessage(@NonNull String message) {
        // Messages starting with {"packet" are logged without their content.
        if (!message.startsWith("{\"packet\"")) {
            Logger4.tag("WebSocketContext").debug("[sendMessage] message = " + message);
        } else {
            Logger4.tag("WebSocketContext").debug("[sendMessage] message is packet, type == 2");
        }

        // With no socket the message is dropped silently; a refused send closes with 4001, which
        // leaves autoReconnect as it was.
        if (this.socket != null && !this.socket.send(message)) {
            this.closeWith(4001, "send message exception");
        }

    }

    public final void setState(IWebSocketContext.State state) {
        Logger4.tag("WebSocketContext").debug("[setCurrentState] state = " + state.toString());
        this.state = state;
    }

    /**
     * Nothing happens while autoReconnect is false, and code 4004 returns before an attempt is
     * counted. Otherwise FIBONACCI sets the delay to the attempt's Fibonacci number in seconds:
     * attempts 1 to 5 give 1, 1, 2, 3 and 5 s, and attempt 11 gives 89 s, capped to 60 s; CONSTANT
     * gives 1 s every time.
     */
    public void tryReconnect(int code) {
        Logger4.tag(WebSocketClient.class.getCanonicalName())
                .i("socket tryReconnect, url is " + this.getUrl() + "code is " + code + " autoReconnect: " + this.autoReconnect);
        if (this.autoReconnect) {
            if (code == 4004) {
                return;
            }

            ++this.reconnectAttempts;
            if (this.reconnectDelay < 60000L) {
                int c;
                if (this.reconnectStrategy == IWebSocketContext.ReconnectStrategy.FIBONACCI) {
                    // 按斐波那契数列递增重连间隔（秒）
                    c = 0;
                    int b = 1;

                    // Trace for attempt 3: (c, b) goes (0,1), (1,1), (1,2), (2,3), so c is 2 and
                    // the delay 2000 ms.
                    for (int i = 0; i < this.reconnectAttempts; ++i) {
                        int tmp = b;
                        b = c + b;
                        c = tmp;
                    }

                    this.reconnectDelay = c * 1000L;
                } else {
                    this.reconnectDelay = 1000L;
                }
            }

            this.reconnectDelay = Math.min(this.reconnectDelay, 60000L);
            // Removing the pending task first keeps at most one reconnect queued, and the new
            // delay replaces the earlier one.
            this.handler.removeCallbacks(reconnectTask != null ? reconnectTask : (reconnectTask = new WebSocketReconnectTask(this)));
            this.handler.postDelayed(reconnectTask != null ? reconnectTask : (reconnectTask = new WebSocketReconnectTask(this)), this.reconnectDelay);
        }

    }
}
