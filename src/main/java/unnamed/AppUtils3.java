/*
 * Stateless static helpers. blendColors mixes ARGB colours in linear light through the two sRGB
 * transfer functions. The log wrappers share the prefix built by logTag. parseContentRange reads
 * an HTTP Content-Range header, and showToast displays a centred custom-layout toast. INSTANCE is
 * a ready instance typed for AudioAmplitudeUtil.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class AppUtils3 implements AudioAmplitudeUtil {
    @NotNull
    public static final AppUtils3 INSTANCE = new AppUtils3();

    /**
     * Standard sRGB decoding of a 0..1 channel: a linear segment up to 0.04045, and the 2.4 power
     * curve above it.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse curve with exponent 1/2.4; for example, 0.5 encodes to about 0.7354.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static String logTag(String tag) {
        return ComposeUtils.concat("SecurityComp10200303: ", tag);
    }

    public static void logError(String tag, String message) {
        Log.e(logTag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(logTag(tag), message);
    }

    @NotNull
    public static final Triple parseContentRange(@NotNull Response response) {
        // The null default makes a missing header come back as null rather than as some other
        // placeholder.
        String header = response.header("Content-Range", null);
        TaskLogger.log("range: " + ((Object) header));
        if (header == null) {
            return new Triple(null, null, null);
        }
        try {
            // For "bytes 0-499/1234" the header is trimmed, split on the space to "0-499/1234",
            // then split on the slash to "0-499" and "1234". A header lacking a space or slash
            // throws here and is caught below.
            List parts = StringsKt.split(StringsKt.split(StringsKt.trim((CharSequence) header).toString(), new String[]{" "}, false, 0).get(1), new String[]{"/"}, false, 0);
            String range = (String) parts.get(0);
            Long total = StringsKt.toLongOrNull((String) parts.get(1));
            if (!Intrinsics.areEqual(range, "*")) {
                List bounds = StringsKt.split(range, new String[]{"-"}, false, 0);
                return new Triple(StringsKt.toLongOrNull((String) bounds.get(0)), StringsKt.toLongOrNull((String) bounds.get(1)), total);
            }
            return new Triple(null, null, total);
        } catch (Exception e) {
            TaskLogger.log("range: " + ((Object) header) + ", " + e);
            return new Triple(null, null, null);
        }
    }

    public static Object createProxy(Class cls) {
        // Proxy.newProxyInstance requires cls to be an interface and throws
        // IllegalArgumentException otherwise.
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ServiceLoaderHelper.NoOpHandler());
    }

    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colours return unchanged, skipping the float round trip and its rounding.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        // Alpha is interpolated on its stored 0..1 value, while red, green and blue are
        // interpolated in linear light and re-encoded by linearToSrgb in the return.
        float alpha = (((endColor >> 24) & 255) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        // Halfway from 0xFF000000 to 0xFFFFFFFF, each linear channel is 0.5, which encodes to
        // 0.7354 and times 255 rounds to 188. The result is 0xFFBCBCBC, not the gamma-space
        // 0xFF808080.
        return Math.round(alpha * 255.0f) << 24 | (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(linearToSrgb(green) * 255.0f) << 8) | Math.round(linearToSrgb(blue) * 255.0f);
    }

    public static boolean isNotEmpty(Map map) {
        return !(map == null || map.isEmpty());
    }

    public static void showToast(Context context, String message, int duration) {
        RelativeLayout toastView = (RelativeLayout) LayoutInflater.from(context).inflate(LayoutResources3.tutor_common_view_toast, null, false);
        Intrinsics.checkNotNullParameter(toastView, "v");
        // On API 25 only, the inflated view's private mContext field is replaced by reflection
        // with an ApplicationContextWrapper. If that fails, the error is logged and the toast is
        // still shown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ApplicationContextWrapper contextWrapper = new ApplicationContextWrapper(context);
            try {
                Field declaredField = View.class.getDeclaredField("mContext");
                Intrinsics.checkNotNullExpressionValue(declaredField, "View::class.java.getDeclaredField(\"mContext\")");
                declaredField.setAccessible(true);
                declaredField.set(toastView, contextWrapper);
            } catch (Throwable th) {
                Log.e("SafeToastUtils", "addView: ", th);
            }
        }
        ((TextView) toastView.findViewById(ResourceIds4.toastText)).setText(message);
        FrameLayout view = (FrameLayout) toastView.findViewById(ResourceIds4.dialogEyeShieldMaskContainer);
        Intrinsics.checkNotNullParameter(view, "view");
        // An eye-shield mask child, if present in the container, is removed before the toast is
        // built.
        View findViewById = view.findViewById(ResourceIds4.tutor_eyeShieldMask);
        if (findViewById != null) {
            view.removeView(findViewById);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.setDuration(duration);
        toast.show();
    }
}
