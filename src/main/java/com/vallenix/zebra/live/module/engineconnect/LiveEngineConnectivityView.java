/*
 * No-op view for engine connectivity: it accepts and ignores each callback from the presenter.
 */
package com.vallenix.zebra.live.module.engineconnect;

public class LiveEngineConnectivityView implements EngineConnectivityContract.IView {

    @Override
    public void setUDPConnecting(boolean connected) {
    }

    @Override
    public void setTCPConnecting(boolean connected) {
    }

    @Override
    public void onUDPConnecting(int status) {
    }

    @Override
    public void onConnected() {
    }
}
