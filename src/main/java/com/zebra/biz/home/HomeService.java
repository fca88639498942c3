/*
 * Declares the home module's contract, obtained through ARouter as an IProvider. It hands out home
 * helpers: timers, the growth entry manager, the welcome store, mission utilities and lifecycle
 * callbacks. It also exposes the version-info request, a guide-login flag with a getter and
 * setter, cold-boot jobs, and the home Activity as a class, a full name and a simple name.
 */
package com.zebra.biz.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.CharacterStyle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.pedia.WelcomeStore;
import com.zebra.android.common.model.VersionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AppLifecycleListener;
import unnamed.GrowthEntryManager;
import unnamed.MissionManagerCallback;
import unnamed.MissionUtils;
import unnamed.ParentLiveTimeHelper;
import unnamed.ParentsClassRoomUtil;
import unnamed.PlaygroundInfoViewTag;
import unnamed.TickListener;
import unnamed.VoiceCommentMonitor;

public interface HomeService extends IProvider {

    /**
     * Returns a Class object rather than an instance, so creating and showing the dialog is left
     * to the caller.
     */
    @NotNull
    Class<?> getInvitationCodeDialogClass();

    /**
     * Returns an unexecuted Retrofit Call; the caller chooses whether to execute it synchronously
     * or enqueue it.
     */
    @NotNull
    Call<VersionInfo> getVersionInfo();

    /**
     * 获取定时器帮助类
     */
    @NotNull
    ParentLiveTimeHelper createParentLiveTimeHelper(@Nullable Integer source, @Nullable Long sourceId, @NotNull Context context);

    /**
     * 获取家长视频课帮助类
     */
    @NotNull
    ParentsClassRoomUtil getParentsClassRoomUtil();

    /**
     * 当前是否为点击登录
     */
    boolean isGuideLogin();

    /**
     * 当前修改为点击登录
     */
    void setGuideLogin(boolean enable);

    /**
     * 获取成长事件管理类
     */
    @NotNull
    GrowthEntryManager getGrowthEntryManager();

    /**
     * 获取欢迎页数据存储类
     */
    @NotNull
    WelcomeStore getWelcomeStore();

    /**
     * 获取GreetingView实例
     */
    @NotNull
    PlaygroundInfoViewTag getPlaygroundInfoViewNewTag();

    /**
     * 重新开始学习
     */
    void doColdBootJobs();

    /**
     * Typed as a TickListener, so callers see only that interface.
     */
    @NotNull
    TickListener getRemarkAddPointHelperExt();

    @NotNull
    MissionUtils getMissionUtils();

    @NotNull
    VoiceCommentMonitor getVoiceCommentMonitor();

    /**
     * The result is typed as an AppLifecycleListener; registering it is up to the caller.
     */
    @NotNull
    AppLifecycleListener createHomeMissionLifecycleCallbacks();

    @NotNull
    MissionManagerCallback createMissionManagerCallback();

    /**
     * Wraps the given drawable in a CharacterStyle, so it can be applied as a span inside styled
     * text.
     */
    @NotNull
    CharacterStyle createVerticalImageSpan(@NotNull Drawable drawable);

    /**
     * 获取学生端homeActivity包名+类名
     */
    @NotNull
    String getHomeActivityName();
    /**
     * 获取学生端HomeActivity类
     */
    @NotNull
    Class<?> getHomeActivityClass();

    /**
     * 获取学生端HomeActivity类名
     */
    @NotNull
    String getHomeActivitySimpleName();
}
