/*
 * Routes server-pushed business messages from the live engine to registered receivers, sorted by
 * message type. The engine callback from getLiveEngineCallback gets every radio payload and keeps
 * only DownMessages that isServiceMsg accepts. For those, dispatchDownMessage reads the JSON,
 * decodes the inner data object into each matching receiver's dataClass and passes it to that
 * receiver's onRawDataReceived. Receivers are held in one list that addReceiver and removeReceiver
 * change; attach and detach do nothing.
 */
package com.vallenix.zebra.live.module.sale.servermsgdispatch

import com.vallenix.zebra.live.common.mvp.IBaseP
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.DownMessage
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import org.json.JSONObject
import unnamed.JsonDecoder

class ServerMsgDispatchPresenter : IBaseP<IServerMsgDispatchV>, LiveEngineCallbackSupplier {

    /**
     * Holds receivers in the order they were added, which is also the order they get each message.
     */
    private val receivers = ArrayList<ServerMsgReceiver<*>>()

    private val liveControllerCallback = object : LiveControlCallbackAdapter() {

        override fun onRadio(data: IUserData?) {
            if (data is DownMessage && ServerMsgDispatchPresenter.isServiceMsg(data)) {
                dispatchDownMessage(data)
            }
        }

    }

    /**
     * Non-JSON text, or a missing msgType or data key, throws here before the per-receiver
     * runCatching below, so that error is not logged by this method.
     */
    private fun dispatchDownMessage(message: DownMessage) {
        val jsonObj = JSONObject(message.data)
        val msgType = jsonObj.getInt("msgType")
        val dataJsonObj = JSONObject(jsonObj.getString("data"))
        // Several receivers can share one typeNumber, and each of them gets its own decoded copy;
        // if no receiver matches, the message is dropped without a log.
        val applicableReceivers = receivers.filter { it.typeNumber == msgType }
        applicableReceivers.forEach {
            // A decode or receiver exception is logged, and the loop goes on to the next receiver.
            runCatching {
                val targetClass = it.dataClass
                val data = JsonDecoder.fromJson3(dataJsonObj.toString(), targetClass.java)
                (it as ServerMsgReceiver<Any>).onRawDataReceived(data)
            }.onFailure { ex ->
                clogger.e("dispatchError", ex.message)
            }
        }
    }

    /**
     * Duplicates are found by equals, so a receiver added twice is called once for each message.
     */
    fun addReceiver(receiver: ServerMsgReceiver<*>) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver)
        }
    }

    fun removeReceiver(receiver: ServerMsgReceiver<Any>) {
        receivers.remove(receiver)
    }

    override fun getLiveEngineCallback(): ILiveControllerCallback = liveControllerCallback

    override fun attach(view: IServerMsgDispatchV) {
    }

    override fun detach() {
    }

    companion object {
        private const val BUSINESS_CODE = 20002
        private const val UNLIMITED_CODE = 3
        private const val LIMITED_CODE = 4

        private val clogger = LiveClogFactory.createBaseLog("serverMsgDispatch")


        /**
         * Returns true only for business 20002 with code 3 or 4; for example, business 20002 with
         * code 5 returns false.
         */
        fun isServiceMsg(downMessage: DownMessage): Boolean {
            if (downMessage.business == BUSINESS_CODE) {
                val code = downMessage.code
                if (code == UNLIMITED_CODE || code == LIMITED_CODE) {
                    return true
                }
            }
            return false
        }
    }

}
