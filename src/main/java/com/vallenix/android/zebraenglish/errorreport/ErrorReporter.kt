/*
 * Sends error reports to the Carp logger, marking each one with whether it needs an alert. Scenes
 * named in the remote `all.errorReport.reportConfig` switch are excluded from alerts, and any
 * extra params are turned into strings and sent along with the report.
 */
package com.vallenix.android.zebraenglish.errorreport

import com.bramenia.android.carp.Carp
import com.zebra.service.config.ConfigServiceApi
import unnamed.ErrorReporter3
import unnamed.RequestInfo2

object ErrorReporter : ErrorReporter3 {

    /**
     * Read only once, on first use. If the config is missing or has no list, the empty list means
     * every scene gets an alert.
     */
    private val ignoreAlertSceneList by lazy {
        ConfigServiceApi.switchManager.getObject(
            "all.errorReport.reportConfig",
            null,
            ReportConfig::class.java
        )?.ignoreAlertSceneList ?: emptyList()
    }

    override fun report(
        scene: Scene,
        errorType: ErrorType,
        errorLevel: ErrorLevel,
        vararg params: Pair<String, Any?>
    ) {
        val needAlert = scene.name !in ignoreAlertSceneList
        // Null values become the string "null". If a key appears twice, `mapOf` keeps the last
        // value.
        val params = mapOf(*params).mapValues {
            it.value.toString()
        }
        Carp.log(
            RequestInfo2.Builder("ErrorReporter").apply {
                mode = 2
                addParam("scene", scene.toString())
                addParam("errorType", errorType.toString())
                addParam("errorLevel", errorLevel.toString())
                addParam("needAlert", needAlert.toString())
            }.build(params)
        )
    }
}
