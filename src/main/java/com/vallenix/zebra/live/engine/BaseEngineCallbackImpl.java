/*
 * Base for engine callbacks that hold a Handler and supply a tag through getTag.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;

public abstract class BaseEngineCallbackImpl {
    public Handler handler;

    public BaseEngineCallbackImpl(Handler handler) {
        this.handler = handler;
    }

    public abstract String getTag();

}
