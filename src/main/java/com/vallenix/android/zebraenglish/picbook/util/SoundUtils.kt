/*
 * Preloads raw-resource MP3 sounds into one shared SoundPool and plays them by resource id. The
 * init block builds the pool and starts loadSound, which collects ids from every IndexListSource
 * service and loads them one at a time. Each load suspends until the pool's load callback fires.
 * soundIdMap links each resource id to its pool sample id, and playSound looks ids up there. Ids
 * missing from the map are loaded lazily through awaitAndPlaySound, but only after the high-use
 * path has set isLoaded.
 */
package com.vallenix.android.zebraenglish.picbook.util

import android.media.AudioAttributes
import android.media.SoundPool
import android.util.TypedValue
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.lib.rawRes.RawResConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.loader.ServiceLocator
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppContextProvider
import unnamed.IndexListSource
import unnamed.LogHelper
import unnamed.Logger4
import unnamed.safeResume

object SoundUtils {

    /**
     * Set only after the high-use path runs. Once it is true, later loadSound calls keep using
     * that path and playSound loads unknown ids on demand.
     */
    private var isLoaded = false
    private lateinit var soundPool: SoundPool

    /**
     * Stream id of the most recent successful play, or 0 when there is none or after stopSound.
     */
    var lastStreamId = 0
        private set

    suspend fun loadSound(){

        val indexListSourceList = ServiceLocator.loadServices(IndexListSource::class.java, Thread.currentThread().contextClassLoader)
        Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null").log("loadSound: ZService load $indexListSourceList  size = ${indexListSourceList.size} ${System.currentTimeMillis()}")
        // Ids from all sources go into one set, so an id listed by several sources is loaded once.
        val rawResIds = indexListSourceList.flatMapTo(mutableSetOf()) { source -> source.requiredIndices }
        // The high-use branch loads only required ids that are also listed as optional, while the
        // other branch loads every required MP3.
        if (isLoaded || RawResConfigManager.config.shouldPreLoadHighUseFirst()) {
            loadHighUseSound(rawResIds)
            isLoaded = true
        } else {
            Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null").log("rawResIds: size =  ${rawResIds.size}  ${System.currentTimeMillis()}")
            val typedValue = TypedValue()
            rawResIds.forEach { rawResId ->
                val resourceName = AppContextProvider.get().resources.run {
                    // With resolveRefs true, typedValue.string receives the resource's file path,
                    // and its extension decides whether the sound is loaded; one TypedValue is
                    // reused for every id.
                    getValue(rawResId, typedValue, true)
                    typedValue.string.toString()
                }
                if (!resourceName.endsWith(".mp3")) {
                    LogHelper.debug("loadSound resourceName: ", resourceName, "SoundUtils")
                    return@forEach
                }
                // Suspend until the sound pool reports this sample as loaded (or loading failed)
                suspendCancellableCoroutine<Unit> { continuation ->
                    soundPool.setOnLoadCompleteListener(SoundLoadCompleteListener(continuation))
                    // A new listener is set for each sample, so this suspension waits for this
                    // load only. A thrown load resumes directly instead of waiting for a callback.
                    try {
                        val soundId = soundPool.load(AppContextProvider.get(), rawResId, 1)
                        soundIdMap[rawResId] = soundId
                        Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null").log("loadSound resourceName: $resourceName, resId: $rawResId, soundId: $soundId")
                    } catch (e: Exception) {
                        SlsClog.logToConan("load/sound/ResourceError", Pair("error", e.message ?: ""))
                        continuation.safeResume(Unit)
                    }
                }
            }
        }
    }

    /**
     * Maps raw resource id to SoundPool sample id; an entry is written as soon as load returns the
     * id.
     */
    private val soundIdMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Makes lazy loads in awaitAndPlaySound take turns so they do not replace each other's load
     * listener.
     */
    private val loadMutex = Mutex()

