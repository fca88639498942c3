/*
 * Singleton that starts a payment through PayLauncher.pay and reports each result to a caller's
 * callback as a JSON string. startPay first makes sure the LifecycleOwner has a broadcast receiver
 * (registerPayReceiver), then launches the payment, then queues a PaymentRequest under that owner.
 * The receiver consumes that per-owner queue in order, and the lifecycle observer removes the
 * owner's receiver and queue on destroy. All results and errors use the same keys (errorCode,
 * message, orderId, payChannel and rawMessage); locally produced errors use errorCode -999.
 * Callbacks are always posted through mainHandler, so they run on the main thread.
 */
package com.zebra.pedia.oppo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.client.platform.opensdk.pay.PayResponse;
import com.oplus.pay.opensdk.model.PreOrderParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PayLauncher;
import kotlin.Unit;

public final class PaySdkManager {

    @NotNull
    public static final PaySdkManager INSTANCE = new PaySdkManager();

    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * At most one receiver per owner; startPay checks for this key to decide whether to register
     * again.
     */
    @NotNull
    public static final Map<LifecycleOwner, BroadcastReceiver> receivers = new LinkedHashMap();

    /**
     * A per-owner FIFO queue holding only calls that passed a non-null callback; the list is
     * created on first use and dropped on destroy.
     */
    @NotNull
    public static final Map<LifecycleOwner, List<PaymentRequest>> pendingRequests = new LinkedHashMap();

    /**
     * Pairs a pre-pay token with its callback; two requests are equal only if both fields are
     * equal.
     */
    public static final class PaymentRequest {

        @NotNull
        public final Function1<String, Unit> callback;

        @NotNull
        public final String prePayToken;

