/*
 * The host implements this interface, so commerce code can open host pages and bind web page
 * lifecycle notifiers without knowing host classes.
 */
package com.vallenix.zebra.live.helper;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.vallenix.zebra.live.conan.sale.webapp.interfaces.LiveCommerceWebAppPageLifecycleNotifier;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 电商组件需要宿主提供的公共支持：登录页、商品售卖详情页和网页页面生命周期的通知。
 */
public interface CommerceSupport {
    /**
     * The notifier comes through a weak reference, so binding it to the activity does not by
     * itself keep it reachable.
     */
    void bindLifecycleCallbackNotifierToActivity(@NotNull ComponentActivity activity, @NotNull WeakReference<LiveCommerceWebAppPageLifecycleNotifier> liveCommerceWebAppPageLifecycleNotifierRef);

    void gotoGoodsSaleDetailActivity(@Nullable String uri);

    void toLoginActivity(@Nullable Activity activity);
}
