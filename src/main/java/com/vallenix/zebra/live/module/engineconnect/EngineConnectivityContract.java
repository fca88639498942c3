/*
 * Connection-status contract between the engine presenters and their view: the view receives UDP
 * and TCP connecting state, a UDP status code and a final connected notice, while the presenter
 * adds nothing beyond IBaseP.
 */
package com.vallenix.zebra.live.module.engineconnect;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface EngineConnectivityContract {

    interface IView extends IBaseV {

        void setUDPConnecting(boolean connected);

        void setTCPConnecting(boolean connected);

        void onUDPConnecting(int status);

        void onConnected();
    }

    interface IPresenter extends IBaseP<IView> {

    }
}
