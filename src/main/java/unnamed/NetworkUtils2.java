package unnamed;

import android.net.NetworkInfo;

import com.bramenia.android.common.log.CommonLogClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class NetworkUtils2 {
    public NetworkUtils2() {
    }

    public NetworkUtils2(ConstructorMarker marker) {
    }

    public abstract Object getService(@NotNull Class service);

    @NotNull
    public abstract String getLogTag();

    /**
     * Logs only when condition is false. The string returned by extraBuilder becomes the message
     * unless the builder already set one.
     */
    public void logAssert(boolean condition, @NotNull String url, @NotNull Function1 extraBuilder) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        if (condition) {
            return;
        }
        CommonLogBuilder commonLogBuilder = new CommonLogBuilder(url, getLogTag());
        String strInvoke = (String) extraBuilder.invoke(commonLogBuilder);
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke);
        }
        commonLogBuilder.level = "assert";
        sendLog(this, commonLogBuilder, false, 2, null);
    }

    public void logError(@NotNull String url, @NotNull Function1 extraBuilder) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        CommonLogBuilder commonLogBuilder = new CommonLogBuilder(url, getLogTag());
        String strInvoke = (String) extraBuilder.invoke(commonLogBuilder);
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke);
        }
        commonLogBuilder.level = "error";
        sendLog(this, commonLogBuilder, false, 2, null);
    }

    public void logInfo(@NotNull String url, @NotNull Function1 extraBuilder) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        CommonLogBuilder commonLogBuilder = new CommonLogBuilder(url, getLogTag());
        String strInvoke = (String) extraBuilder.invoke(commonLogBuilder);
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke);
        }
        commonLogBuilder.level = "info";
        sendLog(this, commonLogBuilder, false, 2, null);
    }

    // Bit 2 of the mask means the flag was left at its default.
    public static void sendLog(NetworkUtils2 networkUtils2, CommonLogBuilder commonLogBuilder, boolean z, int i, Object obj) {
        // Every caller here passes i = 2, so each log is sent twice: first from buildLog(false),
        // then from buildLog(true). If z is true and bit 2 is clear, only the buildLog(true) copy
        // goes out.
        if ((i & 2) != 0 ? true : !z) {
            CommonLogClient.send(commonLogBuilder.buildLog(false));
        }
        CommonLogClient.send(commonLogBuilder.buildLog(true));
    }

    public static boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = DeviceUtils.getActiveNetworkInfo2();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo activeNetworkInfo = DeviceUtils.getActiveNetworkInfo2();
        // Type 1 is ConnectivityManager.TYPE_WIFI.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1;
    }

    public static void closeInputStream(InputStream inputStream) {
        // Null is ignored, and a close failure is logged rather than rethrown.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
                AppUtils3.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused) {
                AppUtils3.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static int toSeconds(long j) {
        // Converts milliseconds to seconds, rounding halves up: 1499 gives 1 and 1500 gives 2. The
        // float division loses millisecond precision above about 16.7 million ms.
        return Math.round(j / 1000.0f);
    }
}
