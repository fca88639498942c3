package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups hooks the app calls for sharing, payment and page events: a getUseNewWechatShare flag,
 * text and web page sharing by type, the supportOppoPay check with the oppoPay call, and a
 * page-loaded notification.
 */
public interface ShareAndPayBridge {
    boolean getUseNewWechatShare();
    void shareText(@NotNull String type, @NotNull String content);
    boolean supportOppoPay(@NotNull Context context);
    /**
     * The call is tied to the given activity and lifecycle owner. When a callback is supplied it
     * receives a String.
     */
    void oppoPay(@NotNull Activity activity, @NotNull String payInfo, @NotNull LifecycleOwner owner, @Nullable Function1<? super String, kotlin.Unit> callback);
    void shareWebPage(@NotNull String type, @NotNull String webUrl, @NotNull String webpageUrl, @NotNull String miniRawId);
    /** Told when a web app page has loaded; pageTag names the page, from the container. */
    void onPageLoaded(@NotNull String pageTag, @NotNull String from);
}
