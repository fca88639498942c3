/*
 * Routed service that supplies singleton helpers and fixed key names, and sets up commerce
 * lifecycles per process. initLifecycle reads the current process name: if it equals the package
 * name, setup waits for privacy consent; if it contains the moment suffix, setup runs at once.
 */
package com.zebra.biz.live.commerce

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.service.privacy.PrivacyServiceApi

import unnamed.AppContextProvider
import unnamed.CommerceAndroidCaller
import unnamed.ProcessNameHelper
import unnamed.ResourceDownloaderInitializer
import unnamed.SubscribeStatusAdapter
import unnamed.SubscribeStatusApi

@Route(path = "/CommerceService/CommerceService")
class CommerceServiceImpl : CommerceService {

    /**
     * Left empty; setup happens in initLifecycle.
     */
    override fun init(context: Context?) {

    }

    override fun getSubscribeHelper(): SubscribeStatusApi = SubscribeStatusAdapter.INSTANCE

    override fun getCommerceAndroidCaller(): CommerceAndroidCaller = ResourceDownloaderInitializer.INSTANCE

    override fun getEpisodeKey(): String = "episodeId"
    override fun getFromKey(): String = "from"

    override fun initLifecycle() {
        // Main process: initialise the caller once privacy consent is given
        if (AppContextProvider.getContext().packageName == ProcessNameHelper
                .getProcessName(AppContextProvider.getContext())
        ) {
            // initLifecycles runs only inside this callback, after consent.
            PrivacyServiceApi.waitToPrivacyAgree(false) {
                CommerceServiceApi.commerceAndroidCaller.initLifecycles(AppContextProvider.getApplication())
            }
        }

        // Moment process: initialise the caller right away
        val context = AppContextProvider.getContext()
        val processName: String? = ProcessNameHelper.getProcessName(context)
        // A null process name skips this branch; both branches can match only if the package name
        // itself contains the suffix.
        if (processName != null && processName.contains(":zebraMoment")) {
            CommerceServiceApi.commerceAndroidCaller.initLifecycles(AppContextProvider.getApplication())
        }
    }

}
