/*
 * Acts as the process-wide entry point for offline course downloads. init builds one Components
 * bundle (state hub, video repository, quota, engine client, executor, queue, network guard,
 * startup recovery) and stores it in a shared field. It then runs recovery, starts the guard, and
 * launches background refresh, engine reconciliation and login/logout listeners. Every later
 * public call reads that field and returns early, or returns an empty flow, when init has not run.
 * Task state lives in the hub keyed by TaskKey, and course views combine all tasks that share one
 * CourseKey. Pause and resume update hub state and the queue together.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import android.app.Application
import android.content.Context
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedCourseVariants
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.downloadedBytesOf
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.percentOf
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.totalBytesOf
import com.vallenix.android.encyclopedia.offlinedownload.policy.NetworkPolicyGuard
import com.vallenix.android.encyclopedia.offlinedownload.policy.StartupRecovery
import com.vallenix.android.encyclopedia.offlinedownload.queue.DownloadQueue
import com.vallenix.android.encyclopedia.offlinedownload.queue.TaskExecutor
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore
import com.vallenix.engine.playerv2.YLPlayerDownloadRequest
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2
import com.zebra.android.user.UserEventFlows
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.DownloadQuotaManager
import unnamed.OfflineVideoRepository
import unnamed.OfflineVideoRepositoryHolder
import unnamed.PlayerEngine
import unnamed.Logger
import unnamed.TagFactory

/**
 * 离线下载管理器 Facade
 *
 */
object OfflineDownloadManager {

    val log: Logger.Tree = Logger.Tagged("OfflineDownloadManager", tag(TagFactory.createSecondTagged("OfflineDownloadManager"), ContainerTag.NativeContainer))

