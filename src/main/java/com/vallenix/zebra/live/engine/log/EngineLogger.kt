/*
 * Forwards the engine SDK's log messages to the app's base log, turning the numeric level into a
 * name.
 */
package com.vallenix.zebra.live.engine.log

import com.vallenix.engine.sdk.api.ILogger
import com.vallenix.zebra.live.frog.LiveClogFactory

class EngineLogger : ILogger {
    
    companion object {
        private val logger = LiveClogFactory.createBaseLog("engineSDK")
    }
    
    override fun onLogMessage(level: Int, message: String) {
        // 1 is ERROR and 4 is DEBUG; any other value, such as 0 or 5, becomes UNKNOWN.
        val levelStr = when (level) {
            4 -> "DEBUG"
            3 -> "INFO"
            2 -> "WARNING"
            1 -> "ERROR"
            else -> "UNKNOWN"
        }
        // Every message is written at info level whatever its SDK level, which survives only as a
        // field.
        logger.i("engineSDK", "level", levelStr, "message", message)
    }
}
