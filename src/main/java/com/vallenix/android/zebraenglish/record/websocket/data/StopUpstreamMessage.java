/*
 * Carries nothing but its type, which the constructor fixes to TYPE_STOP, code 3.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

public final class StopUpstreamMessage extends BaseUpstreamMessage {
    public StopUpstreamMessage() {
        setType(BaseUpstreamMessage.TYPE_STOP);
    }
}
