/*
 * Retrofit client for SMS verification, with one shared instance built for a root URL through the
 * default ServiceGenerator. All three calls are form-encoded POSTs taking only the phone number
 * and differ in path and result: getSmsEditInfo returns SmsEditInfo, smsVerification a
 * LoginTokenDto, and smsRemoveVerification a RemoveTokenDto.
 */
package com.zebra.android.login.verify.smscode.verify;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.android.login.verify.token.login.LoginTokenDto;
import com.zebra.android.login.verify.token.login.RemoveTokenDto;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ZResponse;

/**
 * 短信验证Api
 */
public final class SmsCodeVerifyApi extends BaseConanApi<SmsCodeVerifyApi.Service> {
    @NotNull
    public final static SmsCodeVerifyApi instance = new SmsCodeVerifyApi();

    @Override
    public Service createService(String rootUrl) {
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    /**
     * getSmsEditInfo and smsRemoveVerification use paths under /verifier, while smsVerification
     * uses /accounts; all three resolve against the one root URL given to createService.
     */
    public interface Service {

        /**
         * 获取短验信息
         */
        @FormUrlEncoded
        @POST("/verifier/android/double-verification")
        @NotNull
        Flow<ZResponse<SmsEditInfo>> getSmsEditInfo(@Field("phone") @NotNull String phone);

        /**
         * 短验反转
         */
        @FormUrlEncoded
        @POST("/accounts/android/up-sms-verification")
        @NotNull
        Flow<ZResponse<LoginTokenDto>> smsVerification(@Field("phone") @NotNull String phone);

        /**
         * 反转验证
         */
        @FormUrlEncoded
        @POST("/verifier/android/up-sms-validate")
        @NotNull
        Flow<ZResponse<RemoveTokenDto>> smsRemoveVerification(@Field("phone") @NotNull String phone);
    }
}