    /**
     * Holds the collaborators that create wires together; the private constructor leaves create as
     * the only way to build one, so every component shares the same hub, queue and scope.
     */
    class Components private constructor(
        val scope: CoroutineScope,
        val context: Context,
        val stateHub: DownloadStateHub,
        val videoInfoStore: OfflineVideoRepository,
        val quotaState: DownloadQuotaManager,
        val networkPolicyGuard: NetworkPolicyGuard,
        val engineClient: PlayerEngine,
        val queue: DownloadQueue,
        val downloadPolicy: StartupRecovery,
    ) {
        /**
         * 遍历 (packId, courseId) 下所有任务，调用 action(taskKey, state)
         */
        fun forEachCourseTask(packId: Long, courseId: Long, action: (TaskKey, TaskState) -> Unit) {
            // Tasks are matched through toCourseKey, so every quality and language variant of the
            // course is visited.
            val courseKey = CourseKey(packId, courseId)
            stateHub.getAll()
                .filterKeys { it.toCourseKey() == courseKey }
                .forEach { (taskKey, state) -> action(taskKey, state) }
        }

        /** 计算课程级下载状态（CourseKey 忽略 variant） */
        fun computeCourseState(key: CourseKey, tasks: List<TaskState>): CourseDownloadState {
            // Checks run in a fixed order: no tasks, then any Failed, then any Downloading, then
            // any Paused, then any Queued, then all Done. A mix that fits none of these, such as
            // Done plus an unlisted state, falls through to NotDownloaded.
            if (tasks.isEmpty()) return CourseDownloadState.NotDownloaded
            val failed = tasks.firstOrNull { it is TaskState.Failed }
            // firstOrNull with a predicate does not smart-cast, so the explicit cast is needed to
            // reach error; the first Failed task's error stands for the whole course.
            if (failed != null) return CourseDownloadState.Failed(key, (failed as TaskState.Failed).error)

            // Bytes are summed across all tasks, whatever their state, so the course percent
            // covers every variant together.
            val totalDownloaded = tasks.sumOf { downloadedBytesOf(it) }
            val totalBytes = tasks.sumOf { totalBytesOf(it) }
            val percent = percentOf(totalDownloaded, totalBytes)

            val downloading = tasks.filterIsInstance<TaskState.Downloading>()
            if (downloading.isNotEmpty()) {
                // Speed is summed only over Downloading tasks. Example: one task at 30/100 bytes
                // with speed 50, plus one Paused at 20/100, gives Downloading with 50 downloaded
                // of 200 and speed 50.
                val speed = downloading.sumOf { it.speedBps }
                return CourseDownloadState.Downloading(key, percent, speed, totalDownloaded, totalBytes)
            }
            val pausedTasks = tasks.filterIsInstance<TaskState.Paused>()
            if (pausedTasks.isNotEmpty()) {
                return CourseDownloadState.Paused(
                    key = key,
                    percent = percent,
                    reason = pausedTasks.first().reason,
                    downloadedBytes = totalDownloaded,
                    totalBytes = totalBytes,
                )
            }
            if (tasks.any { it is TaskState.Queued }) return CourseDownloadState.Queued(key)

            val done = tasks.filterIsInstance<TaskState.Done>()
            if (done.size == tasks.size) {
                // Example: two Done tasks of 100 and 200 bytes, finished at 5 and 9 ms, give
                // Done(key, 300, 9).
                val totalSize = done.sumOf { it.sizeBytes }
                val finishedAt = done.maxOf { it.finishedAtMs }
                return CourseDownloadState.Done(key, totalSize, finishedAt)
            }
            return CourseDownloadState.NotDownloaded
        }

        /**
         * 解析单任务的视频 URL：优先取已保存的记录，否则从课程包信息中查找。
         *
         */
        fun resolveVideoUrl(taskKey: TaskKey): String? {
            // A stored URL wins only when it is non-empty; an empty string falls through to the
            // pack lookup.
            val stored = TaskRecordStore.getRecord(taskKey)?.videoUrl.takeUnless { it.isNullOrEmpty() }
            if (stored != null) return stored
            val offlineVideo = videoInfoStore.getOfflineVideoInfo(taskKey.packId) ?: return null
            val course = offlineVideo.courses?.firstOrNull { it.courseId == taskKey.courseId } ?: return null
            // The course's videos map is keyed by TaskKey.format of quality and language. The
            // result is null when the pack info, the course or that entry is missing.
            return course.videos?.get(TaskKey.format(taskKey.qualityKey, taskKey.langKey))?.videoUrl
        }

        /** 取消单任务：从 queue + engine + store 中清除 */
        fun cancelTask(taskKey: TaskKey) {
            // The URL is resolved before the record is cleared at the end, because resolveVideoUrl
            // reads the stored record first.
            val liveUrl = resolveVideoUrl(taskKey)
            queue.cancel(taskKey)

            // 按 URL 再清一次引擎侧的下载任务
            if (!liveUrl.isNullOrEmpty()) {
                // An engine removal failure is only logged, so the stored record is still cleared
                // below.
                runCatching {
                    val runner = YLPlayerDownloadRequest().apply {
                        path = liveUrl
                        preferH265 = true
                        enableEvicted = false
                    }
                    YLPlayerDownloaderV2.remove(runner)
                }.onFailure { error -> PlayerEngine.EngineLog.e(error, "removeByUrl failed: $liveUrl") }
            }

            TaskRecordStore.store.put(taskKey.serialize(), null)
        }

        /** 将 hub 中 Done 的任务与引擎缓存对账 */
        fun reconcileWithEngineCache() {
            // Only Done tasks are reconciled. When there are none, the engine query is skipped.
            val doneTaskKeys = stateHub.getAll()
                .filter { it.value is TaskState.Done }
                .keys
                .toList()
            if (doneTaskKeys.isEmpty()) {
                log.i("reconcileWithEngineCache: no Done in hub, skip")
                return
            }
            // The callback gets the Done keys and this bundle, so it can act on the hub once the
            // engine reports its statuses.
            engineClient.queryAllStatuses(ReconcileWithEngineCacheLambda(doneTaskKeys, this))
        }

        companion object {
            fun create(application: Application): Components {
                val applicationContext = application.applicationContext
                // The SupervisorJob keeps one failed background job from cancelling the others
                // that share this scope.
                val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
                val stateHub = DownloadStateHub()
                val videoInfoStore = OfflineVideoRepository()
                // The repository is installed in its holder before any component that may read it
                // through the holder is built.
                OfflineVideoRepositoryHolder.install(videoInfoStore)
                val quotaState = DownloadQuotaManager(stateHub)
                val engineClient = PlayerEngine()
                // The engine is initialized with the current user id before the executor that uses
                // it is created.
                engineClient.ensureInitialized(AccountServiceApi.userLogic.userId)
                val executor = TaskExecutor(engineClient, stateHub, videoInfoStore)
                // Build order follows dependencies: the executor needs the engine, the hub and the
                // repository; the queue needs the executor; the guard below needs the queue.
                val queue = DownloadQueue(executor, stateHub)
                // The guard reads the Wi-Fi-only switch through the package's network policy gate.
                val networkPolicyGuard = NetworkPolicyGuard(applicationContext, stateHub, queue, com.vallenix.android.encyclopedia.offlinedownload.NetworkPolicyGuard)
                val downloadPolicy = StartupRecovery(stateHub)
                return Components(
                    scope,
                    applicationContext,
                    stateHub,
                    videoInfoStore,
                    quotaState,
                    networkPolicyGuard,
                    engineClient,
                    queue,
                    downloadPolicy,
                )
            }
        }
    }

