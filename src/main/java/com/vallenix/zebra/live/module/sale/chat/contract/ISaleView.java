/*
 * Extends the general IView contract with two sale-only actions: hiding the chat and showing a
 * system message.
 */
package com.vallenix.zebra.live.module.sale.chat.contract;

import com.vallenix.zebra.live.module.chat.contract.IView;

public interface ISaleView extends IView {
    void makeChatGone();

    void showSystemMessage();
}
