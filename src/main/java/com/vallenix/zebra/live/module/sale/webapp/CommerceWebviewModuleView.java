/*
 * Marker view type for the commerce webview module; it adds nothing to IBaseV and serves as the
 * presenter's view class.
 */
package com.vallenix.zebra.live.module.sale.webapp;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface CommerceWebviewModuleView extends IBaseV {
}
