/*
 * Schedules offline download tasks by holding a FIFO of pending keys and an ordered set of running
 * keys under one lock, and starting pending keys while the running count is below a concurrency
 * limit. enqueue, resume, cancel and the executor's finish callback all lead to pump. pump moves
 * keys into running under the lock, then works outside it: it sets the hub state to Queued, finds
 * the variant URL, starts the engine session with a listener and saves a QUEUED record. Pending
 * keys are paused by removal and resumed by re-enqueueing, while running keys are paused and
 * resumed through their engine handle.
 */
package com.vallenix.android.encyclopedia.offlinedownload.queue

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadError
import com.vallenix.android.encyclopedia.offlinedownload.data.StoredTaskRecord
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import unnamed.DownloadRequestConfig
import unnamed.Logger
import unnamed.TagBuilder
import unnamed.TagFactory
import unnamed.OfflineVideoRepositoryHolder
import unnamed.UrlConfig
import java.util.ArrayDeque

/**
 * 轻量调度编排层。负责维护 pending/running 队列、并发闸门、入/出队和暂停口径。
 */
class DownloadQueue(
    private val executor: TaskExecutor,
    private val stateHub: DownloadStateHub
) {
    /**
     * enqueue refuses a key already in either collection, and pump moves keys out of here in
     * arrival order.
     */
    internal val pendingKeys = ArrayDeque<TaskKey>()
    /**
     * Its size is compared against the limit, and releaseAll snapshots it before clearing.
     */
    private val runningKeys = linkedSetOf<TaskKey>()
    /**
     * Guards both collections; engine calls and hub updates run outside it.
     */
    internal val lock = Any()

    init {
        // The finished key is removed before pump runs, so it no longer counts toward the limit
        // and the next pending key can take its slot.
        executor.onFinished = { taskKey ->
            synchronized(lock) {
                runningKeys.remove(taskKey)
            }
            pump()
        }
    }

    fun enqueue(key: TaskKey) {
        val added = synchronized(lock) {
            // A duplicate yields false, but pump still runs below.
            if (pendingKeys.contains(key) || runningKeys.contains(key)) return@synchronized false
            pendingKeys.addLast(key)
            true
        }
        LOG.info("|PEDIA_OFFLINE_DL| enqueue: $key added=$added pending=${pendingKeys.size} running=${runningKeys.size}")
        pump()
    }

    fun pause(taskKey: TaskKey) {
        val wasRunning = synchronized(lock) {
            // A pending key never started, so dropping it is enough and no engine call follows;
            // the hub state is left as it is.
            if (pendingKeys.remove(taskKey)) {
                return@synchronized false
            }
            runningKeys.contains(taskKey)
        }
        LOG.info("|PEDIA_OFFLINE_DL| queue.pause: $taskKey wasRunning=$wasRunning")
        if (!wasRunning) {
            return
        }
        val exec = executor
        TaskExecutor.LOG.info("|PEDIA_OFFLINE_DL| pauseTask: $taskKey active=${exec.engineTasks.containsKey(taskKey)}")
        // A running key with no engine handle has nothing to pause and stays in running.
        val handle = exec.engineTasks[taskKey] ?: return
        exec.registry.pauseEngineDownload(handle)
    }

    /**
     * The key leaves both queues under the lock; its engine task is cleared and its binding and hub
     * state dropped outside it, and a freed running slot lets the next pending key start.
     */
    fun cancel(taskKey: TaskKey) {
        // wasRunning is the result of removing the key from running.
        val wasRunning = synchronized(lock) {
            pendingKeys.remove(taskKey)
            runningKeys.remove(taskKey)
        }
        LOG.info("|PEDIA_OFFLINE_DL| queue.cancel: $taskKey wasRunning=$wasRunning")
        val exec = executor
        // Engine cancel, binding release and hub removal happen whichever collection held the key.
        exec.engineTasks[taskKey]?.let { exec.registry.cancel(it) }
        exec.releaseEngineBinding(taskKey)
        stateHub.remove(taskKey)
        if (wasRunning) {
            pump()
        }
    }

    fun pump() {
        val runnable = mutableListOf<TaskKey>()
        // The stored limit applies only when quota is enabled and it is positive: a stored 5 gives
        // 5, while a stored 0 or a missing value falls back to 3.
        val limit = if (OfflineVideoRepositoryHolder.quotaEnabled) {
            OfflineVideoRepositoryHolder.repository.getGlobalConfigStorage()
                .getInt("concurrent_download_limit", 0)
                .takeIf { it > 0 } ?: 3
        } else {
            3
        }
        synchronized(lock) {
            // Fills the free slots in FIFO order; with limit 3, one running and four pending, two
            // keys move and two stay pending.
            while (true) {
                if (runningKeys.size >= limit) break
                val next = pendingKeys.pollFirst() ?: break
                runningKeys.add(next)
                runnable.add(next)
            }
        }
        if (runnable.isNotEmpty()) {
            LOG.info("pump: pickN=${runnable.size} limit=$limit running=${runningKeys.size} pending=${pendingKeys.size}")
        }
        runnable.forEach { taskKey ->
            if (stateHub.get(taskKey) !is TaskState.Paused) {
                // A Downloading state becomes Queued and keeps its total; other non-paused states
                // become Queued(0); the Paused case covers a change made between the get and this
                // update.
                stateHub.update(taskKey) {
                    when (it) {
                        is TaskState.Paused -> it
                        is TaskState.Queued -> it
                        is TaskState.Downloading -> TaskState.Queued(totalBytes = it.totalBytes)
                        else -> TaskState.Queued(totalBytes = 0L)
                    }
                }
            }
            // A paused key leaves running and is not started, so it ends up in neither collection
            // and a later resume re-enqueues it.
            if (stateHub.get(taskKey) is TaskState.Paused) {
                // Hub 已是 Paused：不再执行，只从 running 中移除。
                LOG.warn(
                    "|PEDIA_OFFLINE_DL| pump SKIP_HUB_PAUSED taskKey=$taskKey (remove from running, re-queue pending, no executor.execute)"
                )
                synchronized(lock) {
                    runningKeys.remove(taskKey)
                }
                return@forEach
            }
            val exec = executor
            // An existing engine task means the key already started, which keeps one session per
            // key.
            if (exec.engineTasks.containsKey(taskKey)) {
                TaskExecutor.LOG.warn("|PEDIA_OFFLINE_DL| execute called twice for $taskKey, skip")
                return@forEach
            }
            // Lookup chain: pack by packId, course by courseId, then the variant by the formatted
            // quality and language key.
            val item = exec.videoRepository.getOfflineVideoInfo(taskKey.packId)
            val course = item?.courses?.firstOrNull { it.courseId == taskKey.courseId }
            val variantKey = TaskKey.format(taskKey.qualityKey, taskKey.langKey)
            val variant = course?.videos?.get(variantKey)
            val videoUrl = variant?.videoUrl
            // A missing variant or empty URL is reported through handleFailure, and no engine
            // session starts.
            if (variant == null || videoUrl.isNullOrEmpty()) {
                TaskExecutor.LOG.error("|PEDIA_OFFLINE_DL| execute: variant not found for $taskKey")
                exec.handleFailure(
                    taskKey,
                    DownloadError(code = 1004, message = "课程暂不可下载")
                )
                return@forEach
            }

            // 线上环境与测试环境使用不同的 key server 域名
            val serviceHost = if (ProductConfigManager.getInstance().isOnlineHost()) {
                "maple." + UrlConfig.getHostSuffix() + ".com"
            } else {
                "maple-test." + UrlConfig.getHostSuffix() + ".biz"
            }
            val parsed = DownloadRequestConfig(videoUrl, null, keyServer = serviceHost)
            val listener = EngineStatusListener(exec, taskKey)
            // The listener goes into the map before the engine starts; the session handle is
            // stored once startEngineDownload returns.
            exec.engineListeners[taskKey] = listener
            val session = exec.registry.startEngineDownload(parsed, listener)
            exec.engineTasks[taskKey] = session

            val prevQueued = exec.stateHub.get(taskKey) as? TaskState.Queued
            // Prefers a positive total carried in Queued, e.g. 800 from a former Downloading(800),
            // and otherwise uses the variant's file size.
            val inferredTotal = prevQueued?.totalBytes?.takeIf { it > 0L } ?: variant.fileSizeBytes
            TaskExecutor.LOG.info("|PEDIA_OFFLINE_DL| execute: started $taskKey totalBytes=$inferredTotal")
            exec.stateHub.set(taskKey, TaskState.Queued(totalBytes = inferredTotal))

            // Persists the start as a QUEUED record with the inferred total and the URL.
            TaskRecordStore.saveRecord(
                TaskExecutor.`buildRecord$default`(
                    exec,
                    taskKey,
                    StoredTaskRecord.PersistedState.QUEUED,
                    0L, inferredTotal, videoUrl, 0L, 0L, 0, null, 484
                )
            )
        }
    }

    fun resume(key: TaskKey) {
        // Re-enqueue only when the key is in neither collection.
        val needReEnqueue = synchronized(lock) {
            !pendingKeys.contains(key) && !runningKeys.contains(key)
        }
        LOG.info("|PEDIA_OFFLINE_DL| queue.resume: $key needReEnqueue=$needReEnqueue running=${runningKeys.size}")
        if (needReEnqueue) {
            enqueue(key)
        } else if (runningKeys.contains(key)) {
            val exec = executor
            TaskExecutor.LOG.info("|PEDIA_OFFLINE_DL| resumeTask: $key active=${exec.engineTasks.containsKey(key)}")
            val handle = exec.engineTasks[key] ?: return
            exec.registry.resumeEngineDownload(handle)
        }
    }

    fun releaseAll() {
        // Running keys are copied before both collections are cleared, so the engine release below
        // works on this snapshot.
        val running = synchronized(lock) {
            val keys = runningKeys.toList()
            pendingKeys.clear()
            runningKeys.clear()
            keys
        }
        LOG.info("|PEDIA_OFFLINE_DL| releaseAllWithoutCleanup: runningN=${running.size}")
        running.forEach { taskKey ->
            val exec = executor
            // Keys without an engine handle are skipped; the rest lose their listener and binding,
            // with no cancel, hub removal or record write.
            val handle = exec.engineTasks.remove(taskKey) ?: return@forEach
            exec.engineListeners.remove(taskKey)
            TaskExecutor.LOG.info("|PEDIA_OFFLINE_DL| releaseListenerWithoutCleanup: $taskKey")
            exec.registry.releaseEngineBinding(handle)
        }
    }

    private companion object {
        val LOG: Logger.Tree =
            Logger.Tagged("OfflineDownloadQueue", TagBuilder.tag(TagFactory.createSecondTagged("OfflineDownloadQueue"), ContainerTag.NativeContainer))
    }
}
