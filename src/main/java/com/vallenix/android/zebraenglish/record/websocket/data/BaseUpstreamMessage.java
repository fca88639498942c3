/*
 * Gives every message sent to the server a numeric type, which each subclass sets in its
 * constructor or, in ExtraInfoUpstreamMessage, takes from its caller.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

public abstract class BaseUpstreamMessage extends BaseData {
    /**
     * Codes 1 to 4 are fixed by the constructors of InitUpstreamMessage, DataUpstreamMessage,
     * StopUpstreamMessage and InitUpstreamMessage4MultiTexts.
     */
    public static final int TYPE_INIT = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_STOP = 3;
    public static final int TYPE_INIT_MULTITEXTS = 4;
    public static final int TYPE_ENTER_AI_TALK_V2 = 5;
    public static final int TYPE_BEEPCANCEL = 6;
    public static final int TYPE_SUPPLEMENT = 6;
    @NotNull
    public static final Companion Companion = new Companion();
    private int type;

    public static final class Companion {
        private Companion() {
        }
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
