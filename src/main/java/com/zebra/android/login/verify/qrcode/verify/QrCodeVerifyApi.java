/*
 * Retrofit client for QR code verification, exposed as one shared instance whose createService
 * builds the Service proxy for a root URL through the default ServiceGenerator. generateQRCode
 * posts an expiry time and phone number and returns a QrCodeVerifyDto; scanVerification posts a
 * scanned code and returns a LoginTokenDto.
 */
package com.zebra.android.login.verify.qrcode.verify;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.android.login.verify.token.login.LoginTokenDto;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ZResponse;

/**
 * 二维码验证-API
 */
public final class QrCodeVerifyApi extends BaseConanApi<QrCodeVerifyApi.Service> {
    @NotNull
    public final static QrCodeVerifyApi instance = new QrCodeVerifyApi();

    @Override
    public Service createService(String rootUrl) {
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    /**
     * Both calls are form-encoded POSTs, so every argument is sent as a named form field rather
     * than in the URL.
     */
    public interface Service {
        // 二维码生成
        @FormUrlEncoded
        @POST("/accounts/android/scan/generateQRCode")
        @NotNull
        Flow<ZResponse<QrCodeVerifyDto>> generateQRCode(@Field("expireTime") int expireTime,
                                                        @Field("phone") @NotNull String phone);

        // 二维码校验
        @FormUrlEncoded
        @POST("/accounts/android/scan/verification")
        @NotNull
        Flow<ZResponse<LoginTokenDto>> scanVerification(@Field("code") @NotNull String code);
    }
}
