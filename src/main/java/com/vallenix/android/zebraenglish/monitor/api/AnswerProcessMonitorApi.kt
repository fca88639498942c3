/*
 * Declares one reporting entry per error category for the answer process. All thirteen methods
 * take the same four arguments, so the method called is the only thing that tells an
 * implementation which category an error belongs to. Callers pass a track name and an
 * AnswerProcessErrorLevel, and may add an AnswerProcessInfoData and key-value pairs.
 */
package com.vallenix.android.zebraenglish.monitor.api

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData

/**
 * The defaults for errorData and params are declared here. Kotlin forbids overriding functions
 * from redeclaring defaults, so implementations receive null for any argument a caller leaves out.
 */
interface AnswerProcessMonitorApi {

    /**
     * Both errorData and params may be null, so an implementation has to handle a report that
     * carries only a track name and a level.
     */
    fun errorCrash(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    /**
     * This method takes the same arguments as errorCrash. Calling it rather than another method is
     * what gives a report the server category.
     */
    fun errorServer(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorWatchDog(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorMedia(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorRecognize(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorOthers(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorTryCatch(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    /**
     * The method and its errorData parameter share a name, which Kotlin allows because functions
     * and values are resolved separately. In a named-argument call, errorData = refers to the
     * parameter.
     */
    fun errorData(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorLogic(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorCocos(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorJump(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    fun errorCase(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

    /**
     * Adding another category means adding a method to this interface. None of its methods has a
     * default body, so every implementation must then override the new one.
     */
    fun errorBridge(

            // 埋点名称
            trackName: String,

            // 错误等级
            errorLevel: AnswerProcessErrorLevel,

            // 错误唯一标识
            errorData: AnswerProcessInfoData? = null,

            // 埋点参数
            params: Array<Pair<String, String>>? = null

    )

}
