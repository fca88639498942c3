/*
 * Links a PingTimer to its client: a timeout is logged and closes the client with code 4000, which
 * leaves auto-reconnect on, and pings are never reported as suspended.
 */
package com.vallenix.android.network.websocket;

import unnamed.Logger4;

public final class ContextPingListener implements PingTimer.PingListener {
    public final PingingWebSocketClient owner;

    public ContextPingListener(PingingWebSocketClient owner) {
        this.owner = owner;
    }

    @Override
    public void onPingTimeout() {
        Logger4.tag(owner.logTag).debug("onPingTimeOut");
        owner.closeWith(4000, "ping time out");
    }

    @Override
    public boolean isPingSuspended() {
        return false;
    }
}
