/*
 * Supplies the screen size in pixels as a two-element {width, height} array. A size set through
 * setScreenSize takes priority over one queried from the default display.
 */
package com.hpplay.component.screencapture.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hpplay.component.common.utils.CLog;

import java.lang.reflect.Method;

public class ScreenUtil {
    /**
     * -1 means not set; getScreenSize uses these fields only when both are positive.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;

    /**
     * 直接设置屏幕分辨率
     *
     * @param widthPixels  x
     * @param heightPixels y
     */
    public static void setScreenSize(int widthPixels, int heightPixels) {
        screenWidth = widthPixels;
        screenHeight = heightPixels;
        CLog.i("ScreenUtil", "setScreenSize: " + " " + widthPixels + " / " + heightPixels);
    }

    public static int[] getScreenSize(Context context) {
        // A zero or negative override such as setScreenSize(0, 1080) is ignored, and the display
        // is queried instead.
        if (screenWidth > 0 && screenHeight > 0) {
            return new int[]{screenWidth, screenHeight};
        }
        return queryDisplaySize(context);
    }

    public static int[] queryDisplaySize(Context context) {
        int[] res = new int[2];
        Display dp = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int widthPixels = 0;
        int heightPixels = 0;
        dp.getMetrics(metrics);

        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
        // getRealSize is called by reflection, and on success its size replaces the metrics size;
        // on any failure the width and height from getMetrics are kept.
        try {
            Point point = new Point();
            Class<Display> cl = Display.class;
            Method method = cl.getMethod("getRealSize", Point.class);
            method.invoke(dp, point);

            widthPixels = point.x;
            heightPixels = point.y;
        } catch (Exception e) {
            CLog.w("ScreenUtil", e);
        }


        res[0] = widthPixels;
        res[1] = heightPixels;
        CLog.d("ScreenUtils", " widthPixels  " + widthPixels + " heightPixels " + heightPixels);
        return res;
    }
}
