/*
 * Retrofit client for the device management endpoints, with one shared instance. createService
 * builds the Service proxy for a given root URL through the default ServiceGenerator, and each
 * call is declared to return a Flow of ZResponse.
 */
package com.zebra.android.login.verify.device.manage;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;
import unnamed.ZResponse;

/**
 * 设备管理 - API
 */
public final class DeviceManageApi extends BaseConanApi<DeviceManageApi.Service> {
    @NotNull
    public final static DeviceManageApi instance = new DeviceManageApi();

    @Override
    public Service createService(String rootUrl) {
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    /**
     * getDevices is a plain GET with no parameters; kickOffDevice posts deviceId and key as form
     * fields, and its response carries no data beyond Unit.
     */
    public interface Service {
        // 获取设备列表
        @GET("/accounts/android/device-management/list")
        @NotNull
        Flow<ZResponse<List<UserDeviceDto>>> getDevices();

        // 踢出设备
        @FormUrlEncoded
        @POST("/accounts/android/device-management/remove")
        @NotNull
        Flow<ZResponse<Unit>> kickOffDevice(@Field("deviceId") @NotNull String deviceId,
                                            @Field("key") @NotNull String key);
    }
}
