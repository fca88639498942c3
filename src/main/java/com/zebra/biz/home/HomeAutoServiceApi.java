package com.zebra.biz.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.CharacterStyle;

import com.vallenix.android.pedia.WelcomeStore;
import com.zebra.android.common.model.VersionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AppLifecycleListener;
import unnamed.GrowthEntryManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MissionManagerCallback;
import unnamed.MissionUtils;
import unnamed.ParentLiveTimeHelper;
import unnamed.ParentsClassRoomUtil;
import unnamed.PlaygroundInfoViewTag;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TickListener;
import unnamed.VoiceCommentMonitor;

/**
 * Facade over a HomeService found under a device-specific router path rather than by interface
 * type.
 */
public final class HomeAutoServiceApi implements HomeService {
    @Override
    @NotNull
    public Class<?> getInvitationCodeDialogClass() {
        return delegate.getInvitationCodeDialogClass();
    }

    @Override
    @NotNull
    public Call<VersionInfo> getVersionInfo() {
        return delegate.getVersionInfo();
    }

    /**
     * fromSource and sourceId may be null and are passed through; only context is checked.
     */
    @Override
    @NotNull
    public ParentLiveTimeHelper createParentLiveTimeHelper(@Nullable Integer fromSource, @Nullable Long sourceId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return delegate.createParentLiveTimeHelper(fromSource, sourceId, context);
    }

    @Override
    @NotNull
    public ParentsClassRoomUtil getParentsClassRoomUtil() {
        return delegate.getParentsClassRoomUtil();
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    @NotNull
    public String getHomeActivityName() {
        return delegate.getHomeActivityName();
    }

    @Override
    @NotNull
    public Class<?> getHomeActivityClass() {
        return delegate.getHomeActivityClass();
    }

    @Override
    @NotNull
    public String getHomeActivitySimpleName() {
        return delegate.getHomeActivitySimpleName();
    }

    @Override
    public boolean isGuideLogin() {
        return delegate.isGuideLogin();
    }

    @Override
    public void setGuideLogin(boolean guideLogin) {
        delegate.setGuideLogin(guideLogin);
    }

    @Override
    @NotNull
    public GrowthEntryManager getGrowthEntryManager() {
        return delegate.getGrowthEntryManager();
    }

    @Override
    @NotNull
    public WelcomeStore getWelcomeStore() {
        return delegate.getWelcomeStore();
    }

    @Override
    @NotNull
    public PlaygroundInfoViewTag getPlaygroundInfoViewNewTag() {
        return delegate.getPlaygroundInfoViewNewTag();
    }

    @Override
    public void doColdBootJobs() {
        delegate.doColdBootJobs();
    }

    @Override
    @NotNull
    public TickListener getRemarkAddPointHelperExt() {
        return delegate.getRemarkAddPointHelperExt();
    }

    @Override
    @NotNull
    public MissionUtils getMissionUtils() {
        return delegate.getMissionUtils();
    }

    @Override
    @NotNull
    public VoiceCommentMonitor getVoiceCommentMonitor() {
        return delegate.getVoiceCommentMonitor();
    }

    @Override
    @NotNull
    public AppLifecycleListener createHomeMissionLifecycleCallbacks() {
        return delegate.createHomeMissionLifecycleCallbacks();
    }

    @Override
    @NotNull
    public MissionManagerCallback createMissionManagerCallback() {
        return delegate.createMissionManagerCallback();
    }

    @Override
    @NotNull
    public CharacterStyle createVerticalImageSpan(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        return delegate.createVerticalImageSpan(drawable);
    }

    /**
     * Looks up by a fixed path string, so renaming the registered path breaks this lookup silently
     * and the ServiceLoader fallback is used instead.
     */
    private HomeAutoServiceApi() {
        Object service = RouterUtils.getServiceByPath("/homeService___device_auto/HomeService");
        if (service == null) {
            service = ServiceLoaderHelper.loadService(HomeService.class);
        }

        // A null result from both lookups leaves delegate null, and calls then throw
        // NullPointerException.
        delegate = (HomeService) service;
    }

    /**
     * INSTANCE is declared after the constructor body but is still initialised when the class
     * loads; delegate is final and set only here.
     */
    @NotNull
    public static final HomeAutoServiceApi INSTANCE = new HomeAutoServiceApi();
    /**
     * Resolved once; later registration of the service is not picked up.
     */
    private final HomeService delegate;
}
