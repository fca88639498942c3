/*
 * Declares the account entry points as an ARouter IProvider. Getters hand out helpers for user
 * logic, login, logout, profile, kids, points, cookies and time zones. The login extra is the one
 * value that is both set and read back here.
 */
package com.zebra.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zebra.android.login.extra.LoginExtra;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiProfileService;
import unnamed.BaseActivityLifecycle;
import unnamed.DeviceUtil;
import unnamed.InterceptorProvider;
import unnamed.InterceptorProvider2;
import unnamed.LoginHelperCaller;
import unnamed.LogoutListener;
import unnamed.LogoutLogic;
import unnamed.RestoreTrialUserLogic;
import unnamed.SubUserProvider;
import unnamed.TimeZoneHelper;
import unnamed.UserLogic;
import unnamed.UserPointsHelper;

/**
 * The account service of the app, registered with the router at "/account/AccountService"
 * (AccountServiceImpl); callers reach it through AccountServiceApi.
 */
public interface AccountService extends IProvider {

    @NotNull
    UserPointsHelper getUserPointsHelper();

    int getTutorUserId();

    void setLoginExtra(@Nullable LoginExtra loginExtra);

    /**
     * Nullable, so callers must handle the case where no login extra has been set.
     */
    @Nullable
    LoginExtra getLoginExtra();

    @NotNull
    ApiProfileService getProfileHelper();

    @NotNull
    SubUserProvider getChangeKidHelper();

    @NotNull
    UserLogic getUserLogic();

    @NotNull
    LoginHelperCaller getLoginHelperCaller();

    @NotNull
    InterceptorProvider getLoginBlockHelper();

    @NotNull
    RestoreTrialUserLogic getRestoreTrialUserLogic();

    /**
     * A long timestamp, unlike the int returned by getTutorUserId.
     */
    long getLoginTs();

    @NotNull
    LogoutLogic getLogoutLogic();

    /**
     * A second logout getter, typed LogoutListener rather than LogoutLogic.
     */
    @NotNull
    LogoutListener getLogoutLogic2();

    @NotNull
    BaseActivityLifecycle createWriteOffQueryCallbacks();

    @NotNull
    DeviceUtil getMemberHelper();

    /**
     * Returns nothing, so any result of the query has to be read through another member.
     */
    void queryTimeZone();

    @NotNull
    InterceptorProvider2 getCookieHelper();

    @NotNull
    TimeZoneHelper getCountryRegionHelper();
}
