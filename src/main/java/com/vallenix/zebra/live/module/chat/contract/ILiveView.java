/*
 * Chat view contract that adds input handling, a scroll-end query, input text updates and keyboard
 * refresh on top of the chat IView callbacks.
 */
package com.vallenix.zebra.live.module.chat.contract;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ILiveView extends IView{
    void handleInputChatMsg(@Nullable Intent data, int guide_for_all);
    boolean isScrollEnd();
    void updateInput(@Nullable CharSequence text);
    void updateKeyboardView();
}
