/*
 * Pairs a view interface, which receives connection progress, errors with their error and quit
 * codes, and an end callback, with a presenter that handles reload clicks.
 */
package com.vallenix.zebra.live.module.sale.engineconnect

import com.vallenix.zebra.live.common.mvp.IBaseP
import com.vallenix.zebra.live.common.mvp.IBaseV

interface EngineConnectivityContract {
    interface IView: IBaseV {

        fun setTCPConnecting(connecting: Boolean)

        fun setUDPConnecting(connecting: Boolean)

        /**
         * startEngine defaults to false, so callers that omit it get the plain connecting state.
         */
        fun onConnecting(startEngine: Boolean = false)

        fun onConnected()

        fun onError(errorCode: Int, quitCode: Int)

        fun onUDPConnecting(udpReConnectAttemptCount: Int)

        fun onEnd()
    }

    interface IPresenter: IBaseP<IView> {
        fun onReloadClick()
    }
}
