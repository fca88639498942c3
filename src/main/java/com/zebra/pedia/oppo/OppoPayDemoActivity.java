/*
 * Demo screen that starts a payment and displays its result. Payment results arrive as broadcasts
 * with the action "nearme.pay.response" and a "response" string extra. onCreate registers
 * mPayBroadcastReceiver on the application context, and onDestroy unregisters it from that same
 * context. The receiver parses the extra into a PayResponse and passes it to handlePayResponse,
 * which updates the UI on the main thread through CallbackRunnable. An empty or unparsable
 * response is shown as a message through MessageRunnable. The two buttons get click handlers bound
 * to this activity.
 */
package com.zebra.pedia.oppo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.client.platform.opensdk.pay.PayResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.CallbackRunnable;
import unnamed.ChainedStringProvider;
import unnamed.ClickHandler2;
import unnamed.ClickHandler3;
import unnamed.ExceptionMessages;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutRes3;
import unnamed.ListenerAdapter;
import unnamed.MessageRunnable;
import unnamed.ReceiverRegistrar;
import unnamed.StringBuilderFactory;
import unnamed.VerifierSetup;
import unnamed.ViewIds;

@Route(path = "/OppoPayDemo/OppoPayDemoActivity")
public final class OppoPayDemoActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public Button btnPay;
    public Button btnQueryOrder;
    public TextView tvOrderInfo;
    public TextView tvTitle;

    /**
     * Registered and unregistered on the application context, so this receiver must be removed in
     * onDestroy for every create that registered it.
     */
    @NotNull
    public final BroadcastReceiver mPayBroadcastReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // A null intent gives a null action and a null extra, so it takes the empty-response
            // branch below rather than throwing.
            String action = intent != null ? intent.getAction() : null;
            String stringExtra = intent != null ? intent.getStringExtra("response") : null;
            VerifierSetup.logDebug("收到支付广播回调, action: ", action, "OppoPayDemoActivity");
            try {
                // The return after a successful parse keeps the empty-response message from also
                // being shown.
                if (stringExtra != null) {
                    PayResponse parse = PayResponse.parse(stringExtra);
                    OppoPayDemoActivity oppoPayDemoActivity = OppoPayDemoActivity.this;
                    Intrinsics.checkNotNullExpressionValue(parse, "payResponse");
                    OppoPayDemoActivity.handlePayResponse(oppoPayDemoActivity, parse);
                    return;
                }
                Log.e("OppoPayDemoActivity", "支付响应数据为空");
                // UI work is posted with runOnUiThread so the message is shown on the main thread
                // whichever thread delivered the broadcast.
                OppoPayDemoActivity.this.runOnUiThread(new MessageRunnable(OppoPayDemoActivity.this, "支付响应数据为空", 3));
            } catch (Exception e) {
                Log.e("OppoPayDemoActivity", "解析支付响应失败: " + e.getMessage(), e);
                String message = ExceptionMessages.appendMessage(e, StringBuilderFactory.create("解析支付响应失败: "));
                OppoPayDemoActivity.this.runOnUiThread(new MessageRunnable(OppoPayDemoActivity.this, message, 3));
            }
        }
    };

    /**
     * Static, with the activity passed explicitly; a null activity throws NullPointerException
     * before anything is logged or posted.
     */
    public static final void handlePayResponse(OppoPayDemoActivity oppoPayDemoActivity, PayResponse payResponse) {
        Objects.requireNonNull(oppoPayDemoActivity);
        Log.d("OppoPayDemoActivity", "处理支付响应:" + payResponse.mErrorCode + " " + payResponse.mMsg);
        // Result handling is posted to the UI thread, so callers on any thread may call this.
        oppoPayDemoActivity.runOnUiThread(new CallbackRunnable(oppoPayDemoActivity, payResponse, 2));
    }

    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        // Creation tracking is recorded before super.onCreate runs.
        ActivitySpeedTracker.trackCreate(this);
        super.onCreate(bundle);
        setContentView(LayoutRes3.activity_oppo_pay_demo);
        // Replaces a process-wide listener with one bound to this activity, so each newly created
        // instance overwrites the previous one.
        ChainedStringProvider.instance.holder.listener = new ListenerAdapter(this);
        // Views can only be looked up after setContentView; each lookup is checked non-null before
        // it is cast and stored.
        View findViewById = findViewById(ViewIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById;
        View findViewById2 = findViewById(ViewIds.tv_order_info);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_order_info)");
        this.tvOrderInfo = (TextView) findViewById2;
        View findViewById3 = findViewById(ViewIds.btn_pay);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btn_pay)");
        this.btnPay = (Button) findViewById3;
        View findViewById4 = findViewById(ViewIds.btn_query_order);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.btn_query_order)");
        this.btnQueryOrder = (Button) findViewById4;
        TextView textView = this.tvTitle;
        // These checks throw only if a view field was never set; the fields were just assigned
        // above, so they pass here.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView.setText("OPPO支付Demo");
        TextView textView2 = this.tvOrderInfo;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvOrderInfo");
            throw null;
        }
        textView2.setText("订单信息将显示在此处");
        Button button = this.btnPay;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPay");
            throw null;
        }
        button.setOnClickListener(new ClickHandler2(this, 4));
        Button button2 = this.btnQueryOrder;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnQueryOrder");
            throw null;
        }
        button2.setOnClickListener(new ClickHandler3(this, 3));
        // Registration failures are logged and swallowed so onCreate still finishes; the success
        // line is logged even when no application context was available.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("nearme.pay.response");
            Context applicationContext = getApplicationContext();
            if (applicationContext != null) {
                ReceiverRegistrar.register(applicationContext, this.mPayBroadcastReceiver, intentFilter);
            }
            Log.d("OppoPayDemoActivity", "支付广播接收器注册成功");
        } catch (Exception e) {
            Log.e("OppoPayDemoActivity", "注册支付广播失败: " + e.getMessage(), e);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // If registration had failed, unregisterReceiver throws IllegalArgumentException, which
        // the catch below logs instead of letting it crash onDestroy.
        super.onDestroy();
        try {
            Context applicationContext = getApplicationContext();
            if (applicationContext != null) {
                applicationContext.unregisterReceiver(this.mPayBroadcastReceiver);
            }
            Log.d("OppoPayDemoActivity", "支付广播接收器注销成功");
        } catch (Exception e) {
            Log.e("OppoPayDemoActivity", "注销支付广播失败: " + e.getMessage(), e);
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Resume tracking is recorded after super.onResume.
        ActivitySpeedTracker.trackResume(this);
    }
}
