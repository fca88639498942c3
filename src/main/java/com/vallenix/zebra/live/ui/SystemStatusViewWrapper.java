/*
 * Keeps a clock text and a battery meter, both found inside a given root view, up to date while
 * that root is attached to a window. Attaching registers a battery broadcast receiver and starts a
 * handler message that reschedules itself to rewrite the time about once a second. Detaching
 * unregisters the receiver and drops pending messages, so no updates run while the view is off
 * screen.
 */
package com.vallenix.zebra.live.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.common.util.TimeUtils;
import com.vallenix.zebra.live.ui.widget.BatteryMeterView;

import unnamed.IntentFilterFactory;
import unnamed.ReceiverRegistrar;

public class SystemStatusViewWrapper {

    private static final int MSG_UPDATE_TIME = 1;
    private static final long DEFAULT_INTERVAL = 1000;
    private final TextView timeText;
    private final BatteryMeterView batteryView;
    private final View rootView;

    public SystemStatusViewWrapper(View rootView) {
        this.rootView = rootView;
        timeText = (TextView) rootView.findViewById(R.id.live_system_time);
        batteryView = (BatteryMeterView) rootView.findViewById(R.id.live_battery_view);

        // If either view is missing, no listener is added and the wrapper does nothing.
        if(timeText == null || batteryView == null) {
            return;
        }

        // The handler and receiver fields are assigned by their initializers before this
        // constructor body runs, so both exist by the time the listener fires.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener(){

            @Override
            public void onViewAttachedToWindow(View v) {
                IntentFilter intentFilter = IntentFilterFactory.createIntentFilter(Intent.ACTION_BATTERY_CHANGED);
                ReceiverRegistrar.register(SystemStatusViewWrapper.this.rootView.getContext(),
                        batteryBroadCast, intentFilter);
                timeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                try {
                    // unregisterReceiver throws if the receiver is not registered. That failure is
                    // only logged, so the time messages are still removed.
                    SystemStatusViewWrapper.this.rootView.getContext().unregisterReceiver(batteryBroadCast);
                } catch (Exception e) {
                    LogUtils.e("error", e);
                }
                timeHandler.removeMessages(MSG_UPDATE_TIME);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this wrapper, and
     * that thread must have one.
     */
    private final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPDATE_TIME) {
                long start = SystemClock.elapsedRealtime();
                timeText.setText(TimeUtils.formatHHmm(System.currentTimeMillis()));
                long end = SystemClock.elapsedRealtime();
                // The next tick is shortened by the time spent formatting; for example, 15 ms of
                // work schedules the next update 985 ms later, keeping roughly a one-second
                // period.
                long interval = DEFAULT_INTERVAL - (end - start);
                sendEmptyMessageDelayed(MSG_UPDATE_TIME, interval);
            }
        }
    };

    /**
     * 进入页面时立刻更新一下电量显示
     */
    private final BroadcastReceiver batteryBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int batteryState = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // A full battery also counts as plugged in for the meter.
                boolean isCharging = batteryState == BatteryManager.BATTERY_STATUS_CHARGING
                        || batteryState == BatteryManager.BATTERY_STATUS_FULL;
                // Converts the level to a percentage with integer division; level 3 on scale 5
                // gives 60. Missing extras fall back to level 0 and scale 100.
                int batteryPercent = level * 100 / scale;

                batteryView.setBatteryPlugged(isCharging);
                batteryView.setPower(batteryPercent);
            }
        }
    };
}