    /**
     * highUseSounds receives the required ids from loadSound. For example, with required {a, b, c}
     * and optional {b, d}, all MP3, only b is loaded; d is skipped because it is not required.
     */
    private suspend fun loadHighUseSound(highUseSounds: Set<Int>) {
        val list = mutableSetOf<Int>()
        val indexListSources = ServiceLocator.loadServices(IndexListSource::class.java,
                Thread.currentThread().contextClassLoader)
        indexListSources.forEach { provider ->
            provider.optionalIndices?.let {
                list.addAll(it)
            }
        }
        Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null")
                .log("high rawResIds: size =  ${list.size}  ${System.currentTimeMillis()}")

        val typeValue = TypedValue()
        highUseSounds.forEach { rawResId ->
            AppContextProvider.getContext().resources.getValue(rawResId, typeValue, true)
            val resourceName = typeValue.string.toString()
            if (resourceName.endsWith(".mp3") && list.contains(rawResId)) {
                suspendCancellableCoroutine<Unit> {
                    //set the onLoadListener.
                    soundPool.setOnLoadCompleteListener(object : SoundPool.OnLoadCompleteListener {
                        override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
                            safeResume(it, Unit)
                        }
                    })
                    try {
                        val resultSoundId = soundPool.load(AppContextProvider.getContext(), rawResId, 1)
                        soundIdMap[rawResId] = resultSoundId
                        Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null")
                                .log("loadSound high resourceName: $resourceName, resId: $rawResId, soundId: $resultSoundId")
                    } catch (e: Exception) {
                        SlsClog.logToConan("load/sound/ResourceError", "error" to (e.message ?: ""))
                        safeResume(it, Unit)
                    }
                }

            } else {
                LogHelper.debug("not loadSound resourceName: ", resourceName, "SoundUtils")
            }
        }
    }


    /**
     * Checking isActive stops a repeated callback, or one that arrives after cancellation, from
     * resuming the continuation a second time, which would throw.
     */
    private fun <T> safeResume(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

    /**
     * Volumes are percentages scaled to 0..1, so 50 becomes 0.5f. The sound plays once at priority
     * 1 and normal rate. Returns 0 when the sound will be loaded in the background, or when the id
     * is unknown and lazy loading is off.
     */
    fun playSound(rawResId: Int, leftVolume: Int = 100, rightVolume: Int = 100): Int {
        if (isLoaded && !soundIdMap.containsKey(rawResId)) {
            GlobalScope.launch(Dispatchers.Main.immediate) {
                awaitAndPlaySound(rawResId, leftVolume, rightVolume)
            }
        } else {
            soundIdMap[rawResId]?.let {
                lastStreamId = soundPool.play(it, leftVolume / 100f, rightVolume / 100f,
                        1, 0, 1f)
                return lastStreamId
            }
        }
        return 0 // streamId，用完之后用这个id来控制停止播放
    }

    /**
     * Only the most recently started stream can be stopped here.
     */
    fun stopSound() {
        if (lastStreamId != 0) {
            soundPool.stop(lastStreamId)
            lastStreamId = 0
        }
    }

    /**
     * Holds the mutex until the load callback resumes, then calls playSound again, which now finds
     * the id in the map and plays it.
     */
    private suspend fun awaitAndPlaySound(rawResId: Int, leftVolume: Int, rightVolume: Int) {
        loadMutex.withLock {
        suspendCancellableCoroutine<Unit> {
            val listener = object : SoundPool.OnLoadCompleteListener {
                override fun onLoadComplete(poll: SoundPool?, sampleId: Int, status: Int) {
                    safeResume(it, Unit)
                }
            }
            soundPool.setOnLoadCompleteListener(listener)
            val soundId = soundPool.load(AppContextProvider.getContext(), rawResId, 1)
            soundIdMap[rawResId] = soundId
            Logger4.tag("${BizTag.SoundUtils.tag}-${ContainerTag.NativeContainer.tag}-null")
                    .log("play sound not loaded, call load sound, rawResId = $rawResId, soundId = $soundId")

        }
        }
        playSound(rawResId, leftVolume, rightVolume)
    }

    /**
     * Runs when SoundUtils is first accessed. If this is on the main thread, the immediate
     * dispatcher can start loadSound before init returns, so soundIdMap and loadMutex, declared
     * above, must already be set.
     */
    init {
        val builder = AudioAttributes.Builder()
        val audioAttributes = builder.setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        // The pool plays at most five streams at once.
        soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(5)
                .build()

        GlobalScope.launch(Dispatchers.Main.immediate) {
            loadSound()
        }
    }
}
