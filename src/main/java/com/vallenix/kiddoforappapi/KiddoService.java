/*
 * Declares the contract through which the app layer serves the kiddo module: because the interface
 * extends ARouter's IProvider, callers fetch an implementation through routing rather than
 * depending on app classes directly. Payment, price and restore results come back through Kotlin
 * function callbacks rather than return values. Navigation and dialog methods return a boolean
 * outcome and accept a nullable Activity or Context, so implementations must handle null.
 */
package com.vallenix.kiddoforappapi;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zebra.android.common.base.YtkActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 业务解耦，app层与kiddo解耦
 * 路由协议
 */
public interface KiddoService extends IProvider {

    /**
     * 海外支付流程 - 调用支付
     *
     * @param goodsIdJsonObj 订单信息
     */
    public void overseaPay(@NotNull Activity activity, @NotNull JSONObject goodsIdJsonObj, @NotNull Function1<? super JSONObject, kotlin.Unit> callback);

    /**
     * 海外支付流程 - 支付完成回调
     *
     * @param app_data 购买商品时的信息
     */
    public void overseaPaySucceed(@NotNull JSONObject app_data);

    /**
     * Overload of the JSONObject variant that takes a map instead; the map itself may be null, so
     * implementations must check it before reading entries.
     */
    public void overseaPaySucceed(@Nullable Map<String, ? extends Object> data);
    /**
     * 查询商品价格
     *
     * @param goods 商品信息
     * @param callback 返回SKU信息、错误码和错误信息
     */
    public void getStorePrice(@NotNull JSONArray goods, @NotNull Function3<? super JSONArray, ? super Integer, ? super String, kotlin.Unit> callback);

    /**
     * 海外恢复订单
     *
     * @param callback 恢复结果
     */
    public void overseaRestore(@NotNull Function1<? super JSONObject, kotlin.Unit> callback);


    /**
     * webPage加载完成
     *
     * @param title 标题
     * @param url_default 页面地址
     */
    public void webPageLoaded(@NotNull String title, @NotNull String url_default);


    /**
     * 调用登录
     *
     * @param url_default  跳转的url
     * @param url  跳转的extraUrl
     *
     * @return 是否跳转成功
     */
    public boolean jumpToKiddoLogin(@Nullable String url_default, @Nullable String url);

    /**
     * 从订阅课跳转到登录
     */
    public boolean handleToLoginFromSubscribe(@Nullable Activity activity);

    /**
     * Like the other handle methods, this takes a nullable activity and reports its outcome as a
     * boolean.
     */
    public boolean handleNewUserNext(@Nullable Activity activity);
    public boolean handleRemindClass(@Nullable Activity activity);
    /**
     * 跳到首页
     *
     * @param isFinish  是否结束当前页
     */
    public boolean handleToHome(@Nullable Context ctx, @Nullable Boolean isFinish, @Nullable Boolean isIntent,@NotNull String url_default, @Nullable String userSex);

    /**
     * 告诉app注销留存配置地址
     */
    public void logoutForDelete();

    /**
     * Records the named event with an integer value; the event name must not be null.
     */
    void logAfEvent(@NotNull String event, int value);

    /**
     * Takes the target uri and a no-argument goal callback; whether and when goal runs, and what
     * the boolean means, is left to the implementation.
     */
    boolean showParentLockIfNeed(@NotNull Uri uri, @NotNull Function0<? extends Object> goal);

    /**
     * 获取积分道具，积分道具赠送规则
     */
    public int getUserPointRule();

    /**
     * 更新红点
     */
    public void updateRedPointsStatus();

    /**
     * 绑定台前台后模式切换接口
     * @param registerResumed 是否在activity恢复活动状态时自动注册监听
     * @param callback 台前台后模式切换回调
     */
    public boolean bindLine(@Nullable ComponentActivity activity, boolean registerResumed, @Nullable Function1<? super Integer, Unit> callback);

    /**
     * Every parameter, including the activity, may be null, so implementations must cope with
     * missing values.
     */
    public boolean showSealDialogIfCan(@Nullable YtkActivity activity, @Nullable Integer sceneType,
                                       @Nullable String context, @Nullable Integer biType,
                                       @Nullable Integer bId);

    /**
     * Returns a non-null map with String values built from params, whose values may be of any
     * type.
     */
    @NotNull
    public Map<String, String> getRegion(@NotNull Map<String, ? extends Object> params);
}
