/*
 * Fetches remote app configs in the background and keeps them in a concurrent map keyed by config
 * key, then serves typed reads through getConfigValue. updateAllConfigs starts getAllConfigs.
 * Under a mutex, getAllConfigs replaces configs and analysisKeys from a non-empty response, pushes
 * analysisKeys into LogStateHolder and saves configs to SharedPreferences. After that,
 * completionListener fires. A failed or empty fetch keeps the old configs but resets every
 * isLogged flag. appConfigApi, application and preferencesName are lateinit and must be set before
 * the first update.
 */
package com.bramenia.android.appconfig

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.bramenia.android.appconfig.data.AppFlags
import com.bramenia.android.appconfig.data.BaseConfig
import com.bramenia.android.appconfig.network.AppConfigApi
import com.bramenia.android.carp.Carp
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.CompletionListener
import unnamed.GsonProvider
import unnamed.LogStateHolder
import unnamed.RequestInfo2
import unnamed.WebAppType

class AppConfigClient {

    lateinit var appConfigApi: AppConfigApi

    lateinit var application: Application

    /** 提供给外界一个当拉取配置完成后使用 [com.bramenia.android.appconfig.AppConfigClient.completionListener].onComplete回调
     */
    var completionListener: CompletionListener? = null

    /** [appFlags] 为null时，不会上报配置的访问事件，也不会更新 [analysisKeys] 到 [LogStateHolder]
     */
    var appFlags: AppFlags? = null

    /** [configsVersion] configs 的版本标记
     * [updateAllConfigs] 会将 [configsVersion] 发给业务后台
     */
    private var configsVersion: String? = null

    /**
     * A later entry with the same key in one response overwrites the earlier one; getConfigValue
     * reads this map without taking the mutex.
     */
    private val configs = ConcurrentHashMap<String, BaseConfig>()

    /**
     * [analysisKeys] 数据结构 [List] [String]， List里面的元素是需要在分析平台配置的精细化参数
     * 每次请求到最新配置的时候，会更新 [analysisKeys]
     */
    val analysisKeys = mutableListOf<String>()

    /**
     * [tag] 是客户端灰度使用的标记
     */
    var tag = ""

    internal lateinit var preferencesName: String

    /**
     * Serialises getAllConfigs runs so overlapping updates cannot interleave clearing and
     * refilling configs and analysisKeys.
     */
    private val mutex = Mutex()

    /**
     * [updateAllConfigs]会在内部调用 [getAllConfigs], 再存入到 [configs]
     * 并且会以 productId 为key，把 [analysisKeys] 写入 [LogStateHolder] 的 analysisKeys 中
     * 请求拿到新的配置后，会把数据存入到磁盘
     * 完成后回调 [completionListener]
     */
    fun updateAllConfigs() {
        @Suppress("EXPERIMENTAL_API_USAGE")
        GlobalScope.launch {
            getAllConfigs()

            // Also reached after HTTP or IO failures, because getAllConfigs swallows those
            // exceptions itself.
            completionListener?.onComplete()
        }
    }

