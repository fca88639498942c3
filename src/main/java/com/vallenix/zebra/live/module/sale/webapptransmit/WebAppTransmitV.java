/*
 * Marker view type for WebAppTranmitPresenter that declares nothing beyond IBaseV.
 */
package com.vallenix.zebra.live.module.sale.webapptransmit;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface WebAppTransmitV extends IBaseV {
}
