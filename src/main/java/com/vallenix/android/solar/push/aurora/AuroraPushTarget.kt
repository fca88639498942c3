/*
 * Plugs the Aurora push channel into PushSdk under channel id 11. initSDK runs configSdk, which
 * applies the app key, the channel, the debug flag and an isTest-chosen server address, then
 * initialises push. After that it signals the remote process and registers an
 * AuroraRemoteObserver. The handler and token callback live in companion fields that
 * AuroraUserReceiver reads, so anything that arrives before they are set is dropped.
 */
package com.vallenix.android.solar.push.aurora

import android.content.Context
import com.engagelab.privates.common.api.MTCommonPrivatesApi
import com.engagelab.privates.common.observer.MTObservable
import com.engagelab.privates.core.api.Address
import com.engagelab.privates.core.api.MTCorePrivatesApi
import com.engagelab.privates.push.api.MTPushPrivatesApi
import unnamed.AppMetaDataHelper
import unnamed.AuroraRemoteObserver
import unnamed.ContextCallback
import unnamed.Logger5
import unnamed.PushSdk
import unnamed.StringBuilderFactory
import unnamed.ValueCallback2

class AuroraPushTarget : PushSdk {
    /**
     * These are static so that AuroraUserReceiver, which has no target instance, can still read
     * the handler, the token callback and the constants.
     */
    companion object {
        const val TAG = "AuroraPushTarget"
        @JvmField
         val CHANNEL_ID_AURORA = 11
        var mHandler: ContextCallback? = null
        var mTokenCallback: ValueCallback2? = null

        /**
         * Only configSdk reads these, so set them before initSDK; an empty key or channel leaves
         * that setting unconfigured.
         */
        var isTest = false
        var appChannel = ""
        var appKey = ""

        fun configSdk(context: Context) {
            if(!appKey.isNullOrEmpty()){
                MTCorePrivatesApi.configAppKey(context, appKey);
            }

            if (!appChannel.isNullOrEmpty()){
                MTCorePrivatesApi.configAppChannel(context, appChannel);
            }
            MTCorePrivatesApi.configDebugMode(context, Logger5.enabled)

            // isTest picks the test or production host for both the default host (port 3000) and
            // the report URL (port 8443).
            MTCorePrivatesApi.configAddress(context,
                Address()
                    .setDefaultHost(if (isTest) "push-test.example" else "push.example")
                    .setDefaultPort(3000)
                    .setDefaultReportUrl(StringBuilderFactory.create("https://")
                        .append(if (isTest) "push-test.example" else "push.example" ).append(":8443").toString()))

            MTPushPrivatesApi.init(context);
        }
    }

    /**
     * Does no work; all setup happens in initSDK.
     */
    override fun registerSDK(context: Context) {}

    override fun initSDK(context: Context) {
        configSdk(context);

        MTCommonPrivatesApi.sendMessageToRemoteProcess(context, 1997, null);
        MTObservable.getInstance().observer(context, AuroraRemoteObserver());
    }

    override fun getChannel(): Int = CHANNEL_ID_AURORA

    override fun isSupportPush(context: Context): Boolean = true

    override fun setPushHandler(handler: ContextCallback?) {
        mHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    /**
     * 启用或禁用 Aurora 消息组件（[AuroraUserReceiver]、[AuroraUserService]）
     */
    override fun setTargetEnable(context: Context, enabled: Boolean) {
        // One flag switches both components together.
        AppMetaDataHelper.setComponentEnabled(context, AuroraUserReceiver::class.java, enabled)
        AppMetaDataHelper.setComponentEnabled(context, AuroraUserService::class.java, enabled)
    }
}
