/*
 * Automatically pauses active downloads when the current connection no longer fits the download
 * policy. start2 registers network callbacks and runs one initial check, and every check goes
 * through reconcile. reconcile classifies the connection as none, Wi-Fi or cellular and reads the
 * Wi-Fi-only setting from onlyWifiProvider. If there is no network, or the connection is cellular
 * while Wi-Fi-only is on, pauseActiveTasks sets every Downloading or Queued task in the shared
 * DownloadStateHub to Paused with the matching reason. It then asks DownloadQueue to pause those
 * keys; nothing here resumes a task.
 */
package com.vallenix.android.encyclopedia.offlinedownload.policy

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.queue.DownloadQueue
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import com.zebra.lib.log.tags.ContainerTag
import unnamed.NetworkUtils
import unnamed.TagBuilder
import unnamed.TagFactory
import unnamed.Logger

/**
 * 自动暂停策略守卫
 * - 监听网络回调（onAvailable、onCapabilitiesChanged、onLost）并核对网络状态
 * - 网络不可用：暂停“活动任务”（Downloading、Queued 均改为 Paused）
 *   - pauseReason=NO_NETWORK
 * - 仅 Wi-Fi 下载且当前为蜂窝网络：同样暂停活动任务
 *   - pauseReason=NO_WIFI
 */
