/*
 * Joins the live-room view contract and the sale view contract into one type, adding no methods.
 */
package com.vallenix.zebra.live.module.sale.chat.contract;

import com.vallenix.zebra.live.module.chat.contract.ILiveView;

public interface ISaleLiveView extends ILiveView, ISaleView {
}
