/*
 * Base chat view contract: a detach hook plus a per-position message-change notice with an
 * optional payload.
 */
package com.vallenix.zebra.live.module.chat.contract;

import com.vallenix.zebra.live.common.mvp.IBaseV;

import org.jetbrains.annotations.Nullable;

public interface IView extends IBaseV {
    void detach();
    void notifyChatMsgChanged(int position, @Nullable Object payloads);
}
