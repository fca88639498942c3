/*
 * Decides, each time an activity starts or stops, whether resource pre-download runs and how,
 * based on the "preDownload.mode" switch. Mode 0 disables the service path, 1 allows injectable
 * pages only, 2 allows whitelisted classes, and 3 allows anything outside the live packages and
 * the blacklist. onActivityStarted and onActivityStopped update activeActivityCount and forward to
 * handlePageStart and handlePageStop, and a user change replays the top activity through the same
 * two methods. A start may clear the resource cache and then bind or start PreDownloadService, or
 * it may post a PageEntry on EventBus. When the count reaches zero and stays there for
 * postDelayMillis, modes 2 and 3 post a background event, and mode 1 can schedule a periodic
 * PreDownloadWorker.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.vallenix.android.zebraenglish.predownloader.predownload.inject.Injector
import com.vallenix.android.zebraenglish.predownloader.predownload.utils.PreDownloadTag
import com.vallenix.android.zebraenglish.predownloader.predownload.work.PreDownloadWorker
import com.zebra.android.change.user.ChangeUserFlows
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityTracker2
import unnamed.ActivityManager2
import unnamed.AppUtils2
import unnamed.BaseActivityLifecycle
import unnamed.Logger4
import unnamed.PageEntry
import unnamed.PreDownloadStateLogger
import unnamed.ResourceCacheCleaner
import unnamed.ValueHelper
import unnamed.ViewUtilsKt2
import java.util.concurrent.TimeUnit

class PreDownloadLifecycleCallbacks : BaseActivityLifecycle() {

    /**
     * Starts at ActivityTracker2.startedCount rather than zero and is then adjusted by the start
     * and stop callbacks. Everywhere in this class, a value of zero means the app is in the
     * background.
     */
    var activeActivityCount: Int = ActivityTracker2.startedCount
    /**
     * Guards against launching the cache-clear and service start more than once. It is set before
     * the coroutine runs and cleared only when that coroutine aborts because no activity is
     * started, so later qualifying starts post a code-200 PageEntry instead.
     */
    var preDownloadStarting = false
    /**
     * Delay before handlePageStop re-checks the count. A zero that lasts less than this, such as a
     * stop followed quickly by another start, is logged as a misjudgement and ignored.
     */
    val postDelayMillis = 1000L


    /**
     * A getter, so the logger is looked up again on every access rather than stored.
     */
    private val logger
        get() = Logger4.getLogger(PreDownloadTag.PreDownloadLifecycleCallbacks.tag)


    /**
     * A member extension, so it can only be called inside this class. It reports whether Injector
     * treats the activity as a home page.
     */
    fun Activity.isInjectable(): Boolean {
        return Injector.checkIsHomeActivityCallback(this)
    }

    fun handlePageStart(activity: Activity) {
        val pageName = activity.javaClass.simpleName

        // 重置可播放状态
        BaseSubjectServiceApi.zbPreStaticsHelper.setReleasePlayer(false)

        Logger4.getLogger("ZbPre").log("onActivityStarted: $pageName")

        // Until Injector is enabled, starts are only logged, so no mode logic runs.
        if (!Injector.enabled) {
            Logger4.getLogger("ZbPre").d("onActivityStarted, Injector not init")
            return
        }

        //预下载开关逻辑
        val preDownloadType = ConfigServiceApi.switchManager.getInt(
            "preDownload.mode",
            if (ProductConfigManager.isProduct2411()) 2 else 3
        )

        if (preDownloadType != 0) {
            //预下载开关开启
            val className = activity.javaClass.name
            // Reads the switch a second time rather than reusing preDownloadType. Mode 0 cannot
            // reach this point, so it falls into else and gives false.
            val downloadEnabled = when (ConfigServiceApi.switchManager.getInt(
                "preDownload.mode",
                if (ProductConfigManager.isProduct2411()) 2 else 3
            )) {
                1 -> {
                    activity.isInjectable()
                }

                2 -> {
                    className in Injector.urlWhitelist
                }

                3 -> {
                    // Mode 3 admits nothing while the blacklist is empty. For example, with an
                    // empty urlBlacklist every page gives false, even pages outside both live
                    // packages.
                    !className.contains("com.vallenix.zebra.live")
                            && !className.contains("com.vallenix.tutor.live")
                            && Injector.urlBlacklist.isNotEmpty()
                            && className !in Injector.urlBlacklist
                }

                else -> false
            }

            if (downloadEnabled) {
                if (!preDownloadStarting) {
                    preDownloadStarting = true
                    Logger4.getLogger("ZbPre")
                        .i("before startService, realClear Start page:$pageName")
                    // The cache clear runs on IO, while the count check and the service call
                    // resume on Main after the clear has finished.
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            ResourceCacheCleaner.INSTANCE.callClearResourceCache()
                            Logger4.getLogger("ZbPre")
                                .i("before startService, realClear Done")
                        }

                        // The clear can take long enough for the app to go to the background. In
                        // that case the flag is reset so that the next qualifying start can try
                        // again.
                        if (activeActivityCount == 0) {
                            preDownloadStarting = false
                            Logger4.getLogger("ZbPre")
                                .d("app is in background, abort starting Service")
                            return@launch
                        }

                        val service = Intent(activity, PreDownloadService::class.java)
                        // Injectable activities bind with BIND_AUTO_CREATE, which creates the
                        // service if needed and ties its life to the binding. The connection
                        // object only logs.
                        if (activity.isInjectable()) {
                            val conn = object : ServiceConnection {
                                override fun onServiceConnected(name: ComponentName?, b: IBinder?) {
                                    Logger4.getLogger("ZbPre").log("onServiceConnected")
                                }

                                override fun onServiceDisconnected(name: ComponentName?) {
                                    Logger4.getLogger("ZbPre").d("onServiceDisconnected")
                                }
                            }
                            activity.bindService(service, conn, Context.BIND_AUTO_CREATE)
                            Logger4.getLogger("ZbPre")
                                .i("startService, bind:$pageName")
                        } else {
                            try {
                                // Any exception thrown by startService is caught and logged, so
                                // the lifecycle callback never throws.
                                activity.startService(service)
                                logger.log("startService, not bind:$pageName")
                            } catch (e: Exception) {
                                logger.e(e)
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().post(PageEntry(200, pageName, false))
                }

                // The running check only looks at the first 20 services returned by
                // ActivityManager, and its result is only logged.
                Logger4.getLogger("ZbPre")
                    .i("start onActivityStarted:$pageName, isServiceRunning: ${
                        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .getRunningServices(20)
                            .any { it.service.className == PreDownloadService::class.java.name }
                    }")
            } else {
                Logger4.getLogger("ZbPre").i("stop onActivityStarted:$pageName")
                // Pages that do not qualify still post a code-100 PageEntry carrying whatever
                // clearListCallback returns.
                val canPlay = BaseSubjectServiceApi.clearListCallback(activity)
                EventBus.getDefault().post(PageEntry(100, pageName, canPlay))
            }
        } else {
            // 关闭状态
            Logger4.getLogger("ZbPre").i("pre download not enabled")
            if (activity.isInjectable()) {
                if (ResourceCacheCleaner.INSTANCE.shouldClear()) {
                    Logger4.getLogger("ResourceCache").log("addIdleHandler")
                    // Returning false removes the idle handler after it runs, so the cache is
                    // cleared once, at the next moment the main queue is idle.
                    Looper.myQueue().addIdleHandler {
                        ResourceCacheCleaner.INSTANCE.callClearResourceCache()
                        false
                    }
                } else {
                    ResourceCacheCleaner.INSTANCE.log("cancel, last clear less than on day", 0L)
                }
                // In mode 0 this runs on every injectable start, whether or not the cache was
                // cleared.
                Injector.webAppDownloadResourcesIfNeedCallback()
            }
        }
    }

    /**
     * Gives per-page stop handling for injectable activities, then uses a delayed re-check of
     * activeActivityCount to run the background actions only once the app has actually left the
     * foreground.
     */
    fun handlePageStop(activity: Activity) {
        val pageName = activity.javaClass.simpleName
        if (!Injector.enabled) {
            Logger4.getLogger("ZbPre")
                .d("onActivityStopped, Injector not init, page:$pageName")
            return
        }

        // In mode 0, stopping an injectable page halts the web-app download that handlePageStart
        // began. In mode 1, it posts a code-100 PageEntry with false.
        if (activity.isInjectable()) {
            if (ConfigServiceApi.switchManager.getInt(
                    "preDownload.mode",
                    if (ProductConfigManager.isProduct2411()) 2 else 3
                ) == 0
            ) {
                Injector.webAppStopDownloadResourcesIfNeedCallback()
            }

            if (ConfigServiceApi.switchManager.getInt(
                    "preDownload.mode",
                    if (!ProductConfigManager.isProduct2411()) 3 else 2
                ) == 1
            ) {
                Logger4.getLogger("ZbPre")
                    .i(ValueHelper.concatWithChar("onActivityStopped:", pageName, '}'))
                EventBus.getDefault().post(PageEntry(100, pageName, false))
            }
        }

        // The count is checked both before and after the delay. For example, a drop to 0 that
        // returns to 1 within 1000 ms reaches the "mis judge" log and triggers nothing.
        if (activeActivityCount == 0) {
            ViewUtilsKt2.postDelayedToMain(postDelayMillis) {
                if (activeActivityCount == 0) {
                    if (ConfigServiceApi.switchManager.getInt(
                            "preDownload.mode",
                            if (ProductConfigManager.isProduct2411()) 2 else 3
                        ) == 2 ||
                        (ConfigServiceApi.switchManager.getInt(
                            "preDownload.mode",
                            if (ProductConfigManager.isProduct2411()) 2 else 3
                        ) == 3)
                    ) {
                        // Marks the player as releasable. The next handlePageStart resets this to
                        // false.
                        BaseSubjectServiceApi.zbPreStaticsHelper.setReleasePlayer(true)
                        EventBus.getDefault().post(PageEntry(200, "background", false))
                        Logger4.getLogger("ZbPre")
                            .i("app is in background, post start event:$pageName")
                    } else if (ConfigServiceApi.switchManager.getInt(
                            "preDownload.mode",
                            if (!ProductConfigManager.isProduct2411()) 3 else 2
                        ) == 1 &&
                        ConfigServiceApi.switchManager.getInt(
                            "preDownload.preWorkType",
                            0
                        ) > 0
                    ) {
                        val workManager = WorkManager.getInstance(AppUtils2.getAppContext())

                        //保证workManager的唯一性
                        if (PreDownloadStateLogger.preDownloadRunning) {
                            Logger4.getLogger("ZbPreDownloadWorker").log("workManager already started")
                            PreDownloadStateLogger.logPreDownloadState(workManager)
                        } else {
                            PreDownloadStateLogger.preDownloadRunning = true
                            // Cancels every WorkManager job in the app, not just jobs with this
                            // tag, before the unique work is enqueued.
                            workManager.cancelAllWork()
                            Logger4.getLogger("ZbPreDownloadWorker").log("workManager cancelAllWork")

                            if (PreDownloadStateLogger.preDownloadRequest == null) {
                                val constraints = Constraints.Builder()
                                    .setRequiresCharging(true)
                                    .setRequiresStorageNotLow(true)
                                    .build()
                                // The repeat interval is preWorkType minutes, with a 15-minute
                                // flex window at the end of each period. For example, a value of
                                // 60 runs the worker once an hour within its last 15 minutes, and
                                // only while charging with storage not low. WorkManager raises
                                // intervals below 15 minutes to 15.
                                PreDownloadStateLogger.preDownloadRequest = PeriodicWorkRequestBuilder<PreDownloadWorker>(
                                    ConfigServiceApi.switchManager.getInt(
                                        "preDownload.preWorkType", 0
                                    ).toLong(), TimeUnit.MINUTES, 15, TimeUnit.MINUTES
                                )
                                    .addTag("ZbPreDownloadWorker")
                                    .setConstraints(constraints)
                                    .build()
                                Logger4.getLogger("ZbPreDownloadWorker").log("build preDownloadWork")
                            }
                            PreDownloadStateLogger.preDownloadRequest?.let {
                                // KEEP leaves an existing "ZbPreDownloadWorker" unique work in
                                // place. Here, though, cancelAllWork has just run, so the request
                                // is enqueued fresh.
                                workManager.enqueueUniquePeriodicWork(
                                    "ZbPreDownloadWorker",
                                    ExistingPeriodicWorkPolicy.KEEP, it
                                )
                                PreDownloadStateLogger.logPreDownloadState(workManager)
                            } ?: Logger4.getLogger("ZbPreDownloadWorker")
                                .d("preDownloadWork is null")
                        }

                        Logger4.getLogger("ZbPre").i("PreDownload WorkManager start")
                    }
                } else {
                    Logger4.getLogger("ZbPre").d("not in background, mis judge")
                }
            }
        }
    }

    /**
     * Increments before handling, so handlePageStart and its coroutine see the new count.
     */
    override fun onActivityStarted(activity: Activity) {
        activeActivityCount++
        handlePageStart(activity)
    }

    /**
     * Decrements before handling, so a count of zero in handlePageStop means this was the last
     * started activity.
     */
    override fun onActivityStopped(activity: Activity) {
        activeActivityCount--
        handlePageStop(activity)
    }

    init {
        // Collected on MainScope, so the handler runs on the main thread, like the lifecycle
        // callbacks it replays.
        ChangeUserFlows.changeUserFlow.observeInScope(MainScope()) {
            logger.log("PreDownloadLifecycleCallbacks onUserChanged")
            // 将最上层的activity的生命周期发射一次用来加载预下载
            val currentActivity = ActivityManager2.currentActivity()
            logger.log("currentActivity:${currentActivity}, activeActivityCount:${activeActivityCount}")
            if (currentActivity == null) {
                // ignore
            } else if (activeActivityCount > 0) {
                val pageName: String = currentActivity.javaClass.simpleName
                EventBus.getDefault().post(PageEntry(100, pageName, true))
                handlePageStart(currentActivity)
            } else {
                handlePageStop(currentActivity)
            }
        }
    }


}
