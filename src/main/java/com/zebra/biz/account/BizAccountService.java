/*
 * An ARouter provider contract for account features. It opens the auth login page and exposes
 * helpers for verification, country region codes, login reporting, user switching, device
 * switching, page routing and login callbacks. Most accessors are declared non-null.
 * getLoginAuthActivityName, getDeviceSwitchHelper and getLoginCallbackHelper may return null, so
 * callers must check them before use.
 */
package com.zebra.biz.account;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IDeviceSwitchHelper;
import unnamed.IBizAccountPageRouterAbility;
import unnamed.ChangeUserHandler;
import unnamed.AccountProvider;
import unnamed.ILoginCallbackHelper;
import unnamed.LoginFrogReporter;
import unnamed.CountryRegionRepository;

public interface BizAccountService extends IProvider {

    /**
     * 尝试跳转到openAccount所在的Activity
     *
     * @param context       上下文
     */
    void tryInvokeAuthLoginPage(@NotNull Context context, int type, @Nullable String activityClass, boolean isFinished, boolean isShowToast, boolean reInstallLogin);

    /**
     * 获取登录方式
     */
    void getLoginType();

    /**
     * 注册用户（带验证码）
     */
    @NotNull
    AccountProvider getVerifierApiCaller();

    /**
     * 获取需要强制刷新的页面
     */
    @NotNull
    Set<Class<?>> getForcePostActivities();

    /**
     * 国家区号
     */
    @NotNull
    CountryRegionRepository getCountryRegionUseCase();


    /**
     * 登录埋点
     */
    @NotNull
    LoginFrogReporter getLoginFrogUtil();

    /**
     * OpenAccount所在Activity的全称
     */
    @Nullable
    String getLoginAuthActivityName();

    /**
     * 内部切换账号执行器
     */
    @NotNull
    ChangeUserHandler getInnerChangeUserHandler();

    /**
     * 多设备切换的辅助器
     * 是抽象出的接口
     * 决定是否有多设备切换能力以及具体如何实现切换
     */
    @Nullable
    IDeviceSwitchHelper getDeviceSwitchHelper();

    /**
     * Declared non-null, unlike the optional device-switch and login-callback helpers, so callers
     * can use the result without a null check.
     */
    @NotNull
    IAuthLoginHelper getAuthLoginHelper();


    /**
     * 创建页面路由能力
     */
    @NotNull
    IBizAccountPageRouterAbility createBizAccountPageRouterAbility();

    /**
     * 登录回调
     */
    @Nullable
    ILoginCallbackHelper getLoginCallbackHelper();
}
