/*
 * Abstract base shared by the live and replay engine connectivity presenters, binding both to the
 * connectivity view contract.
 */
package com.vallenix.zebra.live.module.engineconnect;

import com.vallenix.zebra.live.common.mvp.BaseP;

public abstract class EngineConnectivityPresenter extends BaseP<EngineConnectivityContract.IView>
        implements EngineConnectivityContract.IPresenter {

}
