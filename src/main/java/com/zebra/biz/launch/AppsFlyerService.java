package com.zebra.biz.launch;

import android.app.Application;
import android.content.Context;

import com.vallenix.android.arouter.ZProvider;
import com.zebra.biz.launch.af.DeepLinkData;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 该服务提供一些 AppsFlyer 功能的包装，包含初始化、设置用户 ID、发送事件等功能；
 */
public interface AppsFlyerService extends ZProvider {

    /**
     * 初始化。
     *
     * @param application [Application]
     * @param productId 产品 ID
     */
    void init(@NotNull Application application, int productId);

    /**
     * 设置用户 ID。
     *
     * @param id 用户 ID
     */
    void setCustomerUserId(int id, @NotNull Context context);

    /**
     * 最简版本的事件汇报
     *
     * @param eventName 事件名称
     * @param params 事件标签
     */
    void logEvent(@NotNull String eventName, @NotNull Pair<String, ?>... params);

    /**
     * 汇报购买行为
     * @param productId 购买商品 ID
     * @param amount 商品价格
     * @param currency 货币
     * @param from 购买路径
     */
    void logPurchase(@NotNull String productId, float amount, @NotNull String currency, @NotNull String from);

    /**
     * 不带参数的事件汇报
     *
     * @param eventName 事件名称
     */
    void logEventWithoutParams(@NotNull String eventName);

    /**
     * Nullable, so callers must allow for the deep-link flow being absent; when present, observers
     * read the latest value.
     */
    @Nullable
    StateFlow<DeepLinkData> getDeepLink();

    /**
     * Also nullable; the conversion data arrives as a map of string keys to untyped values.
     */
    @Nullable
    StateFlow<Map<String, Object>> getConversionData();

    @NotNull
    String getAppsFlyerUID();
}
