/*
 * Declares a provider for opening Flutter pages by path, listing the Activity class names they run
 * in, and adding or removing engine configurators. When no context is passed in, page launch uses
 * the app context from AppContextProvider.
 */
package com.vallenix.android.flutter.api

import android.content.Context
import com.vallenix.android.arouter.ZProvider
import io.flutter.embedding.android.FlutterEngineConfigurator
import unnamed.AppContextProvider

interface FlutterService : ZProvider {

    /**
     * An empty default, so implementations need not override the ZProvider init.
     */
    override fun init(context: Context?) {}

    /**
     * 根据传入的path选择启动对应的Flutter页面
     */
    fun startZebraFlutterActivity(
        context: Context? = AppContextProvider.getAppContext(),
        path: String,
        params: Map<String, String>? = null,
        needLogin: Boolean? = null,
        gestureBack: Boolean? = null
    )

    /**
     * 返回对应的Activity的class name
     */
    fun getActivityClassNameList(): List<String>

    /**
     * 加入engine 的配置
     */
    fun addFlutterEngineConfigurator(configurator: FlutterEngineConfigurator)

    /**
     * 删除engine 的配置
     */
    fun removeFlutterEngineConfigurator(configurator: FlutterEngineConfigurator)
}
