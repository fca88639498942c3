/*
 * Tells a web page through the web API's bridge host that a login failed. An error that carries a
 * message shows a toast for 2000 ms and then triggers the login request with code 2901. An error
 * code is first passed to the account service's login tracker along with the login source, and the
 * request is then triggered with no code.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.vallenix.android.zebraenglish.util.LoginErrorData;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.bramenia.android.common.webview.bean.LoginRequestBean;
import com.zebra.biz.account.BizAccountServiceApi;

import org.jetbrains.annotations.NotNull;

import unnamed.LoginErrorListener;

public final class LoginCallback implements LoginErrorListener {

    public final LoginRequestBean loginRequest;
    public final int loginSource;
    public final CommonWebAppApi api;

    public LoginCallback(int loginSource, LoginRequestBean loginRequestBean, CommonWebAppApi commonWebAppApi) {
        this.loginSource = loginSource;
        this.loginRequest = loginRequestBean;
        this.api = commonWebAppApi;
    }

    @Override
    public void onLoginError(@NotNull LoginErrorData loginErrorData) {
        String msg = loginErrorData.getMsg();
        // A missing or empty message returns at once, so neither the toast nor the page trigger
        // happens.
        if (msg == null || msg.length() == 0) {
            return;
        }
        ZebraToastUtilKt.showToastWithImage(msg, false, 2000);
        this.loginRequest.trigger(this.api.bridgeHost, Integer.valueOf(2901));
    }

    @Override
    public void onLoginErrorCode(int errorCode) {
        BizAccountServiceApi.INSTANCE.getLoginFrogUtil().onLoginSuccess(-1, 0, errorCode, this.loginSource);
        this.loginRequest.trigger(this.api.bridgeHost, (Integer) null);
    }
}
