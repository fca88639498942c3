/*
 * Sends a one-time manufacturer tracking upload on a fresh install. trackAll returns early unless
 * the package has never been updated and the stored hasOpen flag is unset. Otherwise it collects
 * values from MessageStateHolder.messageFlow and uploads each non-empty one through the track
 * service, in order. It logs any failure and sets hasOpen after a success.
 */
package com.vallenix.android.zebraenglish.track.general

import com.zebra.lib.log.tags.BizTag

import com.vallenix.android.zebraenglish.track.ManufacturerTrackApi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AppContextProvider
import unnamed.BizTagProvider
import unnamed.IBizTag
import unnamed.KvStorage
import unnamed.Logger
import unnamed.MessageStateHolder
import unnamed.Tracker
import unnamed.ZResponse

class CommonTracker: Tracker {

    companion object {
        internal fun CommonTracker.createLogger() = Logger.Tagged("CommonTracker", BizTagProvider.buildTag(this))
    }

    override val bizTag: IBizTag
        get() = BizTag.ManufacturerTrack

    override fun trackAll() {
        // 仅在第一次安装时回传
        val isFirstInstall = runCatching {
            with(AppContextProvider.getAppContext()) {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                // Equal times mean the app has not been updated since it was installed, so
                // upgraded installs are skipped.
                packageInfo.firstInstallTime == packageInfo.lastUpdateTime
            }
        }.getOrElse {
            BizTagProvider.buildTag(this).debug(it, "[IManufacturerTracker]:get isFirstInstall failed")
            // If the package lookup throws, the install counts as first, so the upload still runs
            // unless hasOpen is set.
            true
        }
        if (!isFirstInstall || KvStorage["BaiduTracker", null].getBoolean("hasOpen", false))  {
            BizTagProvider.buildTag(this).info("[CommonTracker]:not first open")
            return
        }
        // Collection runs in GlobalScope, so no caller cancels it, and flatMapConcat finishes each
        // upload flow before starting the next.
        MessageStateHolder.messageFlow
            .filter {
                createLogger().debug("oaid: $it")
                it.isNotEmpty()
            }
            .flatMapConcat { oaid ->
                (ManufacturerTrackApi.INSTANCE.service as ManufacturerTrackApi.TrackService).generalUpload(GeneralTrackInfo(deviceSource = Manufacturer.COMMON.deviceSource, od = oaid))
            }
            .onEach { response ->
                if (response is ZResponse.ErrorBase<*>) {
                    createLogger().error(response.exception, "upload track info error")
                }
            }
            .onEach { response ->
                if (response is ZResponse.Success<*>) {
                    createLogger().debug("upload track info success")
                    // Once this is set, later trackAll calls return early; a failed upload leaves
                    // it unset, so a later call tries again.
                    KvStorage["BaiduTracker", null].putBoolean("hasOpen", true)
                }
            }
            .launchIn(GlobalScope)
    }
}
