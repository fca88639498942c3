package com.zebra.biz.account;

import android.content.Context;

import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.cg1;
import unnamed.dd1;
import unnamed.ni1;
import unnamed.or1;
import unnamed.qj1;
import unnamed.rj1;
import unnamed.ye1;

/**
 * Process-wide facade that forwards every call unchanged to one implementation chosen when the
 * class is initialized.
 */
public final class BizAccountServiceApi implements BizAccountService {

    @NotNull
    public static final BizAccountServiceApi INSTANCE = new BizAccountServiceApi();

    @NotNull
    private final BizAccountService delegate;

    /**
     * The ServiceLoaderHelper lookup is tried first; the router is only used when it returns null.
     */
    private BizAccountServiceApi() {
        // Falls back to the second lookup when the first one finds no implementation
        Object service = ServiceLoaderHelper.findService(BizAccountService.class);
        if (service == null) {
            service = RouterUtils.createService(BizAccountService.class);
        }
        // If both lookups fail, delegate is null and every forwarded call throws
        // NullPointerException despite the NotNull annotation.
        delegate = (BizAccountService) service;
    }

    @Override
    public void tryInvokeAuthLoginPage(@NotNull final Context context, final int type, @Nullable final String activityClass, final boolean isFinished, final boolean isShowToast, final boolean reInstallLogin) {
        delegate.tryInvokeAuthLoginPage(context, type, activityClass, isFinished, isShowToast, reInstallLogin);
    }

    @Override
    public void getLoginType() {
        delegate.getLoginType();
    }

    @NotNull
    @Override
    public or1 getVerifierApiCaller() {
        return delegate.getVerifierApiCaller();
    }

    @NotNull
    @Override
    public Set<Class<?>> getForcePostActivities() {
        return delegate.getForcePostActivities();
    }

    @NotNull
    @Override
    public ye1 getCountryRegionUseCase() {
        return delegate.getCountryRegionUseCase();
    }

    @NotNull
    @Override
    public rj1 getLoginFrogUtil() {
        return delegate.getLoginFrogUtil();
    }

    @Nullable
    @Override
    public String getLoginAuthActivityName() {
        return delegate.getLoginAuthActivityName();
    }

    @NotNull
    @Override
    public ni1 getInnerChangeUserHandler() {
        return delegate.getInnerChangeUserHandler();
    }

    @Nullable
    @Override
    public cg1 getDeviceSwitchHelper() {
        return delegate.getDeviceSwitchHelper();
    }

    @NotNull
    @Override
    public IAuthLoginHelper getAuthLoginHelper() {
        return delegate.getAuthLoginHelper();
    }

    /**
     * init comes from IProvider; calling it forwards to the delegate, so the delegate is
     * initialized once per call.
     */
    @Override
    public void init(final Context context) {
        delegate.init(context);
    }

    @NotNull
    @Override
    public dd1 createBizAccountPageRouterAbility() {
        return delegate.createBizAccountPageRouterAbility();
    }

    @Nullable
    @Override
    public qj1 getLoginCallbackHelper() {
        return delegate.getLoginCallbackHelper();
    }
}
