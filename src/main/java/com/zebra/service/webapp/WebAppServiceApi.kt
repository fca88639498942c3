package com.zebra.service.webapp

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.IdRes

import com.vallenix.android.zebraenglish.webapp.IWebAppManager
import com.zebra.android.common.base.YtkActivity


import unnamed.BaseWebAppFragmentAbility
import unnamed.KeyFlagCheck
import unnamed.WebViewBridge
import unnamed.MathResourceCacheStorage
import unnamed.WebAppFileResolver
import unnamed.WebAppDependencies
import unnamed.StringPairCallback
import unnamed.ParentLockInterceptor
import unnamed.WebAppStackAbility
import unnamed.CapsuleToyServiceProvider
import unnamed.WebViewWrapper
import unnamed.ServiceLoaderHelper
import unnamed.RouterUtils
import unnamed.LifecycleInitializer
import unnamed.WebPageView
import unnamed.X5SwitchHolder

/**
 * Process-wide facade that forwards every call to one resolved WebAppService implementation.
 */
object WebAppServiceApi : WebAppService {
    /**
     * Created when the class is first loaded, so the provider is resolved at that moment.
     */
    private val delegate: WebAppService

    init {
        // Falls back to the service loader when the router has no provider
        var service: WebAppService? = (RouterUtils.getService(WebAppService::class.java) as WebAppService?)
        // The router lookup is tried first; the service loader is consulted only when it gives
        // null.
        if (service == null) {
            service = (ServiceLoaderHelper.load(WebAppService::class.java) as WebAppService?)
        }
        // If both lookups give null, delegate stays null and every forwarded call throws
        // NullPointerException.
        delegate = service as WebAppService
    }

    override fun init(context: Context?) {
        // Initialisation is passed on unchanged; this facade keeps no state of its own.
        delegate.init(context)
    }

    override fun createWebAppActivityAbility(): KeyFlagCheck {
        return delegate.createWebAppActivityAbility()
    }

    override fun createWebAppStackAbility(): WebAppStackAbility {
        return delegate.createWebAppStackAbility()
    }

    override fun addJavascriptInterfaceSupplier(supplier: WebViewBridge) {
        // Rejects a null supplier here, before it reaches the delegate.
        delegate.addJavascriptInterfaceSupplier(supplier)
    }

    override fun removeJavascriptInterfaceSupplier(supplier: WebViewBridge) {
        // Removal uses the same object identity that was passed to addJavascriptInterfaceSupplier.
        delegate.removeJavascriptInterfaceSupplier(supplier)
    }

    override fun getZebraX5Sdk(): LifecycleInitializer {
        return delegate.getZebraX5Sdk()
    }

    override fun createWebAppPageRouterAbility(): ParentLockInterceptor {
        return delegate.createWebAppPageRouterAbility()
    }

    override fun createWebAppFragmentAbility(): WebAppDependencies {
        return delegate.createWebAppFragmentAbility()
    }

    override fun createCapsuleMallWebAppViewModelAbility(): CapsuleToyServiceProvider {
        return delegate.createCapsuleMallWebAppViewModelAbility()
    }

    override fun createBaseWebAppFragmentAbility(): BaseWebAppFragmentAbility {
        return delegate.createBaseWebAppFragmentAbility()
    }

    override fun createBaseWebAppView(inflater: LayoutInflater, farLeft: Float, farRight: Float, middleLeft: Float, isBlock: Boolean): WebPageView {
        // Rejects a null inflater; the floats and the flag are passed on unchanged.
        return delegate.createBaseWebAppView(inflater, farLeft, farRight, middleLeft, isBlock)
    }

    override fun createWebViewProxy(context: Context, isUseX5: Boolean): WebViewWrapper {
        // Rejects a null context here, before it reaches the delegate.
        return delegate.createWebViewProxy(context, isUseX5)
    }

    override fun getH5WebAppCacheStorage(): MathResourceCacheStorage {
        return delegate.getH5WebAppCacheStorage()
    }

    override fun getX5WebViewSwitchConfigHelper(): X5SwitchHolder {
        return delegate.getX5WebViewSwitchConfigHelper()
    }

    override fun getAllowWebappShare(): Boolean {
        return delegate.getAllowWebappShare()
    }

    override fun getWebAppLocalStorage(): StringPairCallback {
        return delegate.getWebAppLocalStorage()
    }

    override fun getWebAppFileInterceptor(): WebAppFileResolver {
        return delegate.getWebAppFileInterceptor()
    }

    override fun getDisableInterceptLoadResource(): Boolean {
        return delegate.getDisableInterceptLoadResource()
    }

    override fun getWebAppManager(): IWebAppManager {
        return delegate.getWebAppManager()
    }

    override fun getWebAppStackFactory(): com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory {
        return delegate.getWebAppStackFactory()
    }

    override fun createWebAppStack(activity: YtkActivity, container: Int): com.vallenix.android.zebraenglish.webapp.WebAppManager2 {
        // Rejects a null activity; the container id is passed on unchanged.
        return delegate.createWebAppStack(activity, container)
    }
}
