/*
 * Reads this app's install-attribution record from Huawei AppGallery's content provider and turns
 * columns 1 to 4 into a HuaweiTrackInfo. It then collects MessageStateHolder.messageFlow and
 * uploads that info once for each non-empty value, sent as od. Upload errors and successes are
 * logged. If the query throws or finds no usable row, the error is logged and no upload or
 * collection starts.
 */
package com.vallenix.android.zebraenglish.track.huawei

import android.database.Cursor
import android.net.Uri

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.track.ManufacturerTrackApi
import com.zebra.lib.log.tags.BizTag

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AppUtils2
import unnamed.BizTagProvider
import unnamed.Logger
import unnamed.IBizTag
import unnamed.MessageStateHolder
import unnamed.Tracker
import unnamed.ZResponse

class HuaweiTracker : Tracker {

    override fun trackAll() {
        val packageName = AppUtils2.getAppContext().packageName
        // AppGallery exposes the track info of this package through its content provider
        val uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
        var cursor: Cursor? = null
        var trackInfo: HuaweiTrackInfo? = null
        try {
            // The package name is passed as the only selection argument with a null selection, so
            // the provider picks the row for this app.
            cursor = AppUtils2.getContentResolver2().query(uri, null, null, arrayOf(packageName), null)
            if (cursor != null) {
                cursor.moveToFirst()
                BizTagProvider.buildTag(this).info("[Huawei]:" + "packageName= $packageName")
                // With four or fewer columns, index 4 would not exist, so the record is treated as
                // unsupported and trackInfo stays null.
                if (cursor.columnCount <= 4) {
                    BizTagProvider.buildTag(this).debug("[Huawei]:" + "AppGallery not support")
                } else {
                    // Column 0 is never read; only columns 1 to 4 are read as strings.
                    val enterAppGalleryTime = cursor.getString(1)
                    val installedTime = cursor.getString(2)
                    val downloadTime = cursor.getString(3)
                    val trackId = cursor.getString(4)
                    BizTagProvider.buildTag(this).info("[Huawei]:" + "trackId = $trackId")
                    SlsClog.logToConan("huaweiTrackId", Pair("trackId", trackId))
                    trackInfo = HuaweiTrackInfo(enterAppGalleryTime = enterAppGalleryTime,
                        installedTime = installedTime,
                        downloadTime = downloadTime,
                        attribution = trackId)
                }
            }
        } catch (e: Exception) {
            BizTagProvider.buildTag(this).error(e, "[Huawei]:")
        } finally {
            // Closing in finally frees the cursor whether the read worked or threw.
            cursor?.close()
        }

        if (trackInfo == null) {
            BizTagProvider.buildTag(this).info("[Huawei]:" + "trackId = null 2")
        }
        // Returning here means the flow below is never collected.
        if (trackInfo == null) {
            BizTagProvider.buildTag(this).info("[Huawei]:" + "no huawei trackInfo")
            return
        }

        // flatMapConcat runs the uploads one at a time in emission order, so a new value waits for
        // the previous upload flow to finish.
        MessageStateHolder.messageFlow
            .filter {
                Logger.Tagged("Huawei", BizTagProvider.buildTag(this)).info("oaid: $it")
                it.isNotEmpty()
            }
            .flatMapConcat { oaid ->
                (ManufacturerTrackApi.INSTANCE.service as ManufacturerTrackApi.TrackService).huaweiUpload(trackInfo.copy(od = oaid))
            }
            .onEach {
                if (it is ZResponse.ErrorBase<*>) {
                    Logger.Tagged("Huawei", BizTagProvider.buildTag(this))
                        .error(it.exception, "upload track info error")
                }
            }
            .onEach {
                if (it is ZResponse.Success<*>) {
                    Logger.Tagged("Huawei", BizTagProvider.buildTag(this))
                        .info("upload track info success")
                }
            }
            .launchIn(GlobalScope)
    }

    override val bizTag: IBizTag get() {
        return BizTag.ManufacturerTrack
    }
}
