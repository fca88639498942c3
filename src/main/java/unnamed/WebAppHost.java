/*
 * Contract that a web app page host offers to the code driving it. It covers access to its
 * WebView, title bar and coin counter, session and timing data, and several helper objects. It
 * also provides hooks for login, sharing, coin animations, mirror projection and JS events.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.share.fb.IFacebookShare;
import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.vallenix.android.zebraenglish.webapp.WebAppManager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface WebAppHost {
    void closeWebView();

    @NotNull
    TextView coinTv();

    @NotNull
    MathResourceCacheStorage getCacheStorage();

    long getInitStartTime();

    @NotNull
    ResultCallback2 getPaytmHelper();

    @NotNull
    String getSessionId();

    /**
     * May return null, so callers must handle a host that has no web app stack.
     */
    @Nullable
    WebAppManager2 getWebAppStack();

    @NotNull
    ImagePickerContract getWebViewImageActionHelper();

    /**
     * Also nullable, so a host may have no URL to report.
     */
    @Nullable
    String getWebappUrl();

    boolean isShowing();

    boolean isStackTop();

    void onRecordInterrupted(@Nullable Throwable th);

    void registerEvent();

    void setFacebookShare(@Nullable IFacebookShare iFacebookShare);

    void setOnLogin(@NotNull Function0<Unit> function0);

    void setShare(boolean z, @Nullable Function1<? super Unit, Unit> function1);

    void showAddZebraCoinAnimation(@NotNull Position position, int i, @NotNull Function0<Unit> function0);

    void showAddZebraCoinWithMathAnimation(int i, @NotNull Function0<Unit> function0);

    void startMirrorProjection(@NotNull JSONObject jSONObject);

    @NotNull
    IBackAndTwoButtonBar titleBar();

    /**
     * The event name is required, while the second argument may be null.
     */
    void triggerJsEvent(@NotNull String str, @Nullable String str2);

    @NotNull
    WebView webView();
}
