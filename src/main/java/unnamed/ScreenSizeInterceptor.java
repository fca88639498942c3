/*
 * OkHttp interceptor that adds the screen's short and long side in dp to every request, under the
 * header names widthPixels and heightPixels. The constructor derives both values from the app's
 * display metrics. A request that finds both ScreenMetrics dimensions non-zero while
 * sizeOverridden is false replaces the values with those dimensions and sets the flag, after which
 * ScreenMetrics is no longer read.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ScreenSizeInterceptor implements okhttp3.Interceptor {
    public final int widthPixels;

    public final int heightPixels;

    public int shortSideDp;
    public int longSideDp;

    public  ScreenSizeInterceptor() {
        @NotNull
        Context context = AppUtils2.getAppContext();

        float density  = context.getResources().getDisplayMetrics().density;
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        try {
          // Pixels are divided by density and truncated: 1080x2340 at density 3 gives 360 and 780.
          shortSideDp = (int) (Math.min(widthPixels, heightPixels)/ density);
          longSideDp = (int) (Math.max(widthPixels, heightPixels)/ density);
        } catch (Throwable e) {
          // The fallback keeps the raw pixel sizes, unconverted.
          shortSideDp = Math.min(widthPixels, heightPixels);
          longSideDp = Math.max(widthPixels, heightPixels);
          Logger.INSTANCE.error(e);
        }
    }

    public volatile boolean sizeOverridden;

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        if (ScreenMetrics.widthDp != 0 && ScreenMetrics.heightDp != 0 && !sizeOverridden) {
            shortSideDp = Math.min(ScreenMetrics.widthDp, ScreenMetrics.heightDp);
            longSideDp = Math.max(ScreenMetrics.widthDp, ScreenMetrics.heightDp);
            sizeOverridden = true; // 标记已覆盖，只覆盖一次
        }

        Request copy = chain.request().newBuilder()
            .header("widthPixels", String.valueOf(shortSideDp))
            .header("heightPixels", String.valueOf(longSideDp))
            .build();
        return chain.proceed(copy);
    }
}
