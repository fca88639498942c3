/*
 * Checks for a newer app version and starts an upgrade, behind the PlaybackController3 interface
 * whose method names don't match what they do. loadData runs CheckVersionWorker and keeps the
 * returned MarsVersionInfo in memory and in MMKV. isReady, isLoading and getSourceUrl only read
 * that cache, so they give useful answers only after loadData has filled it.
 * checkNewVersionAndDoUpdate then picks a browser download, an in-app APK download and install, or
 * a Play Store jump, based on the configured upgrade type. isPlaying and release share MMKV keys
 * and an in-memory flag that decide when the update dialog may show again.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Intent
import android.net.Uri
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.util.checkversion.CheckVersionWorker
import com.vallenix.android.zebraenglish.util.downloadapp.DownloadAppWorker
import com.tencent.mmkv.MMKV
import com.zebra.android.common.model.MarsVersionInfo
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityManager2
import unnamed.AppConfig2
import unnamed.AppUtils2
import unnamed.DeviceUtils
import unnamed.DownloadResult2
import unnamed.Logger4
import unnamed.MarsUpdateCallback
import unnamed.PlaybackController3
import unnamed.PlaybackResult
import unnamed.PlayerSource
import unnamed.ConfigReader
import unnamed.StringResources12
import unnamed.WebFileDownloader
import unnamed.VersionComparator

/**
 * A singleton, so the cache and the busy flags are shared by every caller in the process.
 */
object UpgradeHelper : PlaybackController3 {
    override fun switchSource(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: PlayerSource?,
        downloadAppCallback: MarsUpdateCallback?,
        resultCallback: ((Boolean) -> Unit)?
    ) {
        // The scope is not tied to any lifecycle, so the check keeps running after the caller is
        // gone; the result reaches the main thread only when a callback was given.
        CoroutineScope(Dispatchers.IO).launch {
            val result = checkNewVersionAndDoUpdate(preferredCheckByCacheData, checkVersionCallback, downloadAppCallback)
            resultCallback?.let {
                withContext(Dispatchers.Main) {
                    it.invoke(result)
                }
            }
        }
    }

    override fun seekTo(position: Int) {
        // getState reads this same key back, and returns -1 when nothing was ever written.
        MMKV.defaultMMKV().encode("version", position)
    }

