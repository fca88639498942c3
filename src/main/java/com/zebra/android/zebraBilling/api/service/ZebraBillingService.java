/*
 * An ARouter provider contract for in-app billing: initialising billing, starting a subscription,
 * and recovering or restoring subscriptions. Each method takes a Continuation and returns Object,
 * the calling form of Kotlin suspending functions. Results reach the caller through the
 * continuation, wrapped in kotlin.Result except for tryRecovery's plain Boolean. DefaultImpls
 * supplies the documented defaults for startSubscribe_yxL6bBk before forwarding to an
 * implementation.
 */
package com.zebra.android.zebraBilling.api.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zebra.android.billingCommon.model.SubscribeType;
import com.zebra.android.zebraBilling.api.model.RestoreResult;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ZebraBillingService extends IProvider {

    /**
     * 发起订阅
     *
     * @param subscribeType 订阅类型 {SubscribeType}，默认为normal
     * @param extra         下单时需要透传的字段
     */
    @Nullable
    Object startSubscribe_yxL6bBk(@NotNull final Activity activity,
                                  @NotNull final String productId,
                             @NotNull final String subscribeType,
                             @NotNull final String extra,
                             @NotNull Continuation<? super Result<Object>> continuation);

    /**
     * @param bizId App对应的业务ID
     * @param appId App名称
     */
    @Nullable
    Object initBilling_BWLJW6A(@NotNull final Context context,
             int bizId,
             @NotNull final String appId,
             @NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * 尝试恢复订阅关系
     *
     * @return 是否恢复成功
     */
    @Nullable
    Object tryRecovery(@NotNull final Continuation<? super Boolean> continuation);


    /**
     * Unlike tryRecovery, this needs an Activity and reports a RestoreResult inside a Result
     * rather than a bare Boolean.
     */
    @Nullable
    Object tryRestore_gIAlu_s(@NotNull final Activity activity,
                             @NotNull Continuation<? super Result<RestoreResult>> continuation);



    /**
     * Holds the default-argument logic so that implementations only ever receive fully filled-in
     * arguments.
     */
    final class DefaultImpls {
        /**
         * defaultMask marks which arguments take their defaults. Only bits 0x4 and 0x8 are
         * checked, so activity and productId are always passed through, and the marker is ignored.
         */
        @Nullable
        public static Object startSubscribe_yxL6bBk(final ZebraBillingService zebraBillingService, final Activity activity,
                                                    final String productId, final String subscribeType, final String extra,
                                                    final Continuation continuation, final int defaultMask, final Object marker) {

            String subscribeType2 = subscribeType;
            // For example, a mask of 0xC sets subscribeType to SubscribeType.NORMAL's type and
            // extra to an empty string. A mask of 0x4 replaces only subscribeType.
            if ((defaultMask & 0x4) != 0x0) {
                subscribeType2 = SubscribeType.NORMAL.getType();
            }
            String extra2 = extra;
            if ((defaultMask & 0x8) != 0x0) {
                extra2 = "";
            }
            // The call is forwarded to the instance's own method, so the mask never reaches
            // implementations.
            return zebraBillingService.startSubscribe_yxL6bBk(activity, productId, subscribeType2, extra2, continuation);
        }


    }

}