    /**
     * Set only inside the synchronized init, so concurrent callers build components once.
     */
    @Volatile
    private var initialized = false

    /**
     * 进程级组件，仅在 [init] 中赋值，之后不再重置。
     */
    @JvmField
    internal var components: Components? = null

    /**
     * 初始化，重复调用时跳过
     */
    @Synchronized
    fun init(application: Application) {
        if (initialized) {
            log.i("init: already initialized, skip")
            return
        }
        runCatching {
            val requestedComponents = Components.create(application)
            // Components and the flag are set before the steps below, so a failure in a later step
            // is only logged and later init calls still skip.
            components = requestedComponents
            initialized = true

            // Recovery runs on the calling thread before any background job is launched.
            requestedComponents.downloadPolicy.recover()
            requestedComponents.networkPolicyGuard.start2()

            requestedComponents.scope.launch { initRefresh(requestedComponents) }

            requestedComponents.scope.launch { requestedComponents.reconcileEngineCacheInBackground() }

            // These collectors live as long as the scope; each login or logout event triggers a
            // full user switch.
            requestedComponents.scope.launch { UserEventFlows.loginEvents.collect { handleUserChanged("onLogin") } }
            requestedComponents.scope.launch { UserEventFlows.logoutEvents.collect { handleUserChanged("onLogout") } }

            log.i("init: ok, quota=${requestedComponents.quotaState.quotaFlow.value}")
        }.onFailure { log.e(it, "init: failed") }
    }

    /**
     * 登录用户变化时：暂停全部任务，清空队列与 hub 状态，再重新加载。
     *
     * @param trigger 仅用于日志
     */
    fun handleUserChanged(trigger: String) {
        val components = components ?: return
        log.i("handleUserChanged: trigger=$trigger userId=${AccountServiceApi.userLogic.userId}")
        runCatching {
            // pauseAll runs first so active tasks become Paused(USER) and are paused in the queue
            // before the queue is released and the hub is reset.
            pauseAll()

            components.queue.releaseAll()
            components.stateHub.reset()
            // Recovery runs again for the new user after the hub is cleared, then the refresh jobs
            // are launched.
            components.downloadPolicy.recover()

            components.scope.launch { handleUserChangedRefresh(components) }

            components.scope.launch { handleUserChangedWithContext(components) }
        }.onFailure { log.e(it, "handleUserChanged: failed trigger=$trigger") }
    }

    /**
     * 启动下载，返回课程下载状态流
     */
    fun download(
        packId: Long,
        courseId: Long,
        qualityKey: String,
        langKey: String,
    ): Flow<CourseDownloadState> = flow {
        // The check runs when the flow is collected, not when download is called; with no
        // components the flow completes without emitting.
        val components = components ?: return@flow
        emitAll(downloadCourse(packId, courseId, qualityKey, langKey))
    }

    /**
     * 取消下载
     */
    fun cancel(packId: Long, courseId: Long) {
        log.i("cancel: packId=$packId courseId=$courseId")
        val components = components ?: return
        // Every variant task of the course is cancelled in turn.
        components.forEachCourseTask(packId, courseId) { taskKey, _ -> components.cancelTask(taskKey) }
    }

