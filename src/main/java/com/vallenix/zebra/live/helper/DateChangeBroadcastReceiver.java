package com.vallenix.zebra.live.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hears the device date, time or time zone change while the activity lives; it unregisters itself
 * when the activity is destroyed.
 */
public abstract class DateChangeBroadcastReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {
    private Context registeredContext;

    /** Called with the current time after each change. */
    public abstract void onDateChange(long time);

    public void register(FragmentActivity activity) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        ContextCompat.registerReceiver(activity, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        registeredContext = activity;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onDateChange(System.currentTimeMillis());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (registeredContext != null) {
            registeredContext.unregisterReceiver(this);
            registeredContext = null;
        }
    }
}
