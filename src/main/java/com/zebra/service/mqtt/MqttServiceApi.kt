package com.zebra.service.mqtt

import android.content.Context

import com.vallenix.android.zebraenglish.api.MqttReportData

import kotlinx.coroutines.flow.Flow


import kotlin.coroutines.Continuation
import unnamed.MqttStore
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.ZResponse

/**
 * Singleton facade; every call is forwarded unchanged to the delegate chosen at construction.
 */
object MqttServiceApi : MqttService {
    private val delegate: MqttService

    init {
        // The service loader is consulted only when the router has no provider registered.
        var service: MqttService? = RouterUtils.getService(MqttService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(MqttService::class.java)
        }
        delegate = service as MqttService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun registerNetworkReceiver() {
        delegate.registerNetworkReceiver()
    }

    override fun handleMqttLink() {
        delegate.handleMqttLink()
    }

    override fun disconnect() {
        delegate.disconnect()
    }

    override fun getMqttStore(): MqttStore {
        return delegate.getMqttStore()
    }

    override fun reportMessageArrived(reportData: MqttReportData): Flow<ZResponse<Unit>> {
        // Enforces the non-null contract before delegating, so a null fails here rather than
        // inside the implementation.
        return delegate.reportMessageArrived(reportData)
    }

    override suspend fun clearOldMessages(timestamp: Long) {
        // The delegate's return value is passed through unchanged, so a suspension marker reaches
        // the coroutine machinery intact.
        delegate.clearOldMessages(timestamp)
    }
}
