package com.zebra.service.web

import android.content.Context

import androidx.fragment.app.Fragment

import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity



import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser
import unnamed.ResultCallback2
import unnamed.ItemRenderer
import unnamed.ParentLockInterceptor
import unnamed.ImagePickerContract
import unnamed.SubscribeAuthProvider
import unnamed.ServiceLoaderHelper
import unnamed.RouterUtils
import unnamed.WebViewAbility
import unnamed.WebShareAbility
import unnamed.KeyValueChecker

/**
 * Process-wide facade that forwards every call to one resolved WebService implementation.
 */
object WebServiceApi : WebService {

    /**
     * Created when the class is first loaded, so the provider is resolved at that moment.
     */
    private val delegate: WebService

    init {
        // Falls back to the service loader when the router has no provider
        var service: WebService? = (RouterUtils.getService(WebService::class.java) as WebService?)
        // The router lookup is tried first; the service loader is consulted only when it gives
        // null.
        if (service == null) {
            service = (ServiceLoaderHelper.load(WebService::class.java) as WebService?)
        }
        // If both lookups give null, delegate stays null and every forwarded call throws
        // NullPointerException.
        delegate = service as WebService
    }

    override fun init(context: Context?) {
        // Initialisation is passed on unchanged; this facade keeps no state of its own.
        delegate.init(context)
    }

    override fun setFreeLessonTipsShown(groupId: Int) {
        delegate.setFreeLessonTipsShown(groupId)
    }

    override fun isFreeLessonTipsShown(groupId: Int): Boolean {
        return delegate.isFreeLessonTipsShown(groupId)
    }

    override fun getWebCoinHelper(): ItemRenderer {
        return delegate.getWebCoinHelper()
    }

    override fun createBaseWebAppActivityAbility(): KeyValueChecker? {
        return delegate.createBaseWebAppActivityAbility()
    }

    override fun createZebraWebViewClientAbility(): WebViewAbility? {
        return delegate.createZebraWebViewClientAbility()
    }

    override fun createGeneralShareWebAppActivityAbility(): WebShareAbility? {
        return delegate.createGeneralShareWebAppActivityAbility()
    }

    override fun createWebPageRouterAbility(): ParentLockInterceptor {
        return delegate.createWebPageRouterAbility()
    }

    override fun getNotSupportInterceptWebResourceMimeList(): List<String> {
        return delegate.getNotSupportInterceptWebResourceMimeList()
    }

    override fun getWechatSubscribeHelper(): SubscribeAuthProvider {
        return delegate.getWechatSubscribeHelper()
    }

    override fun createFragmentWebViewImageChooser(fragment: Fragment): BaseWebViewImageChooser {
        // Rejects a null argument here, before it reaches the delegate.
        return delegate.createFragmentWebViewImageChooser(fragment)
    }

    override fun createActivityWebViewImageChooser(activity: YtkActivity): BaseWebViewImageChooser {
        return delegate.createActivityWebViewImageChooser(activity)
    }

    override fun createFragmentPayTMHelper(fragment: BaseFragment): ResultCallback2 {
        return delegate.createFragmentPayTMHelper(fragment)
    }

    override fun createActivityPayTMHelper(activity: YtkActivity): ResultCallback2 {
        return delegate.createActivityPayTMHelper(activity)
    }

    override fun createFragmentWebViewImageActionHelper(fragment: BaseFragment): ImagePickerContract {
        return delegate.createFragmentWebViewImageActionHelper(fragment)
    }

    override fun createActivityWebViewImageActionHelper(activity: YtkActivity): ImagePickerContract {
        return delegate.createActivityWebViewImageActionHelper(activity)
    }

    override fun getZebraChannelWebAppActivityClassName(): String {
        return delegate.getZebraChannelWebAppActivityClassName()
    }
}
