/*
 * Declares, as signatures only, the services a host offers to web-app screens built on
 * BaseWebAppActivity and WebView. These are account and build facts; factories for a JS bridge,
 * share agent, event handler and capture listener; share and gallery helpers; four error-report
 * entry points; and a word-card renderer. The annotations set the contract: results marked NotNull
 * must never be null, while fetchShareInfo, getUserProfile and getCountryRegion may return null.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData;
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.share.IShareAgent;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebAppHost2 {
    int getUploadPacketId();

    boolean isDebugMode();

    @NotNull
    QmlWebViewCallbacks createJsBridge(@NotNull BridgeHost bridgeHost,
                                       @NotNull BaseWebAppActivity activity);

    void bindActivity(@Nullable YtkActivity activity);

    @NotNull
    IShareAgent createShareAgent(
            @NotNull Function1<? super ShareInfo, String> shareImageBackgroundType, @NotNull Function1<? super YtkActivity, ? extends ShareInfo> attachedActivity);

    boolean isLoggedIn();

    /**
     * Nullable both ways: itemId may be null, and the method may return no call at all.
     */
    @Nullable
    ApiCall<ShareInfo> fetchShareInfo(@Nullable String itemId);

    /**
     * The four error methods share one parameter list. exception is a nullable array of string
     * pairs, and extraData may also be null.
     */
    void errorBridge(@NotNull String message, @NotNull AnswerProcessErrorLevel level, @Nullable AnswerProcessInfoData extraData, @Nullable Pair<String, String>[] exception);

    void errorCase(@NotNull String message, @NotNull AnswerProcessErrorLevel level, @Nullable AnswerProcessInfoData extraData, @Nullable Pair<String, String>[] exception);

    void errorLogic(@NotNull String message, @NotNull AnswerProcessErrorLevel level, @Nullable AnswerProcessInfoData extraData, @Nullable Pair<String, String>[] exception);

    void errorTryCatch(@NotNull String message, @NotNull AnswerProcessErrorLevel level, @Nullable AnswerProcessInfoData extraData, @Nullable Pair<String, String>[] exception);

    /**
     * callback is the only nullable parameter, so implementers must handle a call without one.
     */
    void renderWordCard(@NotNull ActivityHandle activityHandle, @NotNull TextView textView, int id, @NotNull Position position, @NotNull ImageView background, @NotNull ImageView errorView, int maxLines, boolean needErrorType, int width, @Nullable Function0<Unit> callback);

    boolean isWebappUrl(@Nullable String url);

    boolean getAllowWebappShare();

    int getUserId();

    void applyTextStyle(@NotNull TextView textView);

    @Nullable
    Profile getUserProfile();

    boolean isFreeLessonTipsShown(int playerCount);

    int getVersionCode();

    void showShareDialog(@Nullable Context context);

    @Nullable
    CountryRegionData getCountryRegion();

    int getPlatform();

    @NotNull
    EventHandler2 createWebAppHostV2(@NotNull BaseWebAppActivity activity, @NotNull WebView webView);

    @NotNull
    String getWebAppUrl();

    /**
     * Returns a Class bounded to EasyJsonBridgeHost subtypes, not an instance.
     */
    @NotNull
    Class<? extends EasyJsonBridgeHost> getEasyJsonBrideHost();

    void saveImageToGallery(
            @NotNull Context context, @NotNull Bitmap bitmap,
            @Nullable String fileName);

    @NotNull
    String getShareUrl();

    int getResumeCount();

    /**
     * Unlike saveImageToGallery, this form needs a non-null file name and reports a Boolean
     * through the callback.
     */
    void saveImageToGalleryForJava(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName,
                                   @NotNull Function1<? super Boolean, Unit> callback);

    @NotNull
    CaptureListener buildWebRequest(@NotNull CaptureListener.Callback2 callback);

    void tryInvokeAuthLoginPage(@NotNull Context context, int requestCode, @Nullable String source, boolean showBack,
                                boolean finishOnLogin, boolean fromWeb);

    void shareImage(@NotNull Context context, @NotNull Bitmap originBitmap, @Nullable String fileName);
}
