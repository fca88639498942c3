/*
 * Central setup and access point for the live module, kept in static state. The host first calls
 * setApplicationAndISupports to store its Application and ISupports. initEngine then wires the
 * common, network and engine modules and starts the engine SDK, and initLive sets up logging, JSON
 * decoding and Hollywood. Each init runs only once, guarded by its flag, and canBeUsed reports
 * true only after both have run with no SDK error. updateUserConfig pushes user, host and device
 * data from ISupports to the engine SDK, and login repeats that push. The nested interfaces define
 * what the host must supply and the callbacks the module uses.
 */
package com.vallenix.zebra.live;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.sdk.api.DownloadConfig;
import com.vallenix.engine.sdk.api.DownloaderCallback;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.NoCookieHandlerException;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.zebra.live.common.LiveCommonModule;
import com.vallenix.zebra.live.common.data.User;
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.helper.NetworkHelper;
import com.vallenix.zebra.live.engine.log.EngineLogger;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;
import com.vallenix.zebra.live.helper.ReplayProgressHelper;
import com.vallenix.zebra.live.network.LiveNetworkModule;
import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.support.LiveCommonSupports;
import com.vallenix.zebra.live.support.LiveEngineSupports;
import com.vallenix.zebra.live.support.LiveNetworkSupports;
import com.zebra.android.biz.liveBase.LiveBaseConfigManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import kotlin.Pair;

import okhttp3.Interceptor;

import unnamed.AppContextProvider;
import unnamed.DeviceInfo2;
import unnamed.JsonDecoder;
import unnamed.PlayerConfigManager;
import unnamed.RecommendEquality;

public class LiveAndroid {
    /**
     * engineInited is set before the engine setup runs, so a failed setup is not retried; hasError
     * records that failure instead.
     */
    public static boolean engineInited     = false;
    public static boolean isLiveInited     = false;

    public static boolean BACKDOOR = false;

    /**
     * A product id equal to this makes updateUserConfig report user type 3 instead of 2.
     */
    private static final int USER_TYPE_ADMIN_PRODUCT_ID = 519;

    public static final String APPCONFIG_TRUE = "true";
    public static final String APPCONFIG_FALSE = "false";

    private static Application me;
    public static ISupports supports;

    private static boolean isLogin  = false;
    /**
     * Set by initEngineSDK: true when its last attempt threw anything, including from the
     * updateUserConfig call inside it.
     */
    private static boolean hasError = false;
    private static boolean hasPrepared = false;

    public interface ArgumentConst {
        String OFFLINE_MOD      = "offlineMode";

        String CONFIG           = "config";
        String REPLAY_MOD       = "replayMode";
        String LESSON_ID        = "lessonId";
        String START_NPT        = "startNpt";
        String EPISODE_ID       = "episodeId";
        String TEACHER_ID       = "teacherId";
        String TEACHER_NAME	    = "teacherName";
        String ROLE             = "role";
        String FAKE_TEAM_ID     = "fakeTeamId";
        String LIVE_EPISODE     = "liveEpisode";
        String NETWORK_STATE_HAS_NOTIFIED = "networkStateHasNotified";
        String REPLAY_SLIM      = "replaySlim";

        String PAST_REPLAY      = "pastReplay";
        String PAST_REPLAY_MARKS= "pastReplayMarks";

        String RESTORE_PROGRESS_ON_MEDIA_INFO = "restore_progress_on_media_info";
        String LINKED_EPISODES = "linkedEpisodes";
        String EPISODE_IDS = "episodeIds";
        
        /**
         * 来源key
         */
        String FROG_SOURCE_KEY = "frog_source";
        String FROM = "from";
    }

    public static final class ResultConst {
        private ResultConst() {
        }

        public final static int RESULT_TO_LIVE_PLAY = 0x801;
        public final static int ROOM_END_CLASS      = 3000;
    }

    public static void setApplicationAndISupports(Application me, ISupports supports) {
        LiveAndroid.me = me;
        LiveAndroid.supports = supports;

        // Dereferences supports at once, so a null supports fails here with a NullPointerException
        // rather than later. The returned id is discarded.
        supports.getProductId();
        // Also hands the Application to AppContextProvider, for code that reads the context from
        // there.
        AppContextProvider.setApplication(me);
    }

    public static Application getApplication() {
        // Any caller that runs before setApplicationAndISupports gets this exception. That
        // includes initEngineSDK, where it is caught and turned into hasError.
        if (me == null) {
            throw new NullPointerException("init first");
        }
        return me;
    }

