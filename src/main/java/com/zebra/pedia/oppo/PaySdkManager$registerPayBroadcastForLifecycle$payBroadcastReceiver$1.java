/*
 * Broadcast receiver bound to one LifecycleOwner that turns each payment-response broadcast into a
 * callback result. Each broadcast completes the oldest queued PaymentRequest of that owner in
 * PaySdkManager.pendingRequests, first in first out. It delivers JSON from PaySdkManager.toJson on
 * success, or from buildErrorJson when the extra is missing or parsing fails. The callback is
 * posted to PaySdkManager.mainHandler, so it runs on the main thread. If the owner has no queued
 * request, the success path logs a warning and the error paths do nothing.
 */
package com.zebra.pedia.oppo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.client.platform.opensdk.pay.PayResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import unnamed.PayCallbackRunnable;
import unnamed.VerifierSetup;

public final class PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1 extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;
    public final LifecycleOwner $lifecycleOwner;

    public PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1(LifecycleOwner lifecycleOwner) {
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null intent yields a null extra and falls to the empty-response branch.
        String action = intent != null ? intent.getAction() : null;
        String stringExtra = intent != null ? intent.getStringExtra("response") : null;
        VerifierSetup.logDebug("收到支付广播回调, action: ", action, "PaySdkManager");
        try {
            if (stringExtra != null) {
                PayResponse parse = PayResponse.parse(stringExtra);
                Log.d("PaySdkManager", "支付响应: 结果码=" + parse.mErrorCode + ", 消息=" + parse.mMsg + ", 订单号=" + parse.mOder);
                Map requests = PaySdkManager.pendingRequests;
                LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
                // The lookup uses the owner captured at construction, so a broadcast only ever
                // consumes requests queued for that owner.
                List list = (List) ((LinkedHashMap) requests).get(lifecycleOwner);
                // The XOR with true negates isEmpty, so the check passes only for a non-null,
                // non-empty list.
                if (!(list != null && (list.isEmpty() ^ true))) {
                    Log.w("PaySdkManager", "收到支付回调,但没有对应的支付请求");
                    return;
                }
                // Requests are matched by arrival order, not by token; if tokens A then B were
                // queued, the first broadcast completes A's callback whatever order id it carries.
                PaySdkManager.PaymentRequest paymentRequest = (PaySdkManager.PaymentRequest) list.remove(0);
                Log.d("PaySdkManager", "匹配到支付请求 token=" + paymentRequest.prePayToken + ", 剩余 " + list.size() + " 个待处理支付");
                String json = PaySdkManager.toJson(PaySdkManager.INSTANCE, parse);
                // Posting moves the callback onto the main thread; the JSON string is built before
                // posting.
                PaySdkManager.mainHandler.post(() -> paymentRequest.callback.invoke(json));
                Log.d("PaySdkManager", "支付结果已通过回调返回");
                return;
            }
            Log.e("PaySdkManager", "支付响应数据为空");
            // A missing "response" extra still consumes the oldest request, giving it an error
            // JSON with errorCode -999.
            Map requests2 = PaySdkManager.pendingRequests;
            LifecycleOwner lifecycleOwner2 = this.$lifecycleOwner;
            List list2 = (List) ((LinkedHashMap) requests2).get(lifecycleOwner2);
            if (list2 != null && (list2.isEmpty() ^ true)) {
                PaySdkManager.PaymentRequest paymentRequest2 = (PaySdkManager.PaymentRequest) list2.remove(0);
                String buildErrorJson = PaySdkManager.INSTANCE.buildErrorJson("支付响应数据为空");
                PaySdkManager.mainHandler.post(new PayCallbackRunnable(paymentRequest2, buildErrorJson));
            }
        } catch (Exception e) {
            // Parse failures also consume the oldest pending request; its callback receives the
            // prefix plus the exception message as the error text.
            Log.e("PaySdkManager", "解析支付响应失败: " + e.getMessage(), e);
            Map requests3 = PaySdkManager.pendingRequests;
            LifecycleOwner lifecycleOwner3 = this.$lifecycleOwner;
            List list3 = (List) ((LinkedHashMap) requests3).get(lifecycleOwner3);
            if (list3 != null && (list3.isEmpty() ^ true)) {
                PaySdkManager.PaymentRequest paymentRequest3 = (PaySdkManager.PaymentRequest) list3.remove(0);
                String buildErrorJson2 = PaySdkManager.INSTANCE.buildErrorJson("解析支付响应失败: " + e.getMessage());
                PaySdkManager.mainHandler.post(new PayCallbackRunnable(paymentRequest3, buildErrorJson2));
            }
        }
    }
}
