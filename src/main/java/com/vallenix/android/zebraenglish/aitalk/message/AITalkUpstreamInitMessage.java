/*
 * Mutable upstream message that opens an AI talk exchange. The constructor tags it with the init
 * type, and callers then fill in aqaId, a keyword list and a string-to-string params map through
 * setters.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class AITalkUpstreamInitMessage extends BaseUpstreamMessage {
    /**
     * Holds 0 until setAqaId is called; keywords and params stay null until their setters run.
     */
    private int aqaId;

    @Nullable
    private List<String> keywords;

    @Nullable
    private Map<String, String> params;

    public AITalkUpstreamInitMessage() {
        // TYPE_INIT has the value of BaseAITalkUpstreamMessage.TYPE_INIT; a receiver relies on this
        // tag to know the frame.
        setType(BaseUpstreamMessage.TYPE_INIT);
    }

    public final int getAqaId() {
        return this.aqaId;
    }

    @Nullable
    public final List<String> getKeywords() {
        return this.keywords;
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void setAqaId(int aqaId) {
        this.aqaId = aqaId;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getKeywords.
     */
    public final void setKeywords(@Nullable List<String> keywords) {
        this.keywords = keywords;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
}
