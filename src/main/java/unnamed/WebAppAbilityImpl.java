/*
 * Supplies the web app's outside dependencies by handing each call to app-wide service singletons:
 * config switches, account logic, web helpers, math animations and resources, home helpers,
 * performance logging and the launcher service. The only state it holds is a constant timeout, so
 * any instance behaves the same.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.potter.PotterService;
import com.vallenix.android.zebraenglish.potter.api.ILauncherService;
import com.vallenix.android.zebraenglish.webapp.WebAppApi;
import com.vallenix.android.zebraenglish.webapp.WebAppPerformanceMonitorKt;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.vallenix.android.zebraenglish.webapp.projection.MirrorProjectionHandler;
import com.vallenix.android.zebramath.api.MathServiceApi;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.biz.home.HomeAutoServiceApi;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.web.WebServiceApi;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class WebAppAbilityImpl implements WebAppDependencies {
    // How long a shown web app waits for jsReady before its fail screen.
    private static final long JS_READY_TIMEOUT_MS = 10_000L;

    @Override
    public long getJsReadyTimeout() {
        return JS_READY_TIMEOUT_MS;
    }

    @Override
    public boolean getBooleanConfig(@NotNull String key, boolean defaultValue) {
        // The named switch's value, or defaultValue as given by the config switch manager.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(key, defaultValue);
    }

    @Override
    public boolean isLauncherConnected() {
        // Answers with the account's logged-in state from the user logic.
        return AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn();
    }

    @Override
    public int getIntConfig(@NotNull String key, int defaultValue) {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getInt(key, defaultValue);
    }

    @Override
    @NotNull
    public ResultCallback2 createFragmentPayTMHelper(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The PayTM helper is created by the web service for this fragment.
        return WebServiceApi.INSTANCE.createFragmentPayTMHelper(fragment);
    }

    @Override
    @NotNull
    public ImagePickerContract createFragmentWebViewImageActionHelper(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return WebServiceApi.INSTANCE.createFragmentWebViewImageActionHelper(fragment);
    }

    @Override
    public long getUserId() {
        return ConfigServiceApi.INSTANCE.getAppConfigHelperCaller().getUserId();
    }

    @Override
    public void updateProfile(@Nullable Profile profile) {
        // The profile is stored first and then read back for the log. A null profile, or a profile
        // with no user id, is logged as "0".
        AccountServiceApi.INSTANCE.getUserLogic().setProfile(profile);
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[2];
        Profile currentProfile = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
        Integer num = null;
        if (currentProfile != null) {
            num = currentProfile.getUserId();
        }
        if (num == null) {
            num = 0;
        }
        pairArr[0] = new Pair("profileUserId", String.valueOf(num.intValue()));
        pairArr[1] = new Pair("from", "WebAppFragmentAbility.setProfile");
        SlsClog.Companion.logToConan("/traceProfileUserId/setProfile", pairArr);
    }

    @Override
    public void setUserId(long userId) {
        // The home helper is ticked with the new id before UserIdChangeEvent is posted on the
        // default EventBus, so subscribers run after that tick.
        HomeAutoServiceApi.INSTANCE.getRemarkAddPointHelperExt().onTick(userId);
        EventBus.getDefault().post(new UserIdChangeEvent(userId));
    }

    @Override
    public void showAddZebraCoinWithMathAnimation(@NotNull WebAppFragment fragment, int coinIncremental, int effect, @NotNull Function0<Unit> function0) {
        MathServiceApi mathApi = MathServiceApi.INSTANCE;
        // The coin animation is played on the fragment's parent fragment manager. The callback is
        // passed through unchanged.
        FragmentManager requireFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "fragment.parentFragmentManager");
        mathApi.playAddCoinAnimation(coinIncremental, effect, requireFragmentManager, function0);
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getMathResourceCacheStorage() {
        return BaseSubjectServiceApi.INSTANCE.getMathResourceCacheStorage();
    }

    @Override
    @NotNull
    public WebBridge createFragmentWebAppHelper(@NotNull WebAppFragment fragment) {
        // A new bridge is created on every call, bound to the given fragment.
        return new WebAppApi(fragment);
    }

    @Override
    public void logEvent(@NotNull String path, @NotNull String sessionId, @Nullable String tag, @NotNull Pair<String, ? extends Object>... args) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(args, "args");
        // The varargs are copied into a fresh array before they are forwarded to the performance
        // logger.
        WebAppPerformanceMonitorKt.logWebAppEvent(path, sessionId, tag, (Pair[]) Arrays.copyOf(args, args.length));
    }

    @Override
    public void logEventWithDuration(@NotNull String path, long duration, @NotNull String sessionId, @Nullable String tag, @NotNull Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Same as logEvent, but with a duration. No null check is made on pairs.
        WebAppPerformanceMonitorKt.logWebAppDuration(path, duration, sessionId, tag, (Pair[]) Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    @NotNull
    public MirrorProjectionListener createFragmentLoadingHelper(@NotNull WebAppFragment fragment, @Nullable FrameLayout frameLayout) {
        // The frame layout may be null and is passed through as it is.
        return new MirrorProjectionHandler(fragment, frameLayout);
    }

    @Override
    public void runWhenLauncherConnected(@NotNull Function1<? super ILauncherService, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // If the holder has no PotterService, the block is dropped and never run.
        PotterService potterService = PotterServiceHolder.potterService;
        if (potterService != null) {
            potterService.runWhenLauncherConnected(block);
        }
    }

    @Override
    public void setFreeLessonTipsShown(int l) {
        // The value is passed through to the web service.
        WebServiceApi.INSTANCE.setFreeLessonTipsShown(l);
    }
}
