/*
 * A routed service that wraps the AppsFlyer SDK. init configures and starts the SDK inside a
 * privacy-agreement callback. It sets the customer user id or waits for one, and keeps the id
 * current from login broadcasts and OAID emissions. Event methods send each event both to
 * AppsFlyer and to the frog logger under a shared prefix. Conversion data comes from
 * AppsFlyerInitHelper's flow.
 */
package com.zebra.biz.launch

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.vallenix.android.zebraenglish.frog.logEvent as logFrogEvent
import unnamed.AppEnvironment
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.VendorUtils
import com.zebra.biz.launch.af.DeepLinkData
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppsFlyerInitHelper
import com.zebra.lib.log.tags.BizTag
import unnamed.ConversionDataListener
import unnamed.Logger
import unnamed.MessageStateHolder
import unnamed.UserInfo
import unnamed.AppContextProvider

@Route(path = "/launch/AppsFlyerService")
class AppsFlyerServiceImpl : AppsFlyerService {

    /**
     * This overload is empty. All real setup is in init(application, userId).
     */
    override fun init(context: Context?) {}

    override fun init(application: Application, userId: Int) {
        // 拿到隐私合规就启动
        PrivacyServiceApi.waitToPrivacyAgree(false) {
            AppsFlyerInitHelper.getLogger().i("init userId: $userId")
            val af = AppsFlyerLib.getInstance()
            af.setDebugLog(AppEnvironment.getInstance().isDebug())
            // A userId of -1 means no one is logged in. The flag records that state in
            // AppsFlyerInitHelper for later use.
            AppsFlyerInitHelper.isWaitToLogin = (userId == -1)
            if (AppsFlyerInitHelper.isWaitToLogin) {
                // This holds back SDK reporting until a customer user id is supplied. The
                // login_success receiver below supplies it later.
                af.waitForCustomerUserId(true)
                AppsFlyerInitHelper.getLogger().i("waitForCustomerUserId")
            } else {
                af.setCustomerUserId(userId.toString())
                AppsFlyerInitHelper.getLogger().i("setCustomerUserId: $userId")
            }
            // All configuration before this point happens before init, and the SDK is only started
            // after the remaining options are set.
            af.init("YOUR_APPSFLYER_DEV_KEY", ConversionDataListener(), application)
            af.setCollectIMEI(false)
            af.setCollectAndroidID(false)
            af.setCollectOaid(false)
            af.setDisableAdvertisingIdentifiers(false)
            af.setAdditionalData(
                mapOf<String, Any?>(
                    "YFD_U" to UserInfo.globalId,
                    "device-type" to DeviceConstants.deviceType,
                )
            )
            // Every value emitted by messageFlow is forwarded to setOaidData. The collection lives
            // in AppsFlyerInitHelper.scope rather than in this call.
            MessageStateHolder.messageFlow
                .onEach {
                    AppsFlyerInitHelper.getLogger().i("oaidFlow: $it")
                    af.setOaidData(it)
                }
                .launchIn(AppsFlyerInitHelper.scope)

            af.setOutOfStore(VendorUtils.vendor)
            af.start(application)
            // The receiver is registered only from inside the privacy callback. On each
            // login_success broadcast it reads the fresh id from the account service and passes it
            // on.
            LocalBroadcastManager.getInstance(AppContextProvider.getAppContext()).registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        if ("login_success" == intent?.action) {
                            val userId1 = AccountServiceApi.userLogic.getUserId()
                            AppsFlyerInitHelper.setCustomerUserId(userId1, AppContextProvider.getAppContext())
                        }
                    }
                }, IntentFilter("login_success")
            )
        }
    }

    /**
     * The id is forwarded only through the same privacy wait that init uses.
     */
    override fun setCustomerUserId(userId: Int, context: Context) {
        PrivacyServiceApi.waitToPrivacyAgree(false) {
            AppsFlyerInitHelper.setCustomerUserId(userId, context)
        }
    }

    /**
     * The params become a map, and for a repeated key the last pair wins. For example, eventName
     * "signup" is mirrored to frog as "/event/af/signup".
     */
    override fun logEvent(eventName: String, vararg params: Pair<String, *>) {
        AppsFlyerLib.getInstance().logEvent(getContext(), eventName, params.toMap())
        logFrogEvent("$afFrogPrefix${eventName}", *params)
    }

    override fun logEventWithoutParams(eventName: String) {
        AppsFlyerLib.getInstance().logEvent(getContext(), eventName, null)
        logFrogEvent("$afFrogPrefix${eventName}")
        getLogger().i("logEventWithoutParams eventName:$eventName")
    }

    /**
     * The SKU, revenue and currency are sent under AppsFlyer's standard parameter names. The same
     * pairs go to frog under the prefixed name.
     */
    override fun logPurchase(sku: String, revenue: Float, currency: String, eventName: String) {
        val params = listOf<Pair<String, Any>>(
            (AFInAppEventParameterName.REVENUE) to revenue,
            (AFInAppEventParameterName.CONTENT_ID) to sku,
            (AFInAppEventParameterName.CURRENCY) to currency,
        )
        AppsFlyerLib.getInstance().logEvent(getContext(), eventName, params.toMap())
        logFrogEvent("$afFrogPrefix${eventName}", *params.toTypedArray())
        getLogger().i("logPurchase sku:$sku revenue:$revenue currency:$currency")
    }

    /**
     * This always returns null, so callers must handle the absence of deep-link data.
     */
    override fun getDeepLink(): StateFlow<DeepLinkData>? {
        return null
    }

    override fun getConversionData(): StateFlow<Map<String, Any?>> {
        return AppsFlyerInitHelper.conversionDataFlow
    }

    override fun getAppsFlyerUID(): String {
        // The result is an empty string when privacy is not yet agreed, or when the SDK returns
        // null.
        return if (PrivacyServiceApi.userPrivacyAgreed()) {
            AppsFlyerLib.getInstance().getAppsFlyerUID(getContext()) ?: ""
        } else {
            ""
        }
    }

    private fun getContext(): Context {
        return AppContextProvider.getAppContext()
    }

    /**
     * The tag joins AppsFlyerLogTag's tag with an optional function tag, and places it under the
     * native container tag.
     */
    private fun getLogger(): Logger.Tree {
        val bizTag = AppsFlyerLogTag()
        val containerTag = ContainerTag.NativeContainer
        val funcTag: BizTag? = null
        return Logger.Tagged("${bizTag.tag}-${funcTag?.tag}", containerTag.tag)
    }

    /**
     * This prefix is prepended to every event name mirrored to frog by the logging methods above.
     */
    private val afFrogPrefix = "/event/af/"

}
