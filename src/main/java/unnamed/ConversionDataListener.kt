/*
 * AppsFlyer calls these four callbacks. Only a successful conversion changes shared state, by
 * replacing the value of AppsFlyerInitHelper.conversionDataFlow; the other three callbacks only
 * log through the helper's logger.
 */
package unnamed

import com.appsflyer.AppsFlyerConversionListener

/**
 * Receives the install attribution from the AppsFlyer SDK: conversion data goes to
 * AppsFlyerInitHelper.conversionDataFlow, failures are logged.
 */
class ConversionDataListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        AppsFlyerInitHelper.getLogger().i("onConversionDataSuccess: $data")
        // A null map is published as an empty map, so collectors of the flow never see null. toMap
        // copies the SDK's mutable map into a read-only one.
        AppsFlyerInitHelper.conversionDataFlow.value = data?.toMap() ?: emptyMap()
    }

    override fun onConversionDataFail(error: String?) {
        AppsFlyerInitHelper.getLogger().i("onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        AppsFlyerInitHelper.getLogger().i("onAppOpenAttribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        AppsFlyerInitHelper.getLogger().i("onAttributionFailure: $error")
    }
}