    private suspend fun getAllConfigs() {
        withContext(Dispatchers.IO) {
            // Locked inside the IO context and released in finally, so an exception while
            // processing still frees it.
            mutex.lock()

            try {
                val configList =
                        mutableListOf<BaseConfig>() //确保每次操作之前都是空的
                // Only HttpException and IOException become null; any other exception passes
                // through finally and skips completionListener.
                val configWrap = try {
                    appConfigApi.fetchConfigWrap(configsVersion)
                } catch (e: retrofit2.HttpException) {
                    //当http请求出现异常的时候，应当捕捉HttpException
                    e.printStackTrace()
                    null
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                configWrap?.let {
                    it.appConfigs?.let {
                        configList.addAll(it)
                    }
                    // Taken from the response even when appConfigs is null or empty, so the next
                    // request sends this value.
                    configsVersion = it.configsVersion
                    //只要后台返回了新的版本号，就需要刷新configsVersion
                }

                // An empty list, whether from a failure, a null appConfigs or an empty array,
                // leaves the previous configs in place.
                if (configList.isNotEmpty()) {
                    if (configs.isNotEmpty()) {
                        configs.clear()
                    }

                    if (analysisKeys.size > 0) {

                        analysisKeys.clear()
                    }

                    for (temp in configList) {

                        // Both flags are required: a config with needAnalysis=true and gray=false
                        // is stored in configs but left out of analysisKeys.
                        if (temp.needAnalysis && temp.gray) {
                            analysisKeys.add(temp.key)
                        }

                        configs[temp.key] = temp
                    }

                    // 更新LogStateHolder里保存的analysisKeys对象
                    updateAnalysisKeyList(this@AppConfigClient)

                    // 请求成功后，存入到sharedPreference中
                    saveAllConfigs(this@AppConfigClient)
                } else {
                    // Lets getConfigValue report each key again on its next read after a fetch
                    // that brought nothing new.
                    configs.keys.forEach {
                        configs[it]?.isLogged = false
                    }
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * 读取 [key] 对应的配置值，不存在时返回 [default]；每个配置首次读取时上报一次访问事件
     */
    fun <T> getConfigValue(key: String, default: T, cls: Class<T>?): T {
        // Missing keys return default and log nothing.
        val config: BaseConfig = configs[key] ?: return default
        if (!config.isLogged) {
            val flags = appFlags
            // isLogged is set only when appFlags exists, so reads made while it is null are
            // reported later, once appFlags is set.
            if (flags != null) {
                config.isLogged = true
                Carp.log(
                        RequestInfo2(
                                "/event/appConfig/$key", flags.category,
                                mapOf(
                                        "gray" to config.getValueGrayValue(),
                                        "key" to key,
                                        "value" to config.value,
                                        "productId" to flags.productId.toString(),
                                        "appVersion" to flags.appVersion
                                ),
                                null
                        )
                )
            }
        }
        return config.getValue(default, cls)
    }

    companion object {

        /**
         * [saveAllConfigs] 实现了将 [configs] 对象存入到 [AppConfigClient.application] 的 [Context.MODE_PRIVATE] SharedPreferences
         * 存入方式是序列化到文本
         */
        fun saveAllConfigs(appConfigClient: AppConfigClient) {
            val sp = appConfigClient.application.getSharedPreferences(
                    appConfigClient.preferencesName,
                    Context.MODE_PRIVATE
            )
            val gson = GsonProvider.gson
            // The whole map is stored as one JSON text under a single preference key, replacing
            // the previous snapshot.
            val configText = gson.toJson(appConfigClient.configs)
            sp.edit { putString("app_all_configs_preference", configText) }
        }

        /**
         * [updateAnalysisKeyList] 以 productId 为key，把 [analysisKeys] 写入 [LogStateHolder] 的 analysisKeys 中
         * 解析失败时记录错误日志
         */
        fun updateAnalysisKeyList(appConfigClient: AppConfigClient) {
            // Read before the try so the catch block can log the raw stored text.
            val analysisKeysForLHS = LogStateHolder.currentState.extension["analysisKeys"]

            try {
                appConfigClient.appFlags?.run {


                    // Entries for other productIds are kept and only this productId's array is
                    // replaced; stored {"1":["a"]} with productId 2 and keys [b] becomes
                    // {"1":["a"],"2":["b"]}.
                    val analysisKeysJsonObj =
                            if (analysisKeysForLHS.isNullOrEmpty()) JSONObject() else JSONObject(
                                    analysisKeysForLHS
                            )
                    val arrayObj = JSONArray(appConfigClient.analysisKeys)
                    analysisKeysJsonObj.put(this.productId.toString(), arrayObj)

                    LogStateHolder.putExtra("analysisKeys", analysisKeysJsonObj.toString())
                }
            } catch (e: JSONException) {
                // Stored text that is not a JSON object throws here; the raw value is logged and
                // LogStateHolder is left unchanged.
                WebAppType.error("/appConfig/parseJsonError") {
                    this["value"] = analysisKeysForLHS
                    null
                }
            }
        }
    }

}
