/*
 * Declares the settings the frog module reads from its host app: region, device type, old and new
 * frog configs, host addresses, the serial and tablet flags, and the user id. PATH holds a route
 * string in the same form as the @Route paths used elsewhere. The nested Companion has no members
 * beyond its single instance.
 */
package com.zebra.android.lib.frog.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.FrogHosts;
import unnamed.NewFrogConfig;
import unnamed.RouteConfigProvider;

public interface IFrogConfig extends  ZConfig {


    @NotNull
    public static final String PATH = "/IFrogConfig/IFrogConfig";

    @NotNull
    String getBizRegion();

    /**
     * 设备类型
     */
    @NotNull
    String getDeviceType();

    /**
     * 旧版frog配置
     */
    @NotNull
    RouteConfigProvider getOldFrogConfig();

    /**
     * 新版frog配置
     */
    @NotNull
    NewFrogConfig getNewFrogConfig();

    /**
     * 是否为平板设备
     */
    boolean isLargeScreen();

    /**
     * 是否需要添加序列号
     */
    boolean getWithSerial();
    /**
     * frog服务地址
     */
    @NotNull
    FrogHosts getFrogHosts();


    /**
     * 用户ID
     */
    public int getUserId();




    @NotNull
    public static final Companion Companion = IFrogConfig.Companion.instance;

    public static  final class Companion {
        public static final  Companion instance = new Companion();
    }
}
