/*
 * Holds a list of OkHttp EventListener factories and defines CompositeEventListener, which fans
 * each OkHttp call event out to a list of child listeners. Every overridden callback follows the
 * same order: check its non-null arguments, call the EventListener base method, then call the same
 * method on each child in list order with the exact same arguments. The composite catches no
 * exceptions, so a child that throws keeps the children after it from hearing that event, and the
 * exception propagates to the caller of the callback.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OkHttp 事件监听器注册表
 */
public final class EventListenerRegistry {
    /**
     * Factories are added by callers. The list is a plain ArrayList exposed directly, so adds from
     * several threads at once need outside locking.
     */
    @NotNull
    public final List<EventListener.Factory> factories = new ArrayList<>();

    /**
     * 复合事件监听器
     * 将多个子监听器通过“组合模式”串联起来
     */
    public static final class CompositeEventListener extends EventListener {
        /**
         * Children notified for every event, in list order; a listener listed twice is notified
         * twice.
         */
        @NotNull
        public final List<EventListener> listeners;

        /**
         * The given list is kept by reference and not copied, so later changes to it change which
         * children hear events. Changing it while an event is being dispatched can break the
         * loop's iteration.
         */
        public CompositeEventListener(@NotNull List<? extends EventListener> listeners) {
            // The cast only changes the static type; nothing is converted at run time.
            this.listeners = (List<EventListener>) listeners;
        }

        /**
         * Last event of a call; with an empty listener list only the base method runs.
         */
        @Override
        public void callEnd(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.callEnd(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.callEnd(call);
            }
        }

        /**
         * A null call or ioe fails at the checks, before the base method or any child runs.
         */
        @Override
        public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(ioe, "ioe");
            super.callFailed(call, ioe);
            for (EventListener eventListener : this.listeners) {
                eventListener.callFailed(call, ioe);
            }
        }

        /**
         * Children receive callStart in list order, so a later child sees the call only after
         * earlier ones have handled it.
         */
        @Override
        public void callStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.callStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.callStart(call);
            }
        }

        /**
         * protocol is nullable and is not checked; children receive a null protocol unchanged.
         */
        @Override
        public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            super.connectEnd(call, inetSocketAddress, proxy, protocol);
            for (EventListener eventListener : this.listeners) {
                eventListener.connectEnd(call, inetSocketAddress, proxy, protocol);
            }
        }

        /**
         * Four arguments are checked; protocol alone may be null and passes through unchecked.
         */
        @Override
        public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException ioe) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            Intrinsics.checkNotNullParameter(ioe, "ioe");
            super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
            for (EventListener eventListener : this.listeners) {
                eventListener.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
            }
        }

        /**
         * Address and proxy must both be non-null; a null in either throws before the base method
         * is reached.
         */
        @Override
        public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            super.connectStart(call, inetSocketAddress, proxy);
            for (EventListener eventListener : this.listeners) {
                eventListener.connectStart(call, inetSocketAddress, proxy);
            }
        }

        /**
         * Each child gets the same Connection object; the composite keeps no reference to it after
         * returning.
         */
        @Override
        public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(connection, "connection");
            super.connectionAcquired(call, connection);
            for (EventListener eventListener : this.listeners) {
                eventListener.connectionAcquired(call, connection);
            }
        }

        /**
         * Mirrors connectionAcquired: both arguments are checked, then the base method and each
         * child are called.
         */
        @Override
        public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(connection, "connection");
            super.connectionReleased(call, connection);
            for (EventListener eventListener : this.listeners) {
                eventListener.connectionReleased(call, connection);
            }
        }

        /**
         * The same address list object goes to every child, so a child that modifies it changes
         * what later children receive.
         */
        @Override
        public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(domainName, "domainName");
            Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
            super.dnsEnd(call, domainName, inetAddressList);
            for (EventListener eventListener : this.listeners) {
                eventListener.dnsEnd(call, domainName, inetAddressList);
            }
        }

        /**
         * domainName must be non-null and is forwarded unchanged.
         */
        @Override
        public void dnsStart(@NotNull Call call, @NotNull String domainName) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(domainName, "domainName");
            super.dnsStart(call, domainName);
            for (EventListener eventListener : this.listeners) {
                eventListener.dnsStart(call, domainName);
            }
        }

        /**
         * byteCount is a primitive, so only call is checked; the count, including 0, is passed on
         * unchanged.
         */
        @Override
        public void requestBodyEnd(@NotNull Call call, long byteCount) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.requestBodyEnd(call, byteCount);
            for (EventListener eventListener : this.listeners) {
                eventListener.requestBodyEnd(call, byteCount);
            }
        }

        /**
         * Only call is checked before forwarding.
         */
        @Override
        public void requestBodyStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.requestBodyStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.requestBodyStart(call);
            }
        }

        /**
         * The Request object is forwarded unchanged to every child.
         */
        @Override
        public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(request, "request");
            super.requestHeadersEnd(call, request);
            for (EventListener eventListener : this.listeners) {
                eventListener.requestHeadersEnd(call, request);
            }
        }

        /**
         * Only call is checked before forwarding.
         */
        @Override
        public void requestHeadersStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.requestHeadersStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.requestHeadersStart(call);
            }
        }

        /**
         * As with requestBodyEnd, only call is checked and byteCount is passed through unchanged.
         */
        @Override
        public void responseBodyEnd(@NotNull Call call, long byteCount) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.responseBodyEnd(call, byteCount);
            for (EventListener eventListener : this.listeners) {
                eventListener.responseBodyEnd(call, byteCount);
            }
        }

        /**
         * Only call is checked before forwarding.
         */
        @Override
        public void responseBodyStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.responseBodyStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.responseBodyStart(call);
            }
        }

        /**
         * The Response object is forwarded unchanged to every child.
         */
        @Override
        public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            super.responseHeadersEnd(call, response);
            for (EventListener eventListener : this.listeners) {
                eventListener.responseHeadersEnd(call, response);
            }
        }

        /**
         * Only call is checked before forwarding.
         */
        @Override
        public void responseHeadersStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.responseHeadersStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.responseHeadersStart(call);
            }
        }

        /**
         * handshake is nullable and unchecked; a null handshake reaches the base method and every
         * child.
         */
        @Override
        public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.secureConnectEnd(call, handshake);
            for (EventListener eventListener : this.listeners) {
                eventListener.secureConnectEnd(call, handshake);
            }
        }

        /**
         * Only call is checked before forwarding.
         */
        @Override
        public void secureConnectStart(@NotNull Call call) {
            Intrinsics.checkNotNullParameter(call, "call");
            super.secureConnectStart(call);
            for (EventListener eventListener : this.listeners) {
                eventListener.secureConnectStart(call);
            }
        }
    }
}
