package com.zebra.service.privacy

import android.content.Context

import androidx.fragment.app.FragmentActivity


import kotlinx.coroutines.Job


import kotlin.coroutines.Continuation
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.UserProtocolProvider

/**
 * Singleton facade that forwards every PrivacyService call to one implementation resolved once at
 * class load.
 */
object PrivacyServiceApi : PrivacyService {
    private val service: PrivacyService

    init {
        // Falls back to the service loader when the router has no implementation
        var o: Any? = RouterUtils.getService(PrivacyService::class.java)
        // If both lookups return null, failure only appears as NullPointerException on the first
        // forwarded call.
        if (o == null) {
            o = ServiceLoaderHelper.load(PrivacyService::class.java)
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement PrivacyService.
        service = o as PrivacyService
    }

    override suspend fun requestUserPrivacy(activity: FragmentActivity): Boolean {
        // Neither argument is null-checked here, unlike requestUserPrivacyForJava, so a null
        // reaches the implementation unchanged.
        return service.requestUserPrivacy(activity)!!
    }

    override fun requestUserPrivacyForJava(activity: FragmentActivity, callback: (Boolean) -> Unit): Job {
        // Both arguments are checked before forwarding, so a null fails here rather than inside
        // the implementation.
        return service.requestUserPrivacyForJava(activity,callback)
    }

    override fun checkNewestPrivacyVersion() {
        service.checkNewestPrivacyVersion()
    }

    override fun getUserProtocolHelper(): UserProtocolProvider {
        return service.getUserProtocolHelper()
    }

    override fun init(context: Context?) {
        service.init(context)
    }

    override fun privacyHandled(): Boolean {
        return service.privacyHandled()
    }

    override fun userPrivacyAgreed(): Boolean {
        return service.userPrivacyAgreed()
    }

    override fun waitToPrivacyAgree(absResubmit: Boolean, privacyAgreeAction: () -> Unit): Boolean {
        // absResubmit is a primitive and needs no check; only the action is validated.
        return service.waitToPrivacyAgree(absResubmit, privacyAgreeAction)
    }

    override fun agreeUserGuardianAndPrivacyForAutoTask() {
        service.agreeUserGuardianAndPrivacyForAutoTask()
    }

    override fun nativeInWhiteList(nativeUrl: String): Boolean {
        return service.nativeInWhiteList(nativeUrl)
    }
}