    /**
     * 删除课程缓存
     */
    suspend fun deleteCourse(packId: Long, courseId: Long) {
        log.i("deleteCourse: packId=$packId courseId=$courseId")
        val components = components ?: return
        // Deletion runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            deleteCourseTask(components, packId, courseId)
        }
    }

    /**
     * 删除课程包内已下载完成的内容
     */
    suspend fun deleteDoneInPack(packId: Long) {
        val components = components ?: return
        withContext(Dispatchers.IO) {
            deleteDoneInPackTask(components, packId)
        }
    }

    /**
     * 暂停全部下载任务。
     *
     * 把 Downloading / Queued 转为 Paused(USER) 并从队列中暂停；其它状态保留不变。
     * 与 [cancel] 不同，这里只改内存状态和队列。
     */
    fun pauseAll() {
        val components = components
        if (components == null) {
            log.w("pauseAll: components null (init not called?), skip")
            return
        }
        log.i("|PEDIA_OFFLINE_DL| pauseAll BEGIN")

        // Example: Downloading at 40/100 becomes Paused(40, 100, USER), and Queued with total 100
        // becomes Paused(0, 100, USER); any other state is skipped through return@forEach.
        var pausedCount = 0
        components.stateHub.getAll().forEach { (taskKey, state) ->
            val snapshot: Pair<Long, Long> = when (state) {
                is TaskState.Downloading -> state.downloadedBytes to state.totalBytes
                is TaskState.Queued -> 0L to state.totalBytes
                else -> return@forEach
            }
            val (downloaded, total) = snapshot
            components.stateHub.set(
                taskKey,
                TaskState.Paused(downloaded, total, PauseReason.USER),
            )
            components.queue.pause(taskKey)
            pausedCount++
        }

        log.i("|PEDIA_OFFLINE_DL| pauseAll END pausedCount=$pausedCount ")
    }

    /**
     * 恢复所有暂停的下载任务，与 [pauseAll] 对称。
     *
     * 恢复范围：仅恢复 state == Paused 的任务，转为 Queued 后重新入队。
     */
    fun resumeAll() {
        val components = components
        if (components == null) {
            log.w("resumeAll: components null (init not called?), skip")
            return
        }
        log.i("|PEDIA_OFFLINE_DL| resumeAll BEGIN ")

        // Keys are collected first and each state is read again in the loop, so a task that left
        // Paused in the meantime is counted as skipped.
        val candidates = components.stateHub.getAll()
            .filterValues { it is TaskState.Paused }
            .keys
            .toList()
        log.i("|PEDIA_OFFLINE_DL| resumeAll candidateCount=${candidates.size}")

        var applied = 0
        var skippedNotPaused = 0
        for (taskKey in candidates) {
            // A missing or non-Paused state makes run yield null, and the trailing elvis turns
            // that into continue.
            val paused = components.stateHub.get(taskKey) as? TaskState.Paused ?: run {
                skippedNotPaused++
                return@run null
            } ?: continue
            log.i(
                "|PEDIA_OFFLINE_DL| resumeAll ITEM taskKey=$taskKey reason=${paused.reason} " +
                    "totalBytes=${paused.totalBytes} downloadedBytes=${paused.downloadedBytes}",
            )
            // Queued keeps only totalBytes; the downloaded byte count is not carried into the
            // Queued state.
            components.stateHub.set(taskKey, TaskState.Queued(paused.totalBytes))
            components.queue.resume(taskKey)
            applied++
        }

        log.i("|PEDIA_OFFLINE_DL| resumeAll applied=$applied skippedNotPaused=$skippedNotPaused")
    }

    /**
     * 按课程包重新对齐任务的视频 URL，在 components 的 scope 中异步执行。
     */
    fun reconcileVideoUrlsForPack(packId: Long) {
        val components = components ?: return
        // This calls the two-argument overload that takes components, not this function again.
        components.scope.launch { reconcileVideoUrlsForPack(components, packId) }
    }

    /**
     * 从引擎查询全部任务状态，刷新 hub 中 Paused 任务的进度。
     */
    fun refreshPausedProgressFromEngine() {
        log.i("refreshPausedProgressFromEngine: ENTRY")
        val components = components
        if (components == null) {
            log.w("refreshPausedProgressFromEngine: components null, abort")
            return
        }
        // 只收集 hub 中 Paused 任务的 URL -> taskKey 映射
        val paused = components.stateHub.getAll().mapNotNull { (taskKey, state) ->
            log.i("refreshPausedProgressFromEngine: hubScan taskKey=$taskKey stateType=${state::class.java.simpleName}")
            if (state !is TaskState.Paused) return@mapNotNull null
            val url = components.resolveVideoUrl(taskKey)
            log.i("refreshPausedProgressFromEngine: URL_DUMP hubPaused taskKey=$taskKey url=$url")
            if (!url.isNullOrEmpty()) taskKey to url else null
        }
        // associate keys the map by URL, so if two paused tasks share a URL only the last one is
        // kept. Tasks without a URL were already dropped above.
        val urlMap = paused.associate { it.second to it.first }
        log.i("refreshPausedProgressFromEngine: urlMapSize=${urlMap.size}")
        // With no URLs there is nothing to match, so the engine is not queried.
        if (urlMap.isEmpty()) return
        log.i("refreshPausedProgressFromEngine: calling engine.queryAllStatuses")
        // The callback matches engine statuses back to tasks through this URL map.
        components.engineClient.queryAllStatuses(SdkSnapshotCallback(urlMap, components))
    }

    /**
     * 恢复指定课程下暂停的下载任务
     */
    fun resume(packId: Long, courseId: Long) {
        val components = components ?: return
        log.i("|PEDIA_OFFLINE_DL| resume BEGIN packId=$packId courseId=$courseId ")
        var resumedCount = 0
        // Only Paused tasks of this course are queued again; tasks in other states are left
        // unchanged.
        components.forEachCourseTask(packId, courseId) { taskKey, state ->
            if (state is TaskState.Paused) {
                log.i("|PEDIA_OFFLINE_DL| resume ITEM taskKey=$taskKey reason=${state.reason} totalBytes=${state.totalBytes} downloadedBytes=${state.downloadedBytes}")
                components.stateHub.set(taskKey, TaskState.Queued(state.totalBytes))
                components.queue.resume(taskKey)
                resumedCount++
            }
        }
        log.i("resume: resumedCount=$resumedCount")
        log.i("|PEDIA_OFFLINE_DL| resume END packId=$packId courseId=$courseId resumedCount=$resumedCount")
    }

    /**
     * 查询课程已下载的变体：该课程的全部任务均为 Done 时，返回首个任务的清晰度
     * 及该清晰度下的语言集合，否则返回 null。
     */
    fun getCourseVariants(packId: Long, courseId: Long): DownloadedCourseVariants? {
        val components = components ?: return null
        // Keys are matched on packId and courseId directly, so all variants of the course are
        // included.
        val tasksOfCourse = components.stateHub.getAll()
            .filterKeys { it.packId == packId && it.courseId == courseId }
        if (tasksOfCourse.isEmpty()) return null
        if (tasksOfCourse.values.any { it !is TaskState.Done }) return null
        // The quality comes from the first key in map order. Example: Done keys (hd,en), (hd,zh),
        // (sd,en) with hd first give clarity hd and langs {en, zh}, so sd is dropped.
        val clarity = tasksOfCourse.keys.first().qualityKey
        val langs = tasksOfCourse.keys
            .filter { it.qualityKey == clarity }
            .map { it.langKey }
            .toSet()
        return DownloadedCourseVariants(clarity, langs)
    }

    /**
     * 持续观察课程下载状态；keys 为空时观察全部课程。
     */
    fun observeCourses(keys: List<CourseKey>): Flow<Map<CourseKey, CourseDownloadState>> {
        // Without components a StateFlow holding an empty map is returned; it emits that one value
        // and never completes.
        val components = components ?: return MutableStateFlow(emptyMap())
        return components.stateHub.observeCourses(keys.toSet())
    }


    /**
     * 持续观察所有已下载的课程包
     */
    fun observeDownloadedPacks(): Flow<List<DownloadedPack>> {
        val components = components ?: return MutableStateFlow(emptyList())
        // distinctUntilChanged drops consecutive equal lists, so hub updates that leave the pack
        // list unchanged do not reach collectors.
        return DownloadedPacksFlow(components.stateHub.states, components).distinctUntilChanged()
    }

    /**
     * Keeps observing the courses queued, downloading or paused (the hub's active list).
     */
    fun observeAllActive(): Flow<List<CourseDownloadState>> {
        // Without components, collectors receive a single empty list.
        val components = components ?: return MutableStateFlow(emptyList())
        return components.stateHub.observeAllActive()
    }

    /**
     * Keeps observing the courses of one pack whose every task is Done.
     */
    fun observeDoneCoursesInPack(packId: Long): Flow<List<CourseKey>> {
        val components = components ?: return MutableStateFlow(emptyList())
        // Before init, this returns an empty list that never changes. Otherwise it builds the flow
        // from the hub's state stream, filtered to this packId.
        return DoneCoursesInPackFlow(components.stateHub.states, packId)
    }
}
