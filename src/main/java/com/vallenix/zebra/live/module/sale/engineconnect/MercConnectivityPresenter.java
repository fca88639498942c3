/*
 * Abstract presenter base that binds BaseP to the engine connectivity view and presenter contract,
 * leaving all behaviour to subclasses.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

import com.vallenix.zebra.live.common.mvp.BaseP;

public abstract class MercConnectivityPresenter extends BaseP<EngineConnectivityContract.IView> implements EngineConnectivityContract.IPresenter {
}
