package com.zebra.biz.account

import android.content.Context

import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper



import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.IDeviceSwitchHelper
import unnamed.IBizAccountPageRouterAbility
import unnamed.ChangeUserHandler
import unnamed.AccountProvider
import unnamed.ILoginCallbackHelper
import unnamed.LoginFrogReporter
import unnamed.CountryRegionRepository

/**
 * Process-wide facade that forwards every call unchanged to one implementation chosen when the
 * class is initialized.
 */
object BizAccountServiceApi : BizAccountService {

    private val delegate: BizAccountService

    /**
     * The ServiceLoaderHelper lookup is tried first; the router is only used when it returns null.
     */
    init {
        // Falls back to the second lookup when the first one finds no implementation
        var service: Any? = ServiceLoaderHelper.findService(BizAccountService::class.java)
        if (service == null) {
            service = RouterUtils.getService(BizAccountService::class.java)
        }
        // If both lookups fail, delegate is null and every forwarded call throws
        // NullPointerException despite the NotNull annotation.
        delegate = service as BizAccountService
    }

    override fun tryInvokeAuthLoginPage(context: Context, type: Int, activityClass: String?, isFinished: Boolean, isShowToast: Boolean, reInstallLogin: Boolean) {
        delegate.tryInvokeAuthLoginPage(context, type, activityClass, isFinished, isShowToast, reInstallLogin)
    }

    override fun getLoginType() {
        delegate.getLoginType()
    }

    override fun getVerifierApiCaller(): AccountProvider {
        return delegate.getVerifierApiCaller()
    }

    override fun getForcePostActivities(): Set<Class<*>> {
        return delegate.getForcePostActivities()
    }

    override fun getCountryRegionUseCase(): CountryRegionRepository {
        return delegate.getCountryRegionUseCase()
    }

    override fun getLoginFrogUtil(): LoginFrogReporter {
        return delegate.getLoginFrogUtil()
    }

    override fun getLoginAuthActivityName(): String? {
        return delegate.getLoginAuthActivityName()
    }

    override fun getInnerChangeUserHandler(): ChangeUserHandler {
        return delegate.getInnerChangeUserHandler()
    }

    override fun getDeviceSwitchHelper(): IDeviceSwitchHelper? {
        return delegate.getDeviceSwitchHelper()
    }

    override fun getAuthLoginHelper(): IAuthLoginHelper {
        return delegate.getAuthLoginHelper()
    }

    /**
     * init comes from IProvider; calling it forwards to the delegate, so the delegate is
     * initialized once per call.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun createBizAccountPageRouterAbility(): IBizAccountPageRouterAbility {
        return delegate.createBizAccountPageRouterAbility()
    }

    override fun getLoginCallbackHelper(): ILoginCallbackHelper? {
        return delegate.getLoginCallbackHelper()
    }
}
