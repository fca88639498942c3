/*
 * Implements the web module service, registered with ARouter under "/web/WebService". Most methods
 * are factories that wrap the given activity or fragment in a new helper object. Others return
 * shared singletons or the ZebraChannelWebAppActivity class name, or forward free-lesson tip flags
 * to FreeLessonTipsHelper. The only state is a MIME-type list read lazily from switch config the
 * first time it is requested.
 */
package com.zebra.service.web

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivityAbility
import com.vallenix.android.zebraenglish.web.ZebraChannelWebAppActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.config.ConfigServiceApi
import unnamed.ActivityIntentStarter
import unnamed.ActivityLauncher
import unnamed.BaseWebAppActivityAbilityImpl
import unnamed.CoinBlinkHelper
import unnamed.FragmentPayTMHelper
import unnamed.FragmentWebViewImageActionHelper
import unnamed.FragmentWebViewImageChooser
import unnamed.FreeLessonTipsHelper
import unnamed.WebShareAbility
import unnamed.ImagePickerContract
import unnamed.ItemRenderer
import unnamed.KeyValueChecker
import unnamed.ResultCallback2
import unnamed.SubscribeAuthProvider
import unnamed.WeChatSubscriber
import unnamed.WebActivityContext
import unnamed.OpenFromParams
import unnamed.ParentLockInterceptor
import unnamed.ShareHelper
import unnamed.WebViewAbility

/**
 * WebServiceImpl
 * Web module service implementation
 */
@Route(path = "/web/WebService")
class WebServiceImpl : WebService {

    // Read once from the switch config; any failure yields an empty list
    private val notSupportInterceptMimeList: List<String> by lazy {
        // Because the value is lazy, the config is read on first access and kept for this
        // instance's lifetime, so later switch changes are not seen.
        runCatching {
            // The lookup gets an empty array as its default and Array<String> as the target type;
            // a null result still becomes an empty list through ?.toList().orEmpty().
            ConfigServiceApi.switchManager
                .getObject(
                    "web.notSupportIntercept.webResourceMimeList",
                    emptyArray<String>(),
                    Array<String>::class.java
                )
                ?.toList()
                .orEmpty()
        }.getOrDefault(emptyList())
    }

    /**
     * Nothing to set up; the MIME list loads itself on demand.
     */
    override fun init(context: Context?) {}

    /**
     * Each create call builds a fresh helper wrapping the given activity or fragment; nothing is
     * cached between calls.
     */
    override fun createActivityPayTMHelper(activity: YtkActivity): ResultCallback2 {
        return ActivityLauncher(activity)
    }

    override fun createActivityWebViewImageActionHelper(activity: YtkActivity): ImagePickerContract {
        return ActivityIntentStarter(activity)
    }

    override fun createActivityWebViewImageChooser(activity: YtkActivity): BaseWebViewImageChooser {
        return WebActivityContext(activity)
    }

    /**
     * Declared nullable, but this implementation returns an instance.
     */
    override fun createBaseWebAppActivityAbility(): KeyValueChecker? {
        return BaseWebAppActivityAbilityImpl()
    }

    override fun createFragmentPayTMHelper(fragment: BaseFragment): ResultCallback2 {
        return FragmentPayTMHelper(fragment)
    }

    override fun createFragmentWebViewImageActionHelper(fragment: BaseFragment): ImagePickerContract {
        return FragmentWebViewImageActionHelper(fragment)
    }

    override fun createFragmentWebViewImageChooser(fragment: androidx.fragment.app.Fragment): BaseWebViewImageChooser {
        return FragmentWebViewImageChooser(fragment)
    }

    override fun createGeneralShareWebAppActivityAbility(): WebShareAbility? {
        return GeneralShareWebAppActivityAbility()
    }

    override fun createWebPageRouterAbility(): ParentLockInterceptor {
        return ShareHelper()
    }

    /**
     * Returns a new anonymous object per call that forwards to the config helper and the router.
     */
    override fun createZebraWebViewClientAbility(): WebViewAbility? {
        return object : WebViewAbility {
            override fun getAppConfigValue(): Int {
                return ConfigServiceApi.getAppConfigHelperCaller().getConfigValue()
            }

            /**
             * The tag argument is ignored; the path goes to the router with a null second argument
             * and WEB_CALL as its origin, and the router's result is returned.
             */
            override fun openRoute(path: String?, tag: String?): Boolean {
                return ZebraActivityRouter.routeUrls(path, null, OpenFromParams.WEB_CALL)
            }
        }
    }

    /**
     * The first call here triggers the lazy config read.
     */
    override fun getNotSupportInterceptWebResourceMimeList(): List<String> {
        return notSupportInterceptMimeList
    }

    /**
     * Unlike the create methods, these getters hand out shared singleton instances.
     */
    override fun getWebCoinHelper(): ItemRenderer = CoinBlinkHelper.INSTANCE

    override fun getWechatSubscribeHelper(): SubscribeAuthProvider = WeChatSubscriber.INSTANCE

    /**
     * Returns the fully qualified class name as a string, not the class itself.
     */
    override fun getZebraChannelWebAppActivityClassName(): String =
        ZebraChannelWebAppActivity::class.java.name

    override fun isFreeLessonTipsShown(type: Int): Boolean =
        FreeLessonTipsHelper.isShown(type)

    /**
     * The return type is inferred from FreeLessonTipsHelper.markShown.
     */
    override fun setFreeLessonTipsShown(type: Int) =
        FreeLessonTipsHelper.markShown(type)
}
