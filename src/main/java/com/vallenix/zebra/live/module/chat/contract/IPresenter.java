/*
 * Chat presenter contract, bound to a chat IView, that adds one notice that the message list has
 * reached its end.
 */
package com.vallenix.zebra.live.module.chat.contract;

import com.vallenix.zebra.live.common.mvp.IBaseP;

public interface IPresenter<T extends IView> extends IBaseP<T> {
    void notifyScrollEnd();
}
