/*
 * Builds an Interpreter for a recognition model type. A valid config whose checksum matches the
 * bundled asset selects the asset; otherwise an existing file at the config path is used, and
 * failing that the asset. Each choice is reported. The result reuses a cached instance where one
 * exists and is prepared in the background.
 */
package com.vallenix.android.leo.recognization.common

import android.content.Context
import com.cytavel.leo.paprika.interpreter.impl.ThreadSafeInterpreter
import java.io.File
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextProvider2
import unnamed.AssetModelLoader
import unnamed.DelayedCloseable
import unnamed.EventReporter
import unnamed.FileEntryLoader
import unnamed.FileUtils
import unnamed.Interpreter
import unnamed.InterpreterCache

fun loadInterpreter(
    context: Context,
    type: String,
    modelConfig: CommonModelConfig?,
    thread: Int,
    eventReporter: EventReporter?,
): Interpreter {

    // Lazy, so the asset loader is built only on paths that use it, and at most once.
    val assetsLoader = lazy {
        AssetModelLoader("paprika/$type/model.tflite", context)
    }
    var loader: AppContextProvider2? = null
    modelConfig?.takeIf { it.isValid() }?.let { config ->

        val assetMd5 = try {
            // A failed checksum read is reported and yields an empty string rather than stopping
            // the load.
            context.assets.open("paprika/$type/md5").reader().readText().trim()
        } catch (e: Exception) {
            eventReporter?.reportError("event/recognition/load/error", "get assets model error", e)
            e.printStackTrace()
            ""
        }

        // Falls back to the internal cache when external cache storage is unavailable, which is
        // when it is null.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val file =
            File(cacheDir, "paprika/$type")

        if (assetMd5 == config.md5) {
            eventReporter?.report(
                "event/recognition/load/interpreter",
                mapOf(
                    "type" to type,
                    "modelType" to "asset",
                    "configMd5" to config.md5
                )
            )
            // With the bundled model matching the config, the cached copy for this type is
            // deleted.
            FileUtils.delete(file)
            loader = assetsLoader.value
        } else {
            config.tfFilePath?.takeIf {
                it.isNotEmpty() && File(it).exists()
            }?.let { path ->
                eventReporter?.report(
                    "event/recognition/load/interpreter",
                    mapOf(
                        "type" to type,
                        "modelType" to "local",
                        "configMd5" to config.md5,
                        "path" to path
                    )
                )
                loader = FileEntryLoader(File(path), context)
            }
            // No usable file here is reported as an asset load, because the fallback below then
            // assigns the asset loader.
            if (loader == null) {
                eventReporter?.report(
                    "event/recognition/load/interpreter",
                    mapOf(
                        "type" to type,
                        "modelType" to "asset",
                    )
                )
            }
        }
        if (loader == null) loader = assetsLoader.value
    } ?: run {
        loader = assetsLoader.value
    }

    // Every branch above assigns loader, so the non-null assertion holds.
    val modelLoader = loader!!
    val key = "$type-C"
    // Always 5000 ms, since the floor equals the value.
    val delay = 5000L.coerceAtLeast(5000L)
    // Reuse an interpreter still kept in the cache and cancel its pending release
    val cached: Interpreter? = synchronized(InterpreterCache) {
        val cache = InterpreterCache.cache
        Objects.toString(cache.keys)
        val interpreter = cache.remove(key)
        if (interpreter != null) {
            InterpreterCache.handler.removeCallbacksAndMessages(interpreter)
        }
        interpreter
    }
    // A new ThreadSafeInterpreter is built only on a cache miss; on a hit the loader chosen above
    // goes unused.
    val interpreter = DelayedCloseable(
        key,
        delay,
        cached ?: ThreadSafeInterpreter(type, false, modelLoader, thread)
    )
    // Not awaited: the interpreter is returned while prepare may still be running.
    GlobalScope.launch {
        interpreter.prepare()
    }
    return interpreter
}
