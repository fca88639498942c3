package com.engagelab.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;

/**
 * Stand-in for the EngageLab MTPush SDK's receiver base (no registry serves that SDK): a broadcast
 * with extra "type" ("notification_arrived", "notification_clicked" or "custom", with "title",
 * "content" and the "extras" bundle; or "connect" with "status") reaches the matching callback.
 */
public abstract class MTCommonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if ("notification_arrived".equals(type)) {
            onNotificationArrived(context, new NotificationMessage(title, content, intent.getBundleExtra("extras")));
        } else if ("notification_clicked".equals(type)) {
            onNotificationClicked(context, new NotificationMessage(title, content, intent.getBundleExtra("extras")));
        } else if ("custom".equals(type)) {
            onCustomMessage(context, new CustomMessage(title, content, intent.getBundleExtra("extras")));
        } else if ("connect".equals(type)) {
            onConnectStatus(context, intent.getBooleanExtra("status", false));
        }
    }

    public void onAliasMessage(Context context, com.engagelab.privates.push.api.AliasMessage message) {
    }

    public void onConnectStatus(Context context, boolean status) {
    }

    public void onCustomMessage(Context context, CustomMessage message) {
    }

    public void onMobileNumber(Context context, com.engagelab.privates.push.api.MobileNumberMessage message) {
    }

    public void onNotificationArrived(Context context, NotificationMessage message) {
    }

    public void onNotificationClicked(Context context, NotificationMessage message) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage message) {
    }

    public void onNotificationStatus(Context context, boolean status) {
    }

    public void onPlatformToken(Context context, com.engagelab.privates.push.api.PlatformTokenMessage message) {
    }

    public void onTagMessage(Context context, com.engagelab.privates.push.api.TagMessage message) {
    }

    public void onWake(Context context, com.engagelab.privates.core.api.WakeMessage message) {
    }
}
