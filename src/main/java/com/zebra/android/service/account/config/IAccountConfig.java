/*
 * Declares what an implementation of this ZConfig must supply: a business log tag, time-zone,
 * push-registration, login-block, cookie and user-logic settings, profile API access and the login
 * helper. PATH is a fixed string identifying the interface. Companion is one shared holder object
 * that declares no members.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.arouter.ZConfig;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.lib.log.tags.BizTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountService;
import unnamed.BizTagProvider;
import unnamed.ProfileApi;
import unnamed.ProfileApiBuilder;
import unnamed.PushRegisterParams;
import unnamed.ReplaceCookieConfig;
import unnamed.StringProvider3;
import unnamed.TimeZoneHelperConfig;
import unnamed.UserLogicConfig;
import unnamed.Logger;

public interface IAccountConfig extends ZConfig, BizTagProvider {

    @NotNull
    String PATH = "/IAccountConfig/IAccountConfig";

    @NotNull
    CompanionObject Companion = CompanionObject.instance;

    @Override
    @NotNull
    BizTag getBizTag();

    @NotNull
    TimeZoneHelperConfig getTimeZoneHelperConfig();

    /**
     * 推送注册类型
     */
    @NotNull
    PushRegisterParams getPushRegisterTypeOnUserChanged();

    @NotNull
    PushRegisterParams getPushRegisterTypeAfterLogin();

    @NotNull
    StringProvider3 getLoginBlockConfig();

    @NotNull
    ReplaceCookieConfig getReplaceCookieConfig();

    @NotNull
    UserLogicConfig getUserLogicConfig();

    @NotNull
    ProfileApiBuilder getProfileApiBuilder();

    @NotNull
    ProfileApi getProfileApi();

    @NotNull
    AccountService getLoginHelperConfig();

    boolean isChangeUserEnable();

    /**
     * activity may be null, so implementations must handle a restart on logout without an activity
     * at hand.
     */
    void restartOnLogout(@Nullable YtkActivity activity);

    final class CompanionObject {

        public static final CompanionObject instance = new CompanionObject();
    }
}
