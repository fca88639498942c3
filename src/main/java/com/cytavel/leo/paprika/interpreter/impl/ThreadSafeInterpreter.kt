/*
 * Runs all TensorFlow Lite work for one model on a single dedicated thread, so callers on any
 * thread can run inference. getInterpreter creates the interpreter lazily on that thread, and
 * callers that arrive during a load wait in waiters for its result. Run methods go through
 * withInterpreter, which turns a closed instance, a missing model or a thrown error into a null
 * result. close marks the instance closed at once and queues the release of the interpreter,
 * delegate and thread behind pending work.
 */
package com.cytavel.leo.paprika.interpreter.impl

import android.os.Process
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.tensorflow.lite.FixedInterpreter
import org.tensorflow.lite.InterpreterApi
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.gpu.GpuDelegate

import unnamed.AppContextProvider2
import unnamed.Interpreter

internal class ThreadSafeInterpreter(
    private val tag: String,
    private val useGpu: Boolean,
    private val modelSource: AppContextProvider2,
    private val numThreads: Int,
) : Interpreter {
    /**
     * Shared by every instance: the backend read from logcat and whether it reported serialized
     * data, filled in by a successful load that finds backendName still null.
     */
    companion object {
        private var backendName: String? = null
        private var serialized = false
    }

    /**
     * Volatile so the fast-path reads in getInterpreter, made off the dispatcher, see the value
     * written on the dispatcher thread.
     */
    @Volatile
    private var interpreter: FixedInterpreter? = null
    private var gpuDelegate: GpuDelegate? = null
    /**
     * Read and written only on the dispatcher thread; true while a load is running, so later
     * callers wait instead of starting a second load.
     */
    private var loading = false

    /**
     * One thread with an unbounded queue, so loads, runs and the close task execute one at a time
     * in submission order.
     */
    private val dispatcher = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(),
    ).asCoroutineDispatcher()

    private val closed = AtomicBoolean(false)
    /**
     * Callers that arrived while a load was suspended; all are resumed with that load's result,
     * even when it is null.
     */
    private val waiters = ArrayList<Continuation<FixedInterpreter?>>()

    /**
     * Returns null when the source yields no data. The GPU delegate is added only when it is
     * requested and the device supports it, and it is kept so that close can release it.
     */
    private suspend fun createInterpreter(): FixedInterpreter? {
        val config = modelSource.loadData() ?: return null
        val options = InterpreterApi.Options()
        if (numThreads > 0) {
            options.setNumThreads(numThreads)
        }
        if (useGpu) {
            val compatibilityList = CompatibilityList()
            if (compatibilityList.isDelegateSupportedOnThisDevice) {
                val delegateOptions = compatibilityList.bestOptionsForThisDevice
                // Lets the GPU delegate cache its compiled data in the app's code cache directory,
                // keyed by the config name.
                delegateOptions.setSerializationParams(
                    modelSource.appContext.codeCacheDir.path,
                    config.name
                )
                GpuDelegate(delegateOptions).also { options.addDelegate(it) }
                    .also { gpuDelegate = it }
            }
        }
        return when (val model = config.model) {
            is File -> FixedInterpreter(model, options)
            is ByteBuffer -> FixedInterpreter(model, options)
            else -> throw IllegalArgumentException("Unsupported model type: ${model.javaClass}")
        }
    }

    private fun logEvent(
        event: String,
        msg: String? = null,
        e: Throwable? = null,
        fields: Map<String, Any?> = emptyMap(),
    ) {
        // The event data is assembled here but not reported anywhere.
        val eventFields = mapOf(
            "gpu" to if (useGpu) 1 else 0,
            "delegate" to backendName,
            "serialized" to serialized,
            "tag" to tag,
            "e" to e?.toString(),
        ) + fields
        val eventPath = "/paprika/tf/$event"
    }

    override fun close() {
        isClosed
        if (closed.compareAndSet(false, true)) {
            // Queued on the interpreter thread so cleanup runs after any work already queued; the
            // flag set above already makes new calls return null.
            CoroutineScope(dispatcher).launch {
                val i = interpreter
                interpreter = null
                i?.close()
                val delegate = gpuDelegate
                gpuDelegate = null
                delegate?.close()
                dispatcher.close()
            }
        }
    }

    /**
     * With loadOnNeed false this never loads; it returns the current interpreter or null.
     */
    private suspend fun getInterpreter(loadOnNeed: Boolean): FixedInterpreter? {
        if (isClosed) {
            return null
        }
        if (interpreter == null && loadOnNeed) {
            return withContext(dispatcher) {
                // Checked again on the dispatcher because another caller may have finished loading
                // between the outer check and this switch.
                if (interpreter != null) {
                    return@withContext interpreter
                }
                if (loading) {
                    // Another load is in progress; wait for its result.
                    return@withContext suspendCoroutine<FixedInterpreter?> {
                        waiters.add(it)
                    }
                }
                loading = true
                var _interpreter: FixedInterpreter? = null
                try {
                    val startTime = System.currentTimeMillis()
                    _interpreter = createInterpreter()
                    val costTime = System.currentTimeMillis() - startTime

                    if (_interpreter != null) {
                        // Backend detection reads logcat on an IO thread, so returning the
                        // interpreter does not wait for it.
                        GlobalScope.launch(Dispatchers.IO) {
                            if (backendName == null) {
                                val process = Process.myPid()
                                val logcat = try {
                                    Runtime.getRuntime()
                                        .exec("logcat -d -v tag --pid=$process tflite:I *:S")
                                        .inputStream.bufferedReader(Charsets.UTF_8).use {
                                            it.readLines()
                                        }
                                } catch (e: Exception) {
                                    null
                                }
                                // The first matching line decides: OpenCL (also setting serialized
                                // if the line mentions serialized data), then OpenGL, otherwise
                                // CPU; a failed logcat read gives <error>.
                                val _backendName = logcat?.let {
                                    var result = "CPU"
                                    for (line in logcat) {
                                        if (line.contains("OpenCL-based")) {
                                            if (line.contains("serialized data")) {
                                                serialized = true
                                            }
                                            result = "OpenCL"
                                            break
                                        }
                                        if (line.contains("OpenGL-based")) {
                                            result = "OpenGL"
                                            break
                                        }
                                    }
                                    result
                                } ?: "<error>"
                                backendName = _backendName
                            }
                            logEvent("initTime", "load model", fields = mapOf("duration" to costTime))
                        }
                        // Only a non-null interpreter is stored, so a load that returns null
                        // leaves later calls free to try again.
                        interpreter = _interpreter
                    }
                    loading = false
                } catch (e: Throwable) {
                    _interpreter = null
                    try {
                        logEvent("initError", null, e)
                        close()
                    } finally {
                        loading = false
                    }
                }
                // Waiters get the same result as this caller, so after a failed load they all see
                // null.
                waiters.forEach { it.resume(_interpreter) }
                waiters.clear()
                return@withContext _interpreter
            }
        }
        return interpreter
    }

    fun finalize() {
        close()
    }

    override fun runForMultipleInputsOutputsSync(
        input: Array<Any>,
        output: Map<Int, Any>,
        loadOnNeed: Boolean
    ): Boolean {
        // Blocks the calling thread until the run finishes and returns true only when the
        // interpreter ran without throwing.
        return runBlocking { runForMultipleInputsOutputs(input, output, loadOnNeed) }
    }

    override val isClosed: Boolean get() = closed.get()
    /**
     * A closed instance, a model that cannot be loaded, or an exception from run each gives null
     * from withInterpreter and so false here; a normal run gives Unit and so true.
     */
    suspend fun run(input: Any, output: Any, loadOnNeed: Boolean): Boolean {
        return withInterpreter(loadOnNeed) {
            it.run(input, output)
        } != null
    }

    private fun runSync(input: Any, output: Any, loadOnNeed: Boolean): Boolean {
        return runBlocking { run(input, output, loadOnNeed) }
    }

    suspend fun runForMultipleInputsOutputs(
        input: Array<Any>,
        output: Map<Int, Any>,
        loadOnNeed: Boolean
    ): Boolean {
        return withInterpreter(loadOnNeed) {
            it.runForMultipleInputsOutputs(input, output)
        } != null
    }

    override suspend fun preload() {
        getInterpreter(true)
    }

    /**
     * Errors from block are caught and passed to logEvent rather than rethrown.
     */
    private suspend fun <T> withInterpreter(loadOnNeed: Boolean, block: (FixedInterpreter) -> T): T? {
        if (isClosed) return null
        return withContext(dispatcher) {
            (getInterpreter(loadOnNeed))?.let {
                runCatching {
                    block(it)
                }.also {
                    it.exceptionOrNull()?.let { logEvent("run", null, it) }
                }.getOrNull()
            }
        }
    }
}
