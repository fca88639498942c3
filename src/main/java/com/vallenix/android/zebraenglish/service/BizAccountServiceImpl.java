/*
 * Exposes account and login features to other modules through the BizAccountService contract. Most
 * getters hand back shared singletons or fresh helper objects, and a few return null or do
 * nothing. tryInvokeAuthLoginPage passes its arguments on to AuthLoginHelper to open the
 * authorization page.
 */
package com.vallenix.android.zebraenglish.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.vallenix.android.zebraenglish.account.AccountSingleton;
import com.vallenix.android.zebraenglish.account.InnerChangeUserHandler;
import com.vallenix.android.zebraenglish.account.LoginFrogUtil;
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;
import com.vallenix.android.zebraenglish.login.activity.LoginActivity;
import com.vallenix.android.zebraenglish.login.phone.usecase.CountryRegionUseCase;
import com.zebra.biz.account.BizAccountService;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IBizAccountPageRouterAbility;
import unnamed.CountryRegionRepository;
import unnamed.IDeviceSwitchHelper;
import unnamed.ChangeUserHandler;
import unnamed.ILoginCallbackHelper;
import unnamed.LoginFrogReporter;
import unnamed.AccountProvider;

/**
 * Registered with ARouter under this path, so callers can look up the service by path instead of
 * by class.
 */
@Route(path = "/bizAccount/bizAccountService")
public final class BizAccountServiceImpl implements BizAccountService {

    /**
     * The body is empty, so the service keeps no Context and a null argument is harmless.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public IBizAccountPageRouterAbility createBizAccountPageRouterAbility() {
        // Each call builds a new router object, so callers do not share state through it.
        return new BizAccountPageRouter();
    }

    @NotNull
    @Override
    public CountryRegionRepository getCountryRegionUseCase() {
        // Each call returns a new CountryRegionUseCase, typed as the repository interface.
        return new CountryRegionUseCase();
    }

    /**
     * The body is empty and nothing is returned or stored.
     */
    @Override
    public void getLoginType() {
    }

    @Nullable
    @Override
    public String getLoginAuthActivityName() {
        // Returns the fully qualified class name rather than the Class, so callers can compare it
        // with activity names as strings.
        return GenLoginAuthActivity.class.getName();
    }

    @Nullable
    @Override
    public ILoginCallbackHelper getLoginCallbackHelper() {
        // Always null, so callers must handle a missing helper.
        return null;
    }

    @NotNull
    @Override
    public LoginFrogReporter getLoginFrogUtil() {
        return LoginFrogUtil.instance;
    }

    @NotNull
    @Override
    public Set<Class<?>> getForcePostActivities() {
        // Builds a read-only set of two activity classes on every call.
        return SetsKt.setOf(new Class<?>[]{LoginActivity.class, EditProfileActivity.class});
    }

    @NotNull
    @Override
    public ChangeUserHandler getInnerChangeUserHandler() {
        // Returns the shared instance, so every caller gets the same handler.
        return InnerChangeUserHandler.instance;
    }

    @NotNull
    @Override
    public IAuthLoginHelper getAuthLoginHelper() {
        return AuthLoginHelper.INSTANCE;
    }

    @NotNull
    @Override
    public AccountProvider getVerifierApiCaller() {
        return AccountSingleton.instance;
    }

    @Nullable
    @Override
    public IDeviceSwitchHelper getDeviceSwitchHelper() {
        // Always null, like getLoginCallbackHelper.
        return null;
    }

    @Override
    public void tryInvokeAuthLoginPage(@NotNull Context context, int authType, @Nullable String loginHint, boolean showOtherWayBtn, boolean initProtocolChecked, boolean savedAuthPageStatus) {
        // The last parameter (route) takes its default value, "".
        AuthLoginHelper.INSTANCE.launchAuthPage(context, authType, loginHint, showOtherWayBtn, initProtocolChecked, savedAuthPageStatus, "");
    }
}
