package unnamed

import com.vallenix.engine.common.LogToLocalCallback

/**
 * The engine's local-log callback that the live wrapper service hands out. The interface names no
 * members, so it has none.
 */
object LiveEngineLocalLogCallbackImpl : LogToLocalCallback