    /**
     * Returns true only when an upgrade path was actually started; it returns false when there is
     * no newer version or when the chosen path fails.
     */
    suspend fun checkNewVersionAndDoUpdate(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: PlayerSource?,
        downloadAppCallback: MarsUpdateCallback?
    ): Boolean {
        getLogger().info("calling checkNewVersionAndDoUpdate")
        val result = loadData(preferredCheckByCacheData, checkVersionCallback)
        // loadData also reports no new version while another check is running, so a call made
        // during a check returns false without upgrading.
        if (!result.hasNewVersion) {
            return false
        }
        var triggerUpgrade = false
        when (ZebraUpgradeConfigManager.config.appUpgradeType) {
            is AppUpgradeType.Browser -> {
                // triggerUpgrade becomes true whenever a URL exists, even if there is no live
                // activity and the download never starts.
                if (!result.versionInfo?.currentVersion?.url.isNullOrEmpty()) {
                    val activity = ActivityManager2.getInstance().currentActivity
                    if (activity != null && !activity.isFinishing) {
                        WebFileDownloader.download(activity, result.versionInfo?.currentVersion?.url)
                    } else {
                        getLogger().info("CurrentActivity is null or CurrentActivity is Finishing")
                    }
                    triggerUpgrade = true
                }
            }

            is AppUpgradeType.Internal -> {
                triggerUpgrade = upgradeByInternalApp(result, downloadAppCallback)
            }

            is AppUpgradeType.Market -> {
                getLogger().info("doUpdate(): jump to GooglePlay")
                triggerUpgrade = try {
                    // A failed package lookup is logged and the store intent is still built, with
                    // an empty id.
                    val packageName = try {
                        val packageManager = AppUtils2.getAppContext().packageManager
                        val packageInfo = packageManager.getPackageInfo(
                            AppUtils2.getAppContext().packageName,
                            0
                        )
                        packageInfo.packageName
                    } catch (e: Exception) {
                        Logger4.create("DeviceInfoUtil").error(e)
                        ""
                    }
                    val packageManager = AppUtils2.getAppContext().packageManager
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // The intent first targets the Play Store app; if nothing resolves it, the web
                    // URL with no package lets any browser open it.
                    intent.setPackage("com.android.vending")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent.resolveActivity(packageManager) == null) {
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        intent.setPackage(null)
                    }
                    // With no current activity, nothing is started, yet the branch still returns
                    // true.
                    ActivityManager2.getInstance().currentActivity?.startActivity(intent)
                    true
                } catch (e: Throwable) {
                    getLogger().error(e)
                    false
                }
            }

            else -> {}
        }
        return triggerUpgrade
    }

    override fun isPlaying(): Boolean {
        // True only when the dialog hasn't been shown in this process, the cache has an alert, and
        // either its key differs from the last shown one or the interval has passed. Example:
        // interval 86400000 and last shown 90000000 ms ago gives true. A null interval counts as
        // 0, so any elapsed time passes. No cache or no alert gives false.
        return !updateDialogShown
                && cachedVersionInfo?.alert?.let {
            MMKV.defaultMMKV().decodeString("last.update.dialog.show.key") != it.alertKey
                    || System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong("last.update.dialog.show.time") >= (it.alertInterval ?: 0L)
        } ?: false
    }

    override suspend fun loadData(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: PlayerSource?
    ): PlaybackResult {
        // The early result keeps the cached info but reports no new version.
        val zero = PlaybackResult(cachedVersionInfo, false)
        // The flag keeps checks from overlapping; a caller arriving mid-check gets the early
        // result at once.
        if (checkingVersion) {
            return zero
        }
        checkingVersion = true
        val result = try {
            // The worker gets the current cache; a non-null returned info replaces the memory
            // cache, is persisted, and its audit version is stored, or an empty string when it is
            // null.
            CheckVersionWorker(preferredCheckByCacheData, checkVersionCallback, cachedVersionInfo).run().apply {
                versionInfo?.let {
                    this@UpgradeHelper.cachedVersionInfo = it

                    cacheVersionInfo(it)

                    MMKV.defaultMMKV().encode("kv_audit_version", it.auditVersion ?: "")
                }
            }
        } catch (e: Throwable) {
            checkingVersion = false
            throw e
        }

        // The fetch time comes from the server clock and is written only when the worker returns
        // normally.
        MMKV.defaultMMKV().encode("last.marsinfo.fetched.time", NetworkStore.getInstance().serverTime)
        // If the worker throws, checkingVersion is reset before the exception propagates.
        checkingVersion = false
        return result
    }

    override fun isReady(): Boolean {
        val hasNewVersion = cachedVersionInfo?.let {
            // A negative comparison between the installed version name and the cached current
            // version means an update is available. With no cache the answer is false.
            VersionComparator.compare(DeviceUtils.getVersionName(), it.currentVersion?.version, false) < 0
        } ?: false
        getLogger().info("checkNewVersionByCacheData hasNewVersion = $hasNewVersion")
        return hasNewVersion
    }

    override fun isLoading(): Boolean {
        // Forced update comes from the cached alert; it is false when there is no cache or no
        // alert.
        return cachedVersionInfo?.alert?.forceUpdate ?: false
    }

    override fun getState(): Int {
        return MMKV.defaultMMKV().decodeInt("version", -1)
    }

    override fun getSourceUrl(): String? {
        return cachedVersionInfo?.alert?.alertText
    }

    override fun stop() {
        // Clears both the memory and the persisted cache, then raises the referral red-dot
        // setting.
        cachedVersionInfo = null
        cacheVersionInfo(null)
        ConfigReader.putBoolean(AppConfig2.defaultSettings, "referral_new_version_red_dot", true)
    }

    override fun release() {
        // Records the key and time that isPlaying compares against, and the flag blocks the dialog
        // for the rest of the process.
        MMKV.defaultMMKV().encode("last.update.dialog.show.key", cachedVersionInfo?.alert?.alertKey)
        MMKV.defaultMMKV().encode("last.update.dialog.show.time", System.currentTimeMillis())
        updateDialogShown = true
    }

    private fun getLogger(): Logger4.Logger {
        val bizTag = BizTag.Upgrade
        val containerTag = ContainerTag.NativeContainer
        // no function tag is given, so the last part of the tag is "null"
        return Logger4.create("${bizTag.tag}-${containerTag.tag}-null")
    }

    /**
     * Volatile because the cache is written on IO threads and read from others.
     */
    @Volatile
    private var cachedVersionInfo: MarsVersionInfo? = null

    /**
     * Kept only in memory, so it starts over as false on each process start.
     */
    private var updateDialogShown = false
    private var checkingVersion = false
    /**
     * Atomic so that compareAndSet lets only one internal download run at a time.
     */
    private var downloading: AtomicBoolean = AtomicBoolean(false)

    private fun cacheVersionInfo(info: MarsVersionInfo?) {
        // Persisting errors are caught and dropped, so a storage failure doesn't abort the check.
        try {
            Result.success(
                MMKV.defaultMMKV().encode("zebraUpgrade.last.cached.version.info", info)
            )
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    private suspend fun upgradeByInternalApp(result: PlaybackResult, downloadAppCallback: MarsUpdateCallback?): Boolean {
        val downloadAppResult: DownloadResult2?
        if (result.versionInfo?.currentVersion?.url.isNullOrEmpty()) {
            // Without a download URL the internal path does nothing and reports false.
            return false
        }

        getLogger().info("calling DownloadAppWorker.run(), ${result.versionInfo?.currentVersion?.url}")
        // Only one in-app download at a time. A second caller shows the running download's
        // progress dialog and reports no upgrade triggered.
        if (!downloading.compareAndSet(false, true)) {
            withContext(Dispatchers.Main.immediate) {
                ZebraUpgradeConfigManager.config.downloadAppProgressDialog?.setIndeterminate(false)
            }
            return false
        }
        // When the remote switch is off or not cached, no download happens and the installer gets
        // a null result.
        val enableDownloadSwitch = ConfigServiceApi.getSwitchManager().getCachedBooleanByKey("zebraUpgrade.enableUpgradeDownloadInApp", false)
        getLogger().info("enableDownloadSwitch = $enableDownloadSwitch")
        if (enableDownloadSwitch) {
            val context = AppUtils2.getAppContext()
            val externalFilesAppDir: File? = context.getExternalFilesDir("")
            val tempAppPath: String
            // With no external files dir, the APK goes to internal storage, and chmod 644 is
            // attempted so the installer can read it; a failed chmod is ignored.
            if (externalFilesAppDir == null) {
                tempAppPath = "${context.filesDir?.absolutePath}/update.apk"
                try {
                    Runtime.getRuntime().exec("chmod 644 $tempAppPath")
                } catch (e: Throwable) {
                }
            } else {
                tempAppPath = "${externalFilesAppDir.absolutePath}/update.apk"
            }
            downloadAppResult = try {
                DownloadAppWorker(result.versionInfo, tempAppPath, downloadAppCallback).run()
            } catch (e: Throwable) {
                // The busy flag is cleared before rethrowing, so a failed download doesn't block
                // later attempts.
                downloading.set(false)
                throw e
            }
        } else {
            downloadAppResult = null
        }
        downloading.set(false)
        val packageInstallerEnabled = ZebraUpgradeConfigManager.config.enablePackageInstaller
        getLogger().info("packageInstallerEnabled = $packageInstallerEnabled")
        val installResult = ApkInstaller.installApk(downloadAppResult, packageInstallerEnabled)
        // Outcomes are checked in order: install success; the toast-on-failure config; the package
        // installer being enabled; then a browser download of the cached URL, skipped when install
        // permission was refused.
        if (installResult == ApkInstallResult.INSTALL_SUCCESS) {
            return true
        } else if (ZebraUpgradeConfigManager.config.showToastWhenInstalledFailedOnPotter) {
            withContext(Dispatchers.Main.immediate) {
                showToast(LangUtils.formatString(StringResources12.zebraupgrade_app_upgrade_failed_trylater))
            }
            return false
        } else if (packageInstallerEnabled) {
            return false
        } else if (!cachedVersionInfo?.currentVersion?.url.isNullOrEmpty()) {
            if (installResult == ApkInstallResult.UNAUTHORIZED_INSTALL_PERMISSION) {
                return false
            }
            val activity = ActivityManager2.getInstance().currentActivity
            if (activity != null && !activity.isFinishing) {
                WebFileDownloader.download(activity, cachedVersionInfo?.currentVersion?.url)
            } else {
                getLogger().info("CurrentActivity is null or CurrentActivity is Finishing")
            }
            // Returns true even when no activity could start the browser download.
            return true
        } else {
            return false
        }
    }
}
