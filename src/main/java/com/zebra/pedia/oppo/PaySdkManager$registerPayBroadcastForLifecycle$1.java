/*
 * Lifecycle observer that PaySdkManager.registerPayReceiver attaches to each LifecycleOwner it
 * serves. Only onDestroy does any work; the other callbacks just forward to
 * LifecycleObserverDefaults. On destroy it unregisters the owner's payment receiver. It then
 * removes the owner from both PaySdkManager.receivers and PaySdkManager.pendingRequests, so the
 * callbacks still queued for that owner are dropped without being called.
 */
package com.zebra.pedia.oppo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleObserverDefaults;

public final class PaySdkManager$registerPayBroadcastForLifecycle$1 implements DefaultLifecycleObserver {
    /**
     * The same receiver instance that was registered, because unregisterReceiver matches receivers
     * by instance.
     */
    public final PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1 $payBroadcastReceiver;

    public PaySdkManager$registerPayBroadcastForLifecycle$1(PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1 payBroadcastReceiver) {
        this.$payBroadcastReceiver = payBroadcastReceiver;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleObserverDefaults.onDestroy(this, owner);
        Log.d("PaySdkManager", "生命周期 onDestroy，自动解注册广播");
        PaySdkManager paySdkManager = PaySdkManager.INSTANCE;
        PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1 payBroadcastReceiver = this.$payBroadcastReceiver;
        try {
            // Uses the same context resolution as registration (the activity itself, or the
            // fragment's application context); a null result skips the unregister but still clears
            // the maps.
            Context resolveContext = paySdkManager.resolveContext(owner);
            if (resolveContext != null) {
                resolveContext.unregisterReceiver(payBroadcastReceiver);
                Log.d("PaySdkManager", "支付广播接收器注销成功");
            }
        } catch (Exception e) {
            Log.e("PaySdkManager", "注销支付广播失败: " + e.getMessage(), e);
        }
        // The map cleanup sits outside the try, so it happens even when the unregister throws, and
        // a later startPay for a new owner starts with empty entries.
        Map map = PaySdkManager.receivers;
        map.remove(owner);
        Map map2 = PaySdkManager.pendingRequests;
        map2.remove(owner);
        Log.d("PaySdkManager", "已清理 lifecycleOwner 对应的所有支付请求");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onPause(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onResume(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStart(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }
}
