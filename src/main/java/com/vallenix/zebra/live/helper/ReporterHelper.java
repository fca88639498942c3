/*
 * Static helpers that gather device facts (device id, total memory, screen metrics) or build
 * random strings, and that send user-state and behavior reports. postLiveStatus pushes a
 * foreground/background flag through the live engine in the calling thread. postEvent and
 * postStatistics each wrap one record stamped with the current time and send it through
 * EpisodesApi asynchronously. Successful responses are ignored, and failures are only logged to
 * debugLog together with the action type.
 */
package com.vallenix.zebra.live.helper;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.episode.ActionData;
import com.vallenix.zebra.live.common.data.episode.ActionDataStatus;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.conan.common.UpdateUserOnlineType;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.network.api.EpisodesApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReporterHelper {

    /**
     * Public type codes; nothing in this class reads them itself.
     */
    public static final int TYPE_BACKGROUND = 5;
    public static final int TYPE_FORGROUND = 6;
    public static final int TYPE_ENTER_REPLAY = 7;
    public static final int TYPE_EXIT_REPLAY = 8;
    public static final int TYPE_PING = 9;


    /**
     * Must equal the length of the 62-character alphabet in getRandomString (26 + 26 + 10) so that
     * nextInt can reach every index.
     */
    private static final int RANDOM_NUMBER = 62;
    public static ICLogger debugLog = LiveClogFactory.createBaseLog("reportHelper");

    @SuppressLint("MissingPermission")
    public static String getImeiEsn(Context context) {
        // Returns the device id from TelephonyManager, or "" when the service is missing or the
        // call throws, for example when the permission is not granted.
        final TelephonyManager tm = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                return tm.getDeviceId();
            } catch (Throwable e) {
            }
        }
        return "";
    }

    public static String getMemory(Context context) {
        // Total RAM in bytes as a decimal string, read from MemoryInfo.totalMem; "" when the
        // service is absent or anything throws.
        String memory = "";
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(outInfo);
                memory = outInfo.totalMem + "";
            }
        } catch (Throwable e) {
        }
        return memory;
    }

    /**
     * 获取指定位数的随机字符串(包含大小写字母、数字)
     */
    public static String getRandomString(int length) {
        // Each character is drawn independently and uniformly from the alphabet, using a new
        // Random on every call; a length of zero or less gives "".
        String chars =
                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(RANDOM_NUMBER);
            sb.append(chars.charAt(number));
        }
        return sb.toString();
    }

    public static SizeData getScreemSize(Context context) {
        // Copies the pixel width, pixel height and x/y dpi from the display metrics into a
        // SizeData; only these four values leave the method.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        double x = Math.pow(widthPixels / xdpi, 2);
        double y = Math.pow(heightPixels / ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        SizeData sizeData = new SizeData();
        sizeData.widthPixels = widthPixels;
        sizeData.heightPixels = heightPixels;
        sizeData.xdpi = xdpi;
        sizeData.ydpi = ydpi;
        return sizeData;
    }

    public static void postLiveStatus(ILiveEngineCtrl liveEngineCtrl, boolean isOnBackstage) {
        // Sends an UpdateUserOnlineType with onBackstage set; an IOException from the engine is
        // printed and then dropped.
        UpdateUserOnlineType updateUserOnlineType = new UpdateUserOnlineType();
        updateUserOnlineType.onBackstage = isOnBackstage;
        try {
            liveEngineCtrl.sendUserData(updateUserOnlineType);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void postEvent(int episodeId, int type, String name) {
        // Posts a single-element ActionData list; nothing is retried on failure.
        ArrayList<ActionData> list = new ArrayList<>();
        list.add(new ActionData(System.currentTimeMillis(), type, name));
        new EpisodesApi().postBehaviorStats(episodeId, list).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                debugLog.extra("ErrorType", t.getMessage()).extra("actionType", type)
                        .e("postActionError");
            }
        });
    }

    public static void postStatistics(int episodeId, int type, String content) {
        // Same pattern as postEvent, but sends one ActionDataStatus that carries the episode id
        // inside the object.
        ActionDataStatus actionDataStatus =
                new ActionDataStatus(System.currentTimeMillis(), type, content, episodeId);
        new EpisodesApi().postRoomStatistics(actionDataStatus)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        debugLog.extra("ErrorType", t.getMessage()).extra("actionType", type)
                                .e("postStatisticsError");
                    }
                });

    }

    /**
     * Plain holder filled by getScreemSize.
     */
    public static class SizeData extends BaseData {
        public int widthPixels;
        public int heightPixels;
        public float xdpi;
        public float ydpi;
    }
}
