/*
 * Sends a message whose type code the caller chooses, together with optional string parameters; no
 * check limits the code to the declared constants.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ExtraInfoUpstreamMessage extends BaseUpstreamMessage {
    private Map<String, String> params;

    public ExtraInfoUpstreamMessage(int type) {
        super();
        setType(type);
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
}