        public PaymentRequest(@NotNull String prePayToken, @NotNull Function1<? super String, Unit> callback) {
            this.prePayToken = prePayToken;
            this.callback = (Function1<String, Unit>) callback;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof PaymentRequest)) {
                    return false;
                }
                PaymentRequest paymentRequest = (PaymentRequest) obj;
                if (!Intrinsics.areEqual(this.prePayToken, paymentRequest.prePayToken) || !Intrinsics.areEqual(this.callback, paymentRequest.callback)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines both fields, consistent with equals, for example callback.hashCode() + 31 *
            // prePayToken.hashCode().
            return this.callback.hashCode() + (this.prePayToken.hashCode() * 31);
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "PaymentRequest(prePayToken=" + this.prePayToken + ", callback=" + this.callback + ')';
        }
    }

    /**
     * Builds the error result in the same shape as toJson, with errorCode -999 and empty orderId,
     * payChannel and rawMessage.
     */
    public final String buildErrorJson(String errorMessage) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errorCode", -999);
            jSONObject.put("message", errorMessage);
            jSONObject.put("orderId", "");
            jSONObject.put("payChannel", "");
            jSONObject.put("rawMessage", "");
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "{\n            JSONObject…   }.toString()\n        }");
            return jSONObject2;
        } catch (Exception unused) {
            // This fallback builds the same JSON by string concatenation, inserting errorMessage
            // as is.
            return "{\"errorCode\":-999,\"message\":\"" + errorMessage + "\",\"orderId\":\"\",\"payChannel\":\"\",\"rawMessage\":\"\"}";
        }
    }

    /**
     * Each call creates and registers a fresh receiver; startPay only calls it when receivers has
     * no entry for the owner.
     */
    public final void registerPayReceiver(LifecycleOwner owner) {
        Log.d("PaySdkManager", "registerPayBroadcastForLifecycle called");
        PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1 payBroadcastReceiver = new PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1(owner);
        try {
            Context resolveContext = resolveContext(owner);
            if (resolveContext != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("nearme.pay.response");
                // From API 33 a flags argument is passed; 2 equals Context.RECEIVER_EXPORTED,
                // which lets broadcasts sent by other apps reach the receiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    resolveContext.registerReceiver(payBroadcastReceiver, intentFilter, 2);
                } else {
                    resolveContext.registerReceiver(payBroadcastReceiver, intentFilter);
                }
                Log.d("PaySdkManager", "支付广播接收器注册成功");
            }
        } catch (Exception e) {
            Log.e("PaySdkManager", "注册支付广播失败: " + e.getMessage(), e);
        }
        // Stored even when no context was resolved or registration threw, so startPay will not
        // attempt registration again for this owner until it is destroyed.
        receivers.put(owner, payBroadcastReceiver);
        // The observer removes this receiver and the owner's queue when the owner is destroyed.
        owner.getLifecycle().addObserver(new PaySdkManager$registerPayBroadcastForLifecycle$1(payBroadcastReceiver));
        Log.d("PaySdkManager", "支付广播生命周期监听已设置");
    }

    /**
     * An Activity owner is its own Context; a Fragment yields its host's application context, or
     * null when detached; any other owner yields null and no receiver is registered.
     */
    public final Context resolveContext(LifecycleOwner owner) {
        if (owner instanceof Context) {
            return (Context) owner;
        }
        if (owner instanceof Fragment) {
            Context context = ((Fragment) owner).getContext();
            if (context != null) {
                return context.getApplicationContext();
            }
            return null;
        }
        return null;
    }

    /**
     * Maps a PayResponse to the common JSON shape; null strings become "". If building the JSON
     * fails, the result is the error JSON with the prefix "JSON 转换失败: ".
     */
    public static final String toJson(PaySdkManager paySdkManager, PayResponse payResponse) {
        String buildErrorJson;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errorCode", payResponse.mErrorCode);
            String str = payResponse.mMsg;
            if (str == null) {
                str = "";
            }
            jSONObject.put("message", str);
            String str2 = payResponse.mOder;
            if (str2 == null) {
                str2 = "";
            }
            jSONObject.put("orderId", str2);
            String str3 = payResponse.mPayChannel;
            if (str3 == null) {
                str3 = "";
            }
            jSONObject.put("payChannel", str3);
            String str4 = payResponse.mRawMsg;
            jSONObject.put("rawMessage", str4 != null ? str4 : "");
            buildErrorJson = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(buildErrorJson, "{\n            JSONObject…   }.toString()\n        }");
        } catch (Exception e) {
            Log.e("PaySdkManager", "转换 PayResponse 到 JSON 失败: " + e.getMessage(), e);
            buildErrorJson = paySdkManager.buildErrorJson("JSON 转换失败: " + e.getMessage());
        }
        return buildErrorJson;
    }

    /**
     * The receiver is ensured before the payment is launched so an early broadcast is not missed.
     * The request is queued only after PayLauncher.pay returns. A null callback launches the
     * payment without queueing anything, so its broadcast may complete some other queued request
     * for the same owner.
     */
    public final void startPay(@NotNull Activity activity, @NotNull String prePayToken, @NotNull LifecycleOwner lifecycleOwner, @Nullable Function1<? super String, Unit> callback) {
        Log.d("PaySdkManager", "oppoPay called, prePayToken=" + prePayToken + ", hasCallback=" + (callback != null));
        try {
            if (!receivers.containsKey(lifecycleOwner)) {
                registerPayReceiver(lifecycleOwner);
            } else {
                Log.d("PaySdkManager", "广播接收器已存在,复用现有接收器");
            }
            String packageName = activity.getPackageName();
            PreOrderParameters preOrderParameters = new PreOrderParameters();
            preOrderParameters.prePayToken = prePayToken;
            preOrderParameters.mPackageName = packageName;
            // Fixed order parameters: no cross-screen mode, empty attach and channel fields, and
            // CN country with the RMB currency name.
            preOrderParameters.acrossScreen = "N";
            preOrderParameters.mAttach = "";
            preOrderParameters.mAutoOrderChannel = "";
            preOrderParameters.mChannelId = "";
            preOrderParameters.mCountryCode = "CN";
            preOrderParameters.mCurrencyName = "人民币";
            PayLauncher.pay(activity, preOrderParameters, false);
            Log.d("PaySdkManager", "oppoPay SDK调用完成");
            if (callback != null) {
                PaymentRequest paymentRequest = new PaymentRequest(prePayToken, callback);
                Map<LifecycleOwner, List<PaymentRequest>> map = pendingRequests;
                // Creates the owner's list on first use; two calls with callbacks log a count of 1
                // and then 2.
                List<PaymentRequest> list = map.get(lifecycleOwner);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(lifecycleOwner, list);
                }
                list.add(paymentRequest);
                StringBuilder sb = new StringBuilder();
                sb.append("已添加支付请求, 当前 lifecycleOwner 有 ");
                List<PaymentRequest> list2 = pendingRequests.get(lifecycleOwner);
                sb.append(list2 != null ? Integer.valueOf(list2.size()) : null);
                sb.append(" 个待处理支付");
                Log.d("PaySdkManager", sb.toString());
            }
        } catch (Exception e) {
            // Reached when PayLauncher.pay or the request setup throws. Nothing is queued, and a
            // callback gets error JSON, with "Unknown error" standing in for a null exception
            // message.
            Log.e("PaySdkManager", "oppoPay failed: " + e.getMessage(), e);
            if (callback != null) {
                PaySdkManager paySdkManager = INSTANCE;
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                String buildErrorJson = paySdkManager.buildErrorJson(message);
                mainHandler.post(() -> callback.invoke(buildErrorJson));
            }
        }
    }
}