    public static ISupports getSupports() {
        if (LiveAndroid.supports == null) {
            throw new RuntimeException("supports is null");
        }
        return LiveAndroid.supports;
    }
    
    public static void initEngine(String privateStoragePath, DownloaderCallback cb) {
        if (engineInited) {
            return;
        }
        engineInited = true;

        // init live main module
        LiveCommonModule.init(LiveCommonSupports.getInstance());

        LiveNetworkModule.init(LiveNetworkSupports.getInstance());
        // Reads the supports field directly and outside any try, so setApplicationAndISupports
        // must have run first.
        PlayerConfigManager.ConfigProvider configProvider = supports.getNetworkDelegate();
        // The first non-null provider wins: once initialized is true, later providers are ignored,
        // including one set by other code before this call.
        if (configProvider != null && !PlayerConfigManager.initialized) {
            PlayerConfigManager.getInstance().configProvider = configProvider;
            PlayerConfigManager.initialized = true;
        }

        // init engine module
        LiveEngineModule.init(LiveEngineSupports.getInstance());
        // initEngineSDK reports failures only through hasError; initEngine itself does not throw
        // for them.
        initEngineSDK(privateStoragePath, cb);
    }

    private static void initEngineSDK(String privateStoragePath, DownloaderCallback cb) {
        try {
            DownloadConfig cfg = new DownloadConfig();
            cfg.setStoragePath(privateStoragePath);
            // Downloads are kept off 4G networks in the configuration passed to the SDK.
            cfg.setAllowDownloadFor4G(false);

            EngineSdk.onAppInit(getApplication(), new EngineLogger(), cfg, cb);
            // Installs a process-wide default cookie handler backed by the host's cookie store.
            // The null policy makes CookieManager accept cookies only from the original server.
            CookieHandler.setDefault(new CookieManager(getSupports().getJaveNetCookieStore(), null));

            // Runs inside this try, so any exception from it other than NoCookieHandlerException
            // also marks hasError.
            updateUserConfig();
            hasError = false;
        } catch (Throwable t) {
            hasError = true;
        }
    }

    public static void updateUserConfig() {
        try {
            String serverHost = getSupports().getSchedulerHost();
            serverHost = serverHost.replace("https://", "");
            serverHost = serverHost.replace("http://", "");

            String larkHost = getSupports().getLarkHost();
            larkHost = larkHost.replace("https://", "");
            larkHost = larkHost.replace("http://", "");

            /**
             * 普通用户为2
             * 管理用户: 3
             */
            int userType = LiveAndroid.getSupports().getProductId() == USER_TYPE_ADMIN_PRODUCT_ID
                    ? 3 : 2;

            // Each call builds a complete new UserConfig from the current supports values, so
            // calling it again, as login does, replaces what the SDK was given before.
            EngineSdk.setUserConfig(new UserConfig.Builder()
                    .setAppVersion(getSupports().getAppVersion())
                    .setPlatform("android")
                    .setIsTestEnvironment(LiveAndroid.supports.isTest())
                    .setUserId(getSupports().getUserId())
                    .setModel(DeviceInfo2.getDeviceName())
                    .setUDID(Long.toString(RecommendEquality.nowMillis()))
                    .setServerHost(serverHost)
                    .setLarkHost(larkHost)
                    .setUserType(userType)
                    .setNetworkType(NetworkHelper.getNetworkStatus())
                    .setProductId(getSupports().getProductId())
                    .setTenantId(LiveBaseConfigManager.INSTANCE.getLiveBaseConfig().getEngineUserConfigTenantId())
                    .build());
        } catch (NoCookieHandlerException e) {
            // Only a missing cookie handler is caught and printed; other exceptions propagate to
            // the caller.
            e.printStackTrace();
        }
    }

    public static boolean canBeUsed() {
        // Example: if engine and live are both inited but the SDK start-up threw, this gives
        // false.
        if (hasError || !engineInited || !isLiveInited) {
            return false;
        } else {
            return true;
        }
    }

    public static void clear() {
        // Only the replay progress held by ReplayProgressHelper is cleared; the init flags and
        // supports stay as they are.
        ReplayProgressHelper.clear();
    }
    
    private static boolean isLogin() {
        return supports.getUserId() > 0;
    }

    public static void login() {
        // Resends the SDK user config, so the SDK receives the user id the supports report at this
        // point.
        isLogin = true;
        updateUserConfig();
    }

    public static void logout() {
        // Only clears the flag; the SDK user config is left as last sent.
        isLogin = false;
    }

