/*
 * Base for messages sent on the AI talk channel, carrying a mutable integer type. Subclasses or
 * callers set it to TYPE_INIT (1), TYPE_DATA (2) or TYPE_STOP (3).
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAITalkUpstreamMessage extends BaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_DATA = 2;
    public static final int TYPE_INIT = 1;
    public static final int TYPE_STOP = 3;
    /**
     * Starts at 0, which matches none of the TYPE_ constants until setType is called.
     */
    private int type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
