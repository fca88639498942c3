/*
 * Turns pages on a keynote page handler from queued messages.
 */
package com.vallenix.zebra.live.room.large;

import android.os.Handler;
import android.os.Message;

import com.vallenix.zebra.live.module.keynote.mvp.KeynoteContract;

import java.lang.ref.WeakReference;

/**
 * @description 处理设置页码消息
 */
public class SetPageHandler extends Handler {

    public static final int WHAT_SET_PAGE = 111;

    /**
     * Held weakly so queued messages do not keep the page handler alive; once it is collected,
     * messages are dropped.
     */
    private WeakReference<KeynoteContract.IPageHandler> handlerRef;

    public SetPageHandler(KeynoteContract.IPageHandler handler) {
        this.handlerRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        KeynoteContract.IPageHandler pageHandler = handlerRef.get();
        if (pageHandler == null) {
            return;
        }
        // Only WHAT_SET_PAGE is acted on, with arg1 as the page: a message with what 111 and arg1
        // 3 calls turn2Page(3).
        if (msg.what == WHAT_SET_PAGE) {
            pageHandler.turn2Page(msg.arg1);
        }
    }
}
