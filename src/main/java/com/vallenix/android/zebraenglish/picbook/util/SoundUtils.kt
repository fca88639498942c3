package com.vallenix.android.zebraenglish.picbook.util

import android.media.SoundPool
import android.util.TypedValue
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.lib.rawRes.RawResConfigManager
import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppContextProvider
import unnamed.IndexListSource

object SoundUtils {

    private var isLoaded = false
    private lateinit var soundPool: SoundPool
    private var lastStreamId = 0

    suspend fun loadSound(){

        val indexListSourceList = ServiceLocator.load(IndexListSource::class.java, Thread.currentThread().contextClassLoader)
        BizTag.SoundUtils.log("loadSound: ZService load $indexListSourceList  size = ${indexListSourceList.size} ${System.currentTimeMillis()}")
        val rawResIds = indexListSourceList.flatMapTo(mutableSetOf()) { source -> source.requiredIndices }
        // Once one call takes the high-use path, isLoaded keeps every later call on it, even if
        // the config changes.
        if (isLoaded || RawResConfigManager.config.shouldPreLoadHighUseFirst()) {
            isLoaded = true
            loadHighUseSound(rawResIds)
        } else {
            BizTag.SoundUtils.log("rawResIds: size =  ${rawResIds.size}  ${System.currentTimeMillis()}")
            val typedValue = TypedValue()
            rawResIds.forEach { rawResId ->
                val resourceName = AppContextProvider.get().resources.run {
                    getValue(rawResId, typedValue, true)
                    typedValue.string.toString()
                }
                // Only .mp3 raw resources are loaded here; the rest are logged and skipped.
                if (!resourceName.endsWith(".mp3")) {
                    "loadSound resourceName: ".log(resourceName, "SoundUtils")
                    return@forEach
                }
                // Suspend until the sound pool reports this sample as loaded (or loading failed)
                suspendCancellableCoroutine<Unit> { continuation ->
                    soundPool.setOnLoadCompleteListener(SoundLoadCompleteListener(continuation))
                    try {
                        val soundId = soundPool.load(AppContextProvider.get(), rawResId, 1)
                        soundIdMap[rawResId] = soundId
                        BizTag.SoundUtils.log("loadSound resourceName: $resourceName, resId: $rawResId, soundId: $soundId")
                    } catch (e: Exception) {
                        SlsClog.logToConan("load/sound/ResourceError", Pair("error", e.message ?: ""))
                        // load threw, so no completion callback will come; resume here or the
                        // coroutine would stay suspended.
                        continuation.resumeIfActive(Unit)
                    }
                }
            }
        }
    }

    private val soundIdMap: MutableMap<Int, Int> = mutableMapOf()

    fun playSound(resId: Int, leftVolume: Int, rightVolume: Int) {
        val soundId = soundPool.load(AppContextProvider.get(), resId, 1)
        // Replaces any listener set by loadSound; only the matching, successfully loaded sample is
        // played.
        soundPool.setOnLoadCompleteListener(object : SoundPool.OnLoadCompleteListener {
            override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
                if (status == 0 && sampleId == soundId) {
                    // Volumes are 0–100 and scaled to SoundPool's 0.0–1.0, e.g. 50 gives 0.5.
                    lastStreamId = soundPool.play(soundId, leftVolume * 1.00f / 100, rightVolume * 1.00f / 100, 1, 0, 1f)
                }
            }
        })
        soundIdMap[resId] = soundId
        BizTag.SoundUtils.log("loadSound resId: $resId, soundId: $soundId")
    }

}