class NetworkPolicyGuard(
    context: Context,
    private val stateHub: DownloadStateHub,
    private val queue: DownloadQueue,
    private val onlyWifiProvider: () -> Boolean
) {
    companion object {
        @JvmField
        val logger: Logger.Tree = run {
            // 日志标签：业务标签 + 容器标签
            val bizTag = TagFactory.createSecondTagged("OfflineNetworkGuard")
            val containerTag = ContainerTag.NativeContainer
            val builder = TagBuilder.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag")
            TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-')
            val tag = TagBuilder.build(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
            Logger.Tagged("OfflineNetworkGuard", tag)
        }
    }

    /**
     * Only the application context is kept, and only for the isMobile lookup; the constructor's
     * context is not stored.
     */
    private val appContext = context.applicationContext
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Non-null means start2 has created the callback, which is the only check against registering
     * twice. It is reset to null when registration throws, so a later start2 tries again.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    enum class NetworkPolicyNet {
        NONE,
        WIFI,
        CELLULAR,
    }

    /**
     * 核对网络连接、wifi连接，按需自动暂停活动任务
     * 调用场景：onAvailable、onCapabilitiesChanged、onLost 回调，以及 start2()
     */
    fun reconcile(trigger: String) {
        val source = "reconcile:$trigger"
        val hasNetwork = NetworkUtils.hasNetwork()
        val hasWifi = NetworkUtils.hasWifi()
        val modbile = NetworkUtils.isMobile(appContext.applicationContext)
        // Order matters: no network wins over Wi-Fi, and any connection without Wi-Fi counts as
        // CELLULAR. For example, hasNetwork=true and hasWifi=false give CELLULAR whatever isMobile
        // returned.
        val net = when {
            !hasNetwork -> NetworkPolicyNet.NONE
            hasWifi -> NetworkPolicyNet.WIFI
            else -> NetworkPolicyNet.CELLULAR
        }
        logger.info("src=$source NetworkUtils(hasNetwork=${hasNetwork},hasWifi=${hasWifi},isModbile=${modbile})=>${net.name}")
        // Read on every call, so a changed Wi-Fi-only setting applies at the next callback or
        // direct reconcile.
        val onlyWifi = onlyWifiProvider()
        logger.info("NETWORK_POLICY reconcile onlyWifi=$onlyWifi")
        // WIFI, and CELLULAR with Wi-Fi-only off, match no branch, so tasks paused earlier stay
        // paused.
        when {
            // 没有网络，自动暂停下载
            net == NetworkPolicyNet.NONE -> {
                logger.info("NETWORK_POLICY reconcile trigger=${trigger} network=$net onlyWifi=${onlyWifi} reason:AUTO_PAUSE_NO_NETWORK")
                pauseActiveTasks(PauseReason.NO_NETWORK)
            }
            // 仅在 Wi-Fi 下载的模式，不是WIFI的蜂窝网络，需要自动暂停下载
            net == NetworkPolicyNet.CELLULAR && onlyWifi -> {
                logger.info("NETWORK_POLICY reconcile trigger=${trigger} network=$net  reason:AUTO_PAUSE_NO_WIFI_POLICY")
                pauseActiveTasks(PauseReason.NO_WIFI)
            }
        }
    }

    /**
     * 启动网络监听（只注册一次），并首轮核对一次网络状态
     * API < 24 时不注册回调，只核对一次。
     */
    fun start2() {
        if (networkCallback != null) {
            logger.info("start: already started, skip")
            return
        }
        // No callback is stored on this path, so networkCallback stays null and each later start2
        // call repeats this one-off reconcile.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            logger.warn("start: skip NetworkCallback on API < 24")
            reconcile("start(apiLow)")
            return
        }
        // Each event uses its Network only in log text and re-reads overall connectivity in
        // reconcile, so the result reflects the current state rather than the single network in
        // the event.
        class NetworkCallback : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                logger.info("NETWORK_POLICY cb onAvailable network=$network")
                reconcile("onAvailable(${network})")
            }

            /**
             * This event can arrive repeatedly; repeated reconciles change nothing further because
             * pauseActiveTasks skips tasks that are already Paused.
             */
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                logger.info("NETWORK_POLICY cb onCapabilitiesChanged network=$network")
                reconcile("onCapabilitiesChanged(${network})")
            }

            override fun onLost(network: Network) {
                logger.info("NETWORK_POLICY cb onLost network=$network")
                reconcile("onLost(${network})")
            }
        }

        networkCallback = NetworkCallback()

        // 监听联网状态
        try {
            val req = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            cm.registerNetworkCallback(req, networkCallback!!)
            logger.info("start: networkCallback registered")
        } catch (t: Throwable) {
            logger.error(t, "registerNetworkCallback failed")
            // A failed registration still falls through to the initial reconcile below.
            networkCallback = null
        }
        // 首轮核对一次
        reconcile("start()")
    }

    /**
     * 暂停活动任务(Queued Downloading)，并通知队列暂停
     * - TaskState.Downloading → Paused，保留已下载字节数
     * - TaskState.Queued → Paused，已下载字节数为 0
     * - 其他状态 → 不处理
     *
     * @param reason 暂停原因
     */
    fun pauseActiveTasks(reason: PauseReason) {
        val pausedKeys = ArrayList<TaskKey>()

        val active = stateHub.getAll()

        // Worked example: Downloading(300 of 1000) becomes Paused(300, 1000, reason), and
        // Queued(total 1000) becomes Paused(0, 1000, reason). An already Paused task is skipped,
        // so a task paused for NO_WIFI keeps that reason when the network later drops.
        for ((key, st) in active) {
            // 只处理下载中和排队中的任务
            val (downloaded, total) = when (st) {
                is TaskState.Downloading -> Pair(st.downloadedBytes, st.totalBytes)
                is TaskState.Queued -> Pair(0L, st.totalBytes)
                else -> null
            } ?: continue
            // Hub states are all written inside the loop, and queue.pause runs only after it, so
            // every affected key is already Paused in the hub when the queue is told.
            stateHub.set(
                key = key,
                state = TaskState.Paused(
                    downloadedBytes = downloaded,
                    totalBytes = total,
                    reason = reason
                )
            )
            pausedKeys.add(key)
        }
        // With no active tasks the list stays empty, and neither the log nor the queue is touched.
        if (pausedKeys.isNotEmpty()) {
            logger.warn("NETWORK_POLICY autoPause reason=${reason} taskCount=${pausedKeys.size} keys=${pausedKeys}")
        }
        pausedKeys.forEach { k -> queue.pause(k) }
    }
}