    public static void initLive() {
        if (isLiveInited) {
            return;
        }
        isLiveInited = true;

        // Reads supports directly, so it must be set before this call.
        FrogLoggerFactory.initFrogLoggerFactory(LiveAndroid.supports.getFrogFactory());
        // The same adapter type is registered for primitive and boxed booleans, so fields of
        // either kind decode through it.
        JsonDecoder.registerTypeAdapter(boolean.class, new JsonDecoder.BooleanAdapter());
        JsonDecoder.registerTypeAdapter(Boolean.class, new JsonDecoder.BooleanAdapter());
        // Does nothing and returns null when no Hollywood delegate has been set yet.
        Hollywood.init();
    }

    public static User getCurrentUser() {
        // Decodes the host's current-user JSON. When decoding yields null, an empty User is
        // returned, so callers never get null.
        User user = JsonDecoder.fromJson3(getSupports().getCurrentUser(),
                User.class);
        if (user == null) {
            user = new User();
        }
        return user;
    }


 
    public static void addHttpInterceptor(Interceptor interceptor) {
        ApiGenerator.addNewRetrofitInterceptor(interceptor);
    }

    /**
     * 宿主应用需提供的支持
     */
    public interface ISupports {
        /**
         * Returns the current user as JSON, which getCurrentUser decodes into a User.
         */
        String getCurrentUser();
        @Nullable
        String getCurrentUserPhoneNumber();
        String getBrameniaDir();
        int getUserId();
        int getProductId();
        int getHostProductId();
        long getSyncTime();
        String getHostVersion();
        String getServiceHost();
        String getSchedulerHost();
        String getLarkHost();
        String getResourcesHost();
        String getAppVersion();
        String getChannel();
        String getAppConfig(@NonNull String name);
        String getDebugFrogService();
        String getApiUrl(final String format, Object... args);
        String getCookieValueByName(String name);
        String genUserAgentString(String userAgent);
        boolean isTest();
        boolean isActiveDownloading();
        SSLSocketFactory getSSLSocketFactory();
        /**
         * Backs the default CookieHandler installed in initEngineSDK.
         */
        CookieStore getJaveNetCookieStore();
        void loadLibrary(String libName);
        void launchFAQ(Activity context, String tag);
        void launchAudioHelpPage(Activity context);
        void contactCustomService(Context context);
        void sendFrog(String tag, Pair<String, String>... args);
        void sendNewFrog(String groupId, Pair<String, String>[] args);
        void route(Activity activity, String url);
        void markEpisodeRead(int episodeId);
        FrogLoggerFactory.IFrogLoggerFactory getFrogFactory();

        /**
         * Supplies the PlayerConfigManager provider during initEngine; a null return leaves the
         * manager unchanged.
         */
        PlayerConfigManager.ConfigProvider getNetworkDelegate();

        /**
         * 原始用户 id
         */
        @NonNull String getOriginUserid();

        /**
         * 用户主 id
         */
        @NonNull String getPrimaryUserid();

        void freezeDownloading();
        void restoreDownloading();
        void removeCache(int episodeId);
        void syncCookie(Context context, @Nullable String domain);
        CDNSwitchConfig getCDNSwitchConfig();

        /** 预下载日志记录器，可为空 */
        @Nullable PredownloadLogger getPredownloadLogger();
    }

    /**
     * 预下载日志记录
     */
    public interface PredownloadLogger {
        /**
         * 当资源完成下载时触发
         * @param srcId 资源 id
         */
        void logWhenSrcDownloaded(long lessonId, long classId, int srcId);
    }

    /**
     * cdn 域名和后缀
     */
    public interface CDNSwitchConfig {
        String getCDNSuffix();
        List<String> getCDNHosts();
    }

    public enum ErrorType {
        fullDiskError, fileOpsError, networkError, fileVerifyError, taskCancelled, unknown, FeatureSet;
    }

    /**
     * Callbacks for offline downloads. Most carry the episode id, and failures carry an ErrorType.
     */
    public interface IOfflineDownloadCallback {
        void onDownloadStart(int episodeId);

        void onDownloadProgress(int episodeId, long downloadedSize, long totalSize, long speed);

        void onDownloadFinish(int episodeId, int downloadedPodcastNum);

        void onGetReplayInfo(EpisodeReplayInfo replayInfo);

        void onDownloadFail(int episodeId, ErrorType errorType);
    }

    /**
     * 确认回调接口
     */
    public interface ConfirmCallback {

        /**
         * 确认回调
         * @param dialog 弹框
         */
        void onPositive(DialogInterface dialog);

        /**
         * 否定回调
         * @param dialog 弹框
         */
        void onNegative(DialogInterface dialog);

        String getPositiveHint();

        String getNegativeHint();
    }


}
