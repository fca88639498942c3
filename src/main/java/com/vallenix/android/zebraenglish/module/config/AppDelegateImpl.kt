/*
 * Report logger that provides the application context and uses the user agent as its tag. It sends
 * each log to the logger for the given name and skips NoNetworkException. On flush it announces a
 * network-state change in two ways.
 */
package com.vallenix.android.zebraenglish.module.config

import android.content.Context

import com.vallenix.android.network.exception.NoNetworkException

import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.Logger4
import unnamed.NetworkStateNotifier
import unnamed.NetworkTools
import unnamed.ReportManager2.ReportLogger

class AppDelegateImpl : ReportLogger() {
	override fun getContext(): Context? =
		AppContextProvider.getAppContext().applicationContext
	override fun getTag(): String? =
		NetworkTools.getUserAgent()


	override fun log(name: String, msg: String, e: Throwable?) {
		Logger4.getLogger(name).log(e, msg)
	}

	override fun shouldIgnore(e: Throwable): Boolean {
		// Only the no-network exception is dropped; every other throwable is reported.
		return e is NoNetworkException
	}

	override fun flush() {
		// Posts the event and then sets networkChanged, so listeners on either channel are told.
		ActivityManager2.postEvent("network_state_changed", null)
		NetworkStateNotifier.networkChanged.value = Unit
	}
}
