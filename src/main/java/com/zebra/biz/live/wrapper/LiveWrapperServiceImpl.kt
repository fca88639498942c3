/*
 * Implements the live wrapper service registered under an ARouter route. It hands out singleton
 * helpers for accounts, activity launching, argument constants, predownload and local engine
 * logging, and passes disk cache work to TutorDiskCacheHelper. init() runs two setups in turn,
 * each gated by the current process name. In the main process the account wrapper is initialised
 * at once and gets its "tvFiles" directory only after privacy consent. In a ":zebraMoment" process
 * it is initialised, given the directory and reset right away. Both setups look the service up
 * through LiveServiceHolder, so nothing happens while that holder is empty.
 */
package com.zebra.biz.live.wrapper

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.engine.common.LogToLocalCallback
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.Type
import com.zebra.service.privacy.PrivacyServiceApi
import java.io.File
import java.io.IOException
import unnamed.AccountManager
import unnamed.AccountManagerImpl
import unnamed.AppContextProvider
import unnamed.LiveActivityLauncher
import unnamed.LiveActivityLauncherImpl
import unnamed.LiveAndroidArgumentConstWrapper
import unnamed.LiveAndroidArgumentConstWrapperImpl
import unnamed.LiveEngineLocalLogCallbackImpl
import unnamed.LivePredownloadLoggerHolder
import unnamed.LivePredownloadLoggerWrapper
import unnamed.LivePredownloadWrapper
import unnamed.LivePredownloadWrapperImpl
import unnamed.LiveServiceHolder
import unnamed.ProcessNameHelper

@Route(path = "/liveWrapper/LiveWrapperService")
class LiveWrapperServiceImpl : LiveWrapperService {
    /**
     * The annotation makes IOException from TutorDiskCacheHelper a checked exception for Java
     * callers.
     */
    @Throws(IOException::class)
    override fun getDataDir(): File = TutorDiskCacheHelper.getDataDir()

    override fun getLiveAndroidWrapper(): AccountManager = AccountManagerImpl

    override fun getLiveActivityLauncher(): LiveActivityLauncher = LiveActivityLauncherImpl

    override fun getLiveAndroidArgumentConstWrapper(): LiveAndroidArgumentConstWrapper {
        return LiveAndroidArgumentConstWrapperImpl
    }

    override fun getLivePredownloadWrapper(): LivePredownloadWrapper {
        return LivePredownloadWrapperImpl.instance
    }

    override fun getLiveEngineLocalLogCallback(): LogToLocalCallback {
        return LiveEngineLocalLogCallbackImpl
    }

    override fun isTest(): Boolean {
        return isTestImpl()
    }

    override fun clearExpiredData() {
        TutorDiskCacheHelper.clearExpiredData()
    }

    /**
     * This replaces whatever logger LivePredownloadLoggerHolder held, so only the last one set is
     * kept.
     */
    override fun setLivePredownloadLoggerWrapper(wrapper: LivePredownloadLoggerWrapper) {
        LivePredownloadLoggerHolder.logger = wrapper
    }

    /**
     * The main-process step runs first and the teach-process step second. A package name cannot
     * contain ':', so at most one of them passes its process check.
     */
    override fun init() {
        initMainProcess()
        initTeachProcess()
    }

    /**
     * This overload is empty; setup happens only in the no-argument init.
     */
    override fun init(context: Context?) {}

    /**
     * Returns true only when the product config reports a non-online environment and the host name
     * equals the TST, DEV or CUSTOM type name. For example, an online build with host TST gives
     * false.
     */
    private fun isTestImpl(): Boolean {
        val host = NetworkStore.getInstance().hostName
        return ProductConfigManager.getInstance().isNotOnlineEnv
                && (TextUtils.equals(host, Type.TST.getName())
                || TextUtils.equals(host, Type.DEV.getName())
                || TextUtils.equals(host, Type.CUSTOM.getName()))
    }

    private fun initMainProcess() {
        val context = AppContextProvider.getAppContext()
        val processName = ProcessNameHelper.getProcessName(context)
        // Only the process named exactly after the package goes on; other processes return,
        // including one whose name is null.
        if (context.packageName != processName) {
            return
        }
        val app = LiveServiceHolder.liveWrapperService
        // init runs immediately, before privacy consent.
        app?.getLiveAndroidWrapper()?.init(AppContextProvider.getAppContext())
        // The directory setup is deferred until privacy is agreed. The block reads the holder
        // again when it runs instead of reusing app.
        PrivacyServiceApi.waitToPrivacyAgree(false) {
            LiveServiceHolder.liveWrapperService?.getLiveAndroidWrapper()?.initWithDir(
                AppContextProvider.getAppContext(),
                File(StorageUtil.externalPackageDir, "tvFiles")
                    .also { with(StorageUtil) { it.ensureDirectory() } }
            )
        }
    }

    private fun initTeachProcess() {
        val context = AppContextProvider.getAppContext()
        val processName = ProcessNameHelper.getProcessName(context)

        // A null name, or a name without ":zebraMoment", returns here. Unlike the main process,
        // there is no privacy wait.
        if (processName == null || !processName.contains(":zebraMoment")) {
            return
        }

        LiveServiceHolder.liveWrapperService?.let {
            it.getLiveAndroidWrapper()?.init(AppContextProvider.getAppContext())

            it.getLiveAndroidWrapper()?.initWithDir(
                AppContextProvider.getAppContext(),
                File(StorageUtil.externalPackageDir, "tvFiles")
                    .also { with(StorageUtil) { it.ensureDirectory() } }
            )

            // reset runs last, after init and initWithDir.
            it.getLiveAndroidWrapper()?.reset()
        }
    }
}
