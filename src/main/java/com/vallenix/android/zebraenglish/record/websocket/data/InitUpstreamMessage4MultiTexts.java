/*
 * Variant of the opening message that carries a list of MultiTexts instead of a single text, plus
 * optional string parameters; the constructor fixes its type to TYPE_INIT_MULTITEXTS, code 4.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.MultiTexts;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class InitUpstreamMessage4MultiTexts extends BaseUpstreamMessage {
    /**
     * Left null until set, and no check here rejects a null or empty list.
     */
    private List<MultiTexts> multiTexts;
    private Map<String, String> params;

    public InitUpstreamMessage4MultiTexts() {
        setType(BaseUpstreamMessage.TYPE_INIT_MULTITEXTS);
    }

    @Nullable
    public final List<MultiTexts> getMultiTexts() {
        return this.multiTexts;
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void setMultiTexts(@Nullable List<MultiTexts> multiTexts) {
        this.multiTexts = multiTexts;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
}
