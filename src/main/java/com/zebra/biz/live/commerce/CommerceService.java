/*
 * Routable provider contract for commerce features, giving lifecycle setup, episode and source
 * keys, a caller object and a subscription helper, all declared non-null.
 */
package com.zebra.biz.live.commerce;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.CommerceAndroidCaller;
import unnamed.SubscribeStatusApi;

/**
 * 商业化
 */
public interface CommerceService extends IProvider {
    void initLifecycle();

    @NotNull
    String getEpisodeKey();

    @NotNull
    String getFromKey();

    @NotNull
    CommerceAndroidCaller getCommerceAndroidCaller();

    @NotNull
    SubscribeStatusApi getSubscribeHelper();
}
