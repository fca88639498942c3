/*
 * Lists what the web app fragment takes from its host: config lookups with fallback values, the
 * user id, launcher connection state, event logging, profile and tip updates, and factories for
 * per-fragment helpers.
 */
package unnamed;

import android.widget.FrameLayout;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.potter.api.ILauncherService;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.zebra.android.common.base.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebAppDependencies {
    /**
     * Each config lookup takes the key together with the value to fall back on.
     */
    boolean getBooleanConfig(@NotNull String key, boolean defaultValue);

    int getIntConfig(@NotNull String key, int defaultValue);

    /**
     * How long, in milliseconds, a shown page may wait for the page's jsReady before it shows the failure view.
     */
    long getJsReadyTimeout();

    @NotNull
    MathResourceCacheStorage getMathResourceCacheStorage();

    long getUserId();

    boolean isLauncherConnected();

    /**
     * label may be null, and the trailing pairs carry extra name-value parameters.
     */
    void logEvent(@NotNull String category, @NotNull String event, @Nullable String label, @NotNull Pair<String, ? extends Object>... params);

    /**
     * Same shape as logEvent, with a duration placed between category and event.
     */
    void logEventWithDuration(@NotNull String category, long duration, @NotNull String event, @Nullable String label, @NotNull Pair<String, ? extends Object>... params);

    /**
     * Each factory takes the fragment the helper is built for, and this one also takes an optional
     * container layout.
     */
    @NotNull
    MirrorProjectionListener createFragmentLoadingHelper(@NotNull WebAppFragment webAppFragment, @Nullable FrameLayout frameLayout);

    @NotNull
    ImagePickerContract createFragmentWebViewImageActionHelper(@NotNull BaseFragment baseFragment);

    @NotNull
    ResultCallback2 createFragmentPayTMHelper(@NotNull BaseFragment baseFragment);

    @NotNull
    WebBridge createFragmentWebAppHelper(@NotNull WebAppFragment webAppFragment);

    /**
     * Plays the coin animation for the fragment, then runs the callback.
     */
    void showAddZebraCoinWithMathAnimation(@NotNull WebAppFragment fragment, int count, int containerId, @NotNull Function0<Unit> callback);

    /**
     * The action receives an ILauncherService rather than reaching it through the connection flag.
     */
    void runWhenLauncherConnected(@NotNull Function1<? super ILauncherService, Unit> action);

    void setFreeLessonTipsShown(int retType);

    void setUserId(long userId);

    void updateProfile(@Nullable Profile profile);
}
