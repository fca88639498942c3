package com.zebra.android.login.verify.api

import android.content.Context

import kotlinx.coroutines.flow.SharedFlow

import unnamed.StringBuilderFactory
import unnamed.HomeDialogConfig2
import unnamed.RouterUtils

/**
 * A process-wide facade that forwards every call to the routed implementation.
 */
object BizLoginVerifyServiceApi : IBizLoginVerifyService {

    private val delegate: IBizLoginVerifyService

    /**
     * Fails fast with "class:IBizLoginVerifyService has no service" when no implementation is
     * registered. Because this runs in static init, the first access throws.
     */
    init {
        val service: Any? = RouterUtils.getService(IBizLoginVerifyService::class.java)
        if (service == null) {
            val append = StringBuilderFactory.create("class:").append(IBizLoginVerifyService::class.simpleName)
            val string = append.append(" has no service").toString()
            throw IllegalStateException(string)
        } else {
            delegate = service as IBizLoginVerifyService
        }
    }

    override fun getKickOut(): HomeDialogConfig2 {
        return this.delegate.getKickOut()
    }

    override fun getOnVerifyFinish(): SharedFlow<Unit> {
        return this.delegate.getOnVerifyFinish()
    }

    override fun init(context: Context?) {
        this.delegate.init(context)
    }

    // Eager initialization means the first touch of the class needs the router to be ready.
}
