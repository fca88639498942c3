/*
 * Marker view type for WhiteListPresenter that adds nothing to IBaseV.
 */
package com.vallenix.zebra.live.module.sale.whitelist;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface WhiteListPresenterV extends IBaseV {
}
