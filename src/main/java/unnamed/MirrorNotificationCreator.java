/*
 * Builds the ongoing notification shown while screen mirroring runs and wires its stop control to
 * a broadcast. init stores the context and device name in inherited fields that the other methods
 * read, builds the stop intent and registers a MirrorStopReceiver for the same action.
 * createNotifyChannel supplies the channel that createNotification posts into on Android O and
 * later, where both a tap on the notification and its action button send the stop broadcast.
 * onMirrorStop unregisters that receiver once and clears it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.vallenix.android.zebraenglish.projection.mirror.MirrorStopReceiver;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.sdk.source.api.IMirrorNotifyCreator;

/**
 * mContext, mDeviceName, mBroadCastIntent, mTitleTxt and mButtonTxt are not declared in this
 * class, so they come from IMirrorNotifyCreator.
 */
public class MirrorNotificationCreator extends IMirrorNotifyCreator {
    /**
     * Runtime-registered receiver for the stop action; it is null before init and again after
     * onMirrorStop, which uses that null to skip a second unregister.
     */
    public MirrorStopReceiver stopReceiver;

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void init(Context context, String deviceName) {
        this.mDeviceName = deviceName;
        this.mContext = context;
        Log.i("MirrorNotification", "init");
        // Package and class pin this intent to MirrorStopReceiver inside this app;
        // createNotification wraps it in a PendingIntent.
        mBroadCastIntent = new Intent("com.hpplay.source.mirror.stop");
        mBroadCastIntent.setPackage(this.mContext.getPackageName());
        mBroadCastIntent.setClass(mContext, MirrorStopReceiver.class);

        this.stopReceiver = new MirrorStopReceiver();
        IntentFilter filter = new IntentFilter("com.hpplay.source.mirror.stop");
        // Apps targeting Android 14 must pass RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED when
        // registering for non-system broadcasts at runtime, or registerReceiver throws
        // SecurityException; older releases take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mContext.registerReceiver(stopReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(stopReceiver, filter);
        }
    }

    /**
     * Returns the label read from the app's ApplicationInfo, or null if the lookup throws, in
     * which case the exception is only logged.
     */
    public String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String resultData = null;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getApplicationInfo();
            resultData = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            CLog.w("MirrorNotification", e);
        }
        return resultData;
    }

    @Override
    public NotificationChannel createNotifyChannel() {
        NotificationChannel notificationChannel = null;
        // Channels exist only from Android O, so earlier releases get null. IMPORTANCE_HIGH allows
        // a heads-up banner, and this channel id must match the one createNotification passes to
        // setChannelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel("lelink_screen_capture_notification_channel", "lelink_mirror", importance);
            notificationChannel.setDescription("镜像投屏中");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        }
        return notificationChannel;
    }

    @SuppressLint("LaunchActivityFromNotification")
    @Override
    public Notification createNotification() {
        ApplicationInfo applicationInfo;
        // Below O the notification is plain and ongoing, with no tap intent and no stop button;
        // its text is whatever mTitleTxt holds, since this method assigns mTitleTxt only on the
        // later branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(mContext);
            // The icon stays 0 if reading ApplicationInfo throws.
            int resId = 0;
            try {
                applicationInfo = mContext.getApplicationInfo();
                resId = applicationInfo.icon;
            } catch (Exception e) {
                CLog.w("MirrorNotification", e);
            }
            return builder.setSmallIcon(resId).setContentTitle(getAppName(mContext)).setOngoing(true).setContentText(mTitleTxt).setVisibility(Notification.VISIBILITY_PUBLIC).setPriority(Notification.PRIORITY_HIGH).build();
        }

        mButtonTxt = "停止镜像";
        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent for the same intent so this one
        // is fresh, FLAG_ONE_SHOT lets it be sent once, and FLAG_IMMUTABLE meets the Android 12
        // rule that every PendingIntent states its mutability.
        PendingIntent broadcastPendingIntent = PendingIntent.getBroadcast(mContext
                , 0, mBroadCastIntent
                , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // TextUtils.isEmpty is true for both null and zero length, so a missing device name falls
        // back to the fixed receiver label.
        mTitleTxt = "已连接到" + (TextUtils.isEmpty(mDeviceName) ? "接收端" : mDeviceName);
        // The id given to the builder is replaced by the setChannelId call below, which points at
        // the channel made in createNotifyChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "lelink_screen_capture_notification_id");
        int icon = 0;
        try {
            applicationInfo = mContext.getApplicationInfo();
            icon = applicationInfo.icon;
        } catch (Exception e) {
            CLog.w("MirrorNotification", e);
        }
        // The content intent and the action button share broadcastPendingIntent, so tapping either
        // one sends the stop broadcast; the action uses icon 0.
        return builder.setSmallIcon(icon)//设置状态栏图标
                .setContentTitle(getAppName(mContext))
                .setFullScreenIntent(null, false)//不设全屏意图，悬浮由渠道重要性决定
                .setOngoing(true)//不可擦除
                .setContentText(mTitleTxt)
                .setChannelId("lelink_screen_capture_notification_channel")
                .setContentIntent(broadcastPendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(new NotificationCompat.Action.Builder(0
                        , mButtonTxt, broadcastPendingIntent).build())
                .build();
    }

    @Override
    public void onMirrorStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the null check plus clearing the field make repeat calls return early, and
        // the catch logs any other failure.
        try {
            Log.i("MirrorNotification", "=========onMirrorStop ========= ");
            if (this.stopReceiver == null) {
                return;
            }
            mContext.unregisterReceiver(this.stopReceiver);
            stopReceiver = null;
        } catch (Exception e) {
            Log.w("MirrorNotification", e);
        }
    }


}
