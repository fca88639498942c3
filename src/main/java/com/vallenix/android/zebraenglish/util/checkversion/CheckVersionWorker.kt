package com.vallenix.android.zebraenglish.util.checkversion

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.api.MarsApi
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.model.MarsVersionInfo
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppUtils2
import unnamed.DeviceUtils
import unnamed.Logger4
import unnamed.PlaybackResult
import unnamed.PlayerSource
import unnamed.TagBuilder
import unnamed.VersionComparator

/**
 * Check mars for version update information request.
 */
class CheckVersionWorker(
    val useLocalVersion: Boolean,
    val listener: PlayerSource?,
    val localVersionInfo: MarsVersionInfo?
) {

    fun createLogger(): Logger4.Logger2 {
        val builder = TagBuilder.startTag(BizTag.Upgrade, "bizTag", ContainerTag.NativeContainer, "containerTag")
        TagBuilder.appendTags(BizTag.Upgrade, builder, '-', ContainerTag.NativeContainer, '-')
        return TagBuilder.build(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
    }

    /**
     * Step1. Switch to main thread and call listener.onStart().
     * Step2. Request the version information by MarsApi, and report the request duration and result.
     * Step3. Send an intent to broadcast new version event if find new version.
     * Step4. Switch to main thread, and notify listener if it has the interface implementor.
     * @return contains the mars latest version information, and results of the update.
     */
    suspend fun run(): PlaybackResult {
        // Starts as the local info so that, if the fetch fails or returns null, the local info is
        // still returned.
        var newVersionInfo: MarsVersionInfo? = localVersionInfo
        // holds the network exception if no local version information is used
        var checkException: Throwable? = null
        listener?.let {
            // Main.immediate runs inline when already on the main thread, so onStart fires before
            // any network work begins.
            withContext(Dispatchers.Main.immediate) {
                it.onStart()
            }
        }
        val localVersion = localVersionInfo?.currentVersion?.version
        // The network is skipped only when local use is requested and the local version string is
        // non-empty; a null or empty local version forces a fetch.
        if (!useLocalVersion || localVersion.isNullOrEmpty()) {
            // don't use localVersionInfo, fetch newVersionInfo from network.
            val startTs = System.currentTimeMillis()
            try {
                val fetchResult = MarsApi.fetchVersionInfo()
                // A null fetch result keeps the local info and logs no duration, and neither
                // listener callback gets an exception.
                if (fetchResult != null) {
                    val endTs = System.currentTimeMillis()
                    // The request counts all times even there is no version update.
                    val spendTsInMs = endTs - startTs
                    SlsClog.logToConan("api/spend/ke/versions", "isSuccessful" to "true", "loadingDuration" to spendTsInMs.toString())
                    newVersionInfo = fetchResult
                    if (isUpdateAvailable(newVersionInfo)) {
                        LocalBroadcastManager.getInstance(AppUtils2.getAppContext()).sendBroadcast(
                            Intent("new.version")
                        )
                    }
                    createLogger().i("network return newVersionInfo = $newVersionInfo")
                }
            } catch(t: Throwable) {
                // Throwable is caught, so a coroutine cancellation is also recorded as a failed
                // check and reported to the listener.
                checkException = t
                val endTs = System.currentTimeMillis()
                // The request counts all times even there is no version update.
                val spendTsInMs = endTs - startTs
                SlsClog.logToConan("api/spend/ke/versions", "isSuccessful" to "false", "loadingDuration" to spendTsInMs.toString())
            }
        }
        // The update flag is recomputed here because newVersionInfo may be the local info, for
        // which no broadcast was sent.
        val result = PlaybackResult(newVersionInfo, isUpdateAvailable(newVersionInfo))
        listener?.let {
            withContext(Dispatchers.Main.immediate) {
                val throwable = checkException
                if (throwable != null) {
                    // A failed fetch is reported as a null version with the exception, even when
                    // localVersionInfo supplied a fallback that is still returned in the result.
                    it.onResult(null, throwable)
                } else {
                    it.onResult(newVersionInfo?.currentVersion?.version, null)
                }
            }
        }
        return result
    }

    companion object {
        /**
         * Checks whether the given version information is newer than the installed app version.
         *
         * @param newVersion new version info from remote.
         * @return true if the given version is newer than the installed one.
         */
        @JvmStatic
        fun isUpdateAvailable(newVersion: MarsVersionInfo?): Boolean {
            // Null info, or a comparison result of zero or more against the installed version
            // name, means no update.
            return newVersion != null &&
                VersionComparator.compare(
                    DeviceUtils.getVersionName(),
                    newVersion.currentVersion?.version, false
                ) < 0
        }
    }
}
