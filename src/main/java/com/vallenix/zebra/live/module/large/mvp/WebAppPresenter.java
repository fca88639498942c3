/*
 * Runs an HTML web app inside a live room and keeps it in step with the room's page and widget
 * data. Loading starts only after both an EnterRoomEvent and a resource URL are present. Each load
 * either unzips the resource or opens the unpacked local copy with query parameters. Page turns
 * reach the page as "pageToEvent"; one sent before onReady is held in mCurrentPageBean and emitted
 * on onReady. Widget states and events from the engine go straight to the page, or into
 * userDataCache while the page is not ready or a page turn is under way. That cache is replayed
 * when the page finishes the turn or registers for "protoReceived". EventBus handlers are live
 * between attach and detach.
 */
package com.vallenix.zebra.live.module.large.mvp;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.conan.PageData;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.Page;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.ToPage;
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent;
import com.vallenix.zebra.live.module.eventbus.WebViewUrlEvent;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.webapp.BaseWebAppBrowserView;
import com.vallenix.zebra.live.module.webapp.UnzipWebAppTaskFactory;
import com.vallenix.zebra.live.module.webapp.WebAppBrowserManager;
import com.vallenix.zebra.live.module.webapp.WebAppInfo;
import com.vallenix.zebra.live.module.webapp.WebAppPlayer;
import com.vallenix.zebra.live.module.webapp.demonstration.WidgetCache;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ForumEnableBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RegisterEventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.StrokePageVisibleBean;
import com.vallenix.zebra.live.module.webapp.log.WebAppLogData;
import com.vallenix.zebra.live.module.webapp.log.WebAppLogHelper;
import com.vallenix.zebra.live.module.webapp.log.WebAppTimeCostHelper;
import com.vallenix.zebra.live.module.webapp.mvp.SimulateRoomListener;
import com.vallenix.zebra.live.module.webapp.mvp.UserDataListener;
import com.vallenix.zebra.live.module.webkits.browser.LiveBrowserCall;
import com.vallenix.zebra.live.replay.event.ReplayEvent;
import com.vallenix.zebra.live.replay.event.SpeedEvent;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.service.impl.PageService;
import com.vallenix.zebra.live.ui.TipRetryView;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppUtils3;

/**
 * Abstract presenter: subclasses supply getMode, which is passed to WebAppLogHelper in init, put
 * into the URL as "mode" and returned by the browser callback. Engine user data arrives through
 * onUserData, and widget data from the page goes back through sendH5DataToEngine.
 */
public abstract class WebAppPresenter extends BaseP<WebAppContract.IView> implements WebAppContract.IPresenter, CornerStoneContract.IUserDataHandler {
    public static final String LOGGER_NAME = "event/WebApp";
    /**
     * Event name the page registers with, compared ignoring case in onRegisterEvent; on a match
     * the page is marked registered and the widget cache is replayed.
     */
    private static final String PROTO_RECEIVED = "protoReceived";

    private static final boolean DEMONSTRATION_DEBUG_SWITCH = false;

    /**
     * Looked up in attach and null-checked in onPageState around each page show.
     */
    private PageService pageService;

    /**
     * Host-side hooks for chat, page lookup and room info; release sets the field to null, which
     * isDestroying reports.
     */
    public interface WebAppModuleDelegate {
        void setChatEnable(boolean enable, String reason);

        String getRoomType();

        void onClick();

        Page getPage(int pageId);

        WebAppInfo getWebAppInfo(int pageId);

        String getRoomInfo();
    }

    private static final String TAG = "WebAppPresenter";
    private int episodeId;
    public ICLogger logger = LiveClogFactory.createBaseLog(LOGGER_NAME);
    private boolean isLoading;

    /**
     * Stays -1 until the first PageState arrives; getCurrentPageId maps any value of 0 or less to
     * 0 for callers and logs.
     */
    private int currentPageId = -1;
    /**
     * Last PageState received from the engine; getCurrentWebAppConfig uses its pageId to find
     * which widget key belongs to the shown page.
     */
    private PageState pageState;

    private WebAppInfo retryWebAppInfo;
    /**
     * Set only by EnterRoomEvent; onWebAppGet does nothing until it is true.
     */
    private boolean isDownloaded = false;

    private ILiveEngineCtrl liveEngineCtrl;
    /**
     * Set by onJsReady and cleared by resetVariables.
     */
    private boolean isWebAppJsReady;
    /**
     * Set by onReady; while true, load returns at once and page events are emitted directly
     * instead of being held. Only resetVariables clears it.
     */
    public boolean isWebAppReady;
    /**
     * Replaced in init when a non-null delegate is passed, and set to null in release.
     */
    private WebAppModuleDelegate delegate = (WebAppModuleDelegate) AppUtils3.createProxy(WebAppModuleDelegate.class);

    // isLoadingPage用来标识正在加载页面
    public boolean isLoadingPage = false;

    private boolean isInited = false;
    /**
     * Remembers the resource URL once onWebAppGet has taken it. Nothing in this class clears it,
     * so onWebAppGet starts a load at most once per presenter instance.
     */
    private String mWebUrl = null;
    /**
     * Newest page event produced before the page was ready; a later page turn overwrites it, so
     * onReady emits only the latest page.
     */
    private EventBean mCurrentPageBean;

    public boolean isProtoRegistered = false;
    /**
     * Type codes sent with the "protoReceived" registration; replaced on each registration and
     * cleared on every page change.
     */
    private ArrayList<Integer> registeredUserDataList = new ArrayList();
    /**
     * Makes onPageState resend the page even when its id is unchanged; load, onEngineError and
     * resetVariables clear it.
     */
    public boolean forceLoad;
    @NonNull
    public HashMap<WidgetKey, WidgetCache> userDataCache = new HashMap<>();
    private WebAppLogHelper logHelper;
    /**
     * Runnables queued by add2PendingTaskList and run in insertion order by flushPendingTask;
     * release discards any not yet run.
     */
    private List<Runnable> pendingTask = new ArrayList<>();
    /**
     * Set by flushPendingTask and cleared by the first pendingTasksFlushed call that follows it.
     */
    private boolean pendingTasksFlushed = false;

    /**
     * Compares by equals against the delegate's info for currentPageId; false when the delegate or
     * the argument is null.
     */
    private boolean isCurrentPage(WebAppInfo webAppInfo) {
        if (delegate != null && webAppInfo != null) {
            return webAppInfo.equals(delegate.getWebAppInfo(currentPageId));
        }
        return false;
    }

    public abstract String getMode();

    // 检查zip文件是否存在
    private boolean checkWebAppZipAvailable(WebAppInfo webAppInfo) {
        boolean appZipAvailable = false;
        boolean configZipAvailable = false;

        if (webAppInfo != null) {
            appZipAvailable = WebAppInfo.checkWebAppFileExists(WebAppInfo.getAppZipFilePath(webAppInfo, getWebAppDirName()));
        }
        if (webAppInfo != null) {
            configZipAvailable = WebAppInfo.checkWebAppFileExists(WebAppInfo.getConfigZipFilePath(webAppInfo, getWebAppDirName()));
        }

        if (appZipAvailable) {
            logDownloaded(WebAppLogData.DownloadType.APP, WebAppInfo.getAppZipFilePath(webAppInfo, getWebAppDirName()), true);
        }
        if (configZipAvailable) {
            logDownloaded(WebAppLogData.DownloadType.CONFIG, WebAppInfo.getConfigZipFilePath(webAppInfo, getWebAppDirName()), true);
        }

        return appZipAvailable && configZipAvailable;
    }

    @Override
    public void attach(@NonNull WebAppContract.IView v) {
        super.attach(v);
        EventBus.getDefault().register(this);
        pageService = getService(PageService.class);
    }

    @Subscribe
    public void onEvent(RoomAction roomAction) {
        if (roomAction == null) {
            return;
        }
        roomAction.getDataList();
        roomAction.getAction();
    }

    @Subscribe
    public void onEvent(EnterRoomEvent enterRoomEvent) {
        isDownloaded = true;
        onWebAppGet();
    }

    @Subscribe
    public void onEvent(WebViewUrlEvent webViewUrlEvent) {
        onWebAppGet();
    }

    /**
     * Loads only when the room is entered, a resource URL exists and none has been taken yet.
     * Whichever of EnterRoomEvent and WebViewUrlEvent comes second starts the load. For example, a
     * URL event first returns early because isDownloaded is false; the later room event then
     * loads.
     */
    private void onWebAppGet() {
        if (mWebUrl != null || getBaseRoom().getWebAppResource() == null || !isDownloaded) {
            return;
        }
        mWebUrl = getBaseRoom().getWebAppResource();
        load(getBaseRoom().getWebAppResource());
    }


    @Override
    public Class<WebAppContract.IView> getViewClass() {
        return WebAppContract.IView.class;
    }

    private String getWebAppDirName() {
        return WebAppInfo.getWebAppDir();
    }

    @Override
    public BaseWebAppBrowserView.WebAppCallback getWebAppCallback() {
        return new BaseWebAppBrowserView.WebAppCallback() {
            @Override
            public void onLoadH5(String url) {
                // Posts the request on EventBus tagged with this episode id; the load result is
                // ignored.
                EventBus.getDefault().post(new LiveBrowserCall(episodeId, url) {
                    @Override
                    public void onLoadFinish(boolean isSuccess) {

                    }
                });
            }

            @Override
            public void onReady() {
                isWebAppReady = true;
                getV().dismissLoading();
                getV().setStrokePadVisibility(View.VISIBLE);
                if (mCurrentPageBean != null) {
                    getV().emitBiz(mCurrentPageBean);
                    mCurrentPageBean = null;
                }
                logger.i("onReady");
                LogUtils.e("" + System.currentTimeMillis());
            }

            @Override
            public void onLoadH5WebApp(String url, Map<String, String> params) {
            }

            @Override
            public void onEventData(EventBean eventBean) {
                EventBean.WebEmit eventName = EventBean.WebEmit.eventNameOf(eventBean.eventName);
                switch (eventName) {
                    case appReady:
                        EventBean.TurnPageFinishEventData eventData = eventBean.parseTurnPageFinishEventData();
                        onPageChangedFinish(eventData);
                        break;
                    case WidgetEvent:
                        WidgetEvent widgetEvent = eventBean.parseWidgetEvent();
                        sendH5DataToEngine(widgetEvent);
                        break;
                    case WidgetState:
                        WidgetState widgetState = eventBean.parseWidgetState();
                        sendH5DataToEngine(widgetState);
                        break;
                }
            }

            @Override
            public void onClearLocalWebAppFile() {
                if (delegate != null) {
                    WebAppInfo webAppInfo = delegate.getWebAppInfo(currentPageId);
                    clearLocalFiles(webAppInfo);
                }
            }

            @Override
            public void onJsReady() {
                logger.i("onJsReady");
                WebAppTimeCostHelper.startCount(WebAppLogHelper.WebAppLoadPeriod.JS_READY_TO_READY);
                isWebAppJsReady = true;
            }

            @Override
            public String getMode() {
                return WebAppPresenter.this.getMode();
            }

            @Override
            public int getKeynotePageIndex() {
                return getCurrentPageId();
            }

            @Override
            public int getEpisodeId() {
                return episodeId;
            }

            @Override
            public String getResouceUrl() {
                return getBaseRoom().getWebAppResource();
            }

            @Override
            public void onForumEnableToggled(ForumEnableBean forumEnableBean) {
                WebAppPresenter.this.onChatEnableChanged(forumEnableBean.enable, forumEnableBean.reason);
            }

            @Override
            public void onStrokePageVisibleToggled(StrokePageVisibleBean strokePageVisibleBean) {
            }

            @Override
            public void onRegisterEvent(@NonNull RegisterEventBean registerEventBean) {
                if (PROTO_RECEIVED.equalsIgnoreCase(registerEventBean.getEventName())) {
                    isProtoRegistered = true;
                    registeredUserDataList.clear();
                    if (registerEventBean.getExtraParam() != null) {
                        registeredUserDataList.addAll(registerEventBean.getExtraParam().getTypeCode());
                    }
                    logDemonstration("registerEvent finished begin send widget cahce");
                    handleCachedUserData();
                }
            }

            @Override
            public String getRoomInfo() {
                logDemonstration("webapp calling getRoomInfo");
                return delegate != null ? delegate.getRoomInfo() : null;
            }

            @Override
            public void setOnUserDataListener(@Nullable UserDataListener listener) {

            }

            @Override
            public void setOnSimulateRoomListener(@Nullable SimulateRoomListener listener) {
                onSetListenOnSimulateRoom(listener);
            }
        };
    }

    /**
     * Hook for subclasses; the callback passes the page's simulate-room listener here and this
     * class ignores it.
     */
    public void onSetListenOnSimulateRoom(@Nullable SimulateRoomListener listener) {

    }

    /**
     * Replays the cache straight to the page, sending each widget's state before its events so the
     * page applies events on top of that state. The cache is kept, so a second call resends the
     * same data; clearCachedUserData empties it on the next page change.
     */
    public void handleCachedUserData() {
        logDemonstration("handleUserDataCache size = " + userDataCache.size());
        if (!userDataCache.isEmpty()) {
            for (Map.Entry<WidgetKey, WidgetCache> entry : userDataCache.entrySet()) {
                WidgetCache cache = entry.getValue();
                if (cache.getWidgetState() != null) {
                    sendUserDataToWeb(cache.getWidgetState());
                }
                List<WidgetEvent> events = cache.getEvents();
                if (events != null && events.size() > 0) {
                    for (WidgetEvent event : events) {
                        sendUserDataToWeb(event);
                    }
                }
            }
        }
    }

    /**
     * Removes both zips and both unpacked targets, so the next load sees no app target and takes
     * the unzip branch. Does nothing for a null info or an offline room.
     */
    private void clearLocalFiles(WebAppInfo webAppInfo) {
        // Offline rooms keep their local files.
        if (webAppInfo == null || isOffline()) {
            return;
        }
        String appZipPath = WebAppInfo.getAppZipFilePath(webAppInfo, getWebAppDirName());
        FileUtils.rmIfExists(appZipPath);

        String configZipPath = WebAppInfo.getConfigZipFilePath(webAppInfo, getWebAppDirName());
        FileUtils.rmIfExists(configZipPath);

        String appTargetFilePath = WebAppInfo.getAppTargetFilePath(webAppInfo, getWebAppDirName());
        FileUtils.rmIfExists(appTargetFilePath);

        String configTargetFilePath = WebAppInfo.getConfigTargetFilePath(webAppInfo, getWebAppDirName());
        FileUtils.rmIfExists(configTargetFilePath);
    }

    /**
     * Casts whatever room the room interface holds to BaseRoom.
     */
    public BaseRoom getBaseRoom() {
        return (BaseRoom) getRoomInterface().getRoom();
    }

    /**
     * Must run before any load, because the log helpers called by load and checkWebAppZipAvailable
     * use the logHelper created here. Also reads the episode id and sets the room mode for
     * logging; a null delegate keeps the current one.
     */
    public void init(WebAppModuleDelegate delegate) {
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        if (delegate != null) {
            this.delegate = delegate;
        }

        WebAppLogHelper.setRoomMode(getMode());
        logHelper = new WebAppLogHelper(logger);
    }


    /**
     * Only a finish for the page currently shown ends the loading state and replays the cache. A
     * finish reported for an older page id is ignored, so caching continues.
     */
    private void onPageChangedFinish(EventBean.TurnPageFinishEventData eventData) {
        if (eventData.pageId == currentPageId) {
            isLoadingPage = false;
            handleCachedUserData();
            logger.i("webAppPageTo", "page", eventData.pageId);
        }
    }

    public void checkIsSameWebAppPage(int oldPageId) {
    }

    /**
     * Records the new page id and moves the web view to front or back depending on whether that
     * page has web app info. The page is resent when the id is positive and different, or when
     * forceLoad is set. For example, with currentPageId 5, a state for page 5 is not resent, page
     * 7 is sent, and page 0 updates the id but sends nothing. Each send is wrapped in
     * beforeAppShow and afterAppShow.
     */
    private void onPageState(PageState pageState) {
        if (pageState == null) {
            return;
        }

        checkIsSameWebAppPage(pageState.pageId);

        boolean pageIdChanged = pageState.pageId > 0 && currentPageId != pageState.pageId;
        currentPageId = pageState.pageId;


        if (delegate.getWebAppInfo(currentPageId) == null) {
            getV().setToBackground();
        } else {
            getV().setToFront();
        }

        // Admins get touch disabled on every page state, whether or not the page changed.
        if (isAdmin()) {
            getV().setDisableTouch(true);
        }

        if (pageIdChanged || forceLoad) {
            Page page = delegate.getPage(currentPageId);
            if (page != null) {
                logger.i("sendPageToWebapp", "page", page.id);
                ToPage toPage = ToPage.fromPageLarge(page);
                if (pageService != null) {
                    pageService.beforeAppShow(toPage.pageId);
                }
                pageToH5Keynote(toPage);
                if (pageService != null) {
                    pageService.afterAppShow(toPage.pageId);
                }
                onPageChanged();
            }
        }
    }

    // 切换页时，清空之前页面的缓存数据
    private void onPageChanged() {
        clearCachedUserData();

        isLoadingPage = true;
    }

    /**
     * Sends "pageToEvent" when the page is ready; otherwise stores it for onReady to emit.
     */
    private void pageToH5Keynote(ToPage keyNotePage) {
        EventBean eventBean = EventBean.createEvent("pageToEvent", keyNotePage);
        if (isWebAppReady) {
            getV().emitBiz(eventBean);
        } else {
            mCurrentPageBean = eventBean;
        }
    }

    private void onStrokePageVisibleChanged(int pageId, boolean visible) {
    }

    @Override
    public void onResourceError(@org.jetbrains.annotations.Nullable WebAppConfig webAppConfig, int errorCode) {
    }

    @Override
    public void onResourceError(@org.jetbrains.annotations.Nullable String url, int errorCode) {
    }

    @Override
    public TipRetryView.TipRetryBundle getDownloadTipRetryBundle() {
        // The retry delegate's onRetry does nothing, so the tip shows the localized message only.
        return TipRetryView.TipRetryBundle.create()
                .tip(LiveLangUtils.getString(R.string.conanlive_web_app_download_retry_tip))
                .delegate(new TipRetryView.TipRetryDelegate() {
                    @Override
                    public void onRetry() {

                    }
                });
    }

    @Override
    public void onUserData(IUserData userData) {
        if (userData == null) {
            return;
        }

        switch (userData.getType()) {
            case 30009:
                PageState pageState = (PageState) userData;
                this.pageState = pageState;
                onPageState(pageState);
                for (WidgetState widgetState : pageState.widgetState) {
                    onUserDataForH5Tunnel(widgetState);
                }
                break;
            case 11001:
                onUserDataForH5Tunnel(userData);
                break;
            case 11000:
                WidgetEvent widgetEvent = (WidgetEvent) userData;
                // Subclass hook that runs on each widget event before it is tunnelled.
                setWidgetTime(widgetEvent);
                onUserDataForH5Tunnel(widgetEvent);
                break;
        }
    }

    public void setWidgetTime(WidgetEvent widgetEvent) {
    }

    /**
     * Drops data for widgets not on the shown page, then caches it while the page is not ready or
     * is turning, or sends it at once otherwise.
     */
    public void onUserDataForH5Tunnel(@NonNull IUserData userData) {
        if (!isWidgetProto(userData)) {
            return;
        }

        if (shouldCacheUserDataForDemonstration()) {
            updateUserDataCache(userData);
        } else {
            sendUserDataToWeb(userData);
        }
    }

    /**
     * Only types 11000 and 11001 can pass, and only when their widget key equals the current
     * page's configured key; every other type is rejected.
     */
    private boolean isWidgetProto(@NonNull IUserData userData) {
        int type = userData.getType();
        if (type == 11000) {
            WidgetEvent widgetEvent = (WidgetEvent) userData;
            return isCurrentPageWidget(widgetEvent.getWidgetKey());
        } else if (type == 11001) {
            WidgetState widgetState = (WidgetState) userData;
            return isCurrentPageWidget(widgetState.getWidgetKey());
        }
        return false;
    }

    /**
     * False when either side is null; otherwise equality with the widget key from the current
     * page's web app config.
     */
    public boolean isCurrentPageWidget(WidgetKey widgetKey) {
        WebAppConfig config = getCurrentWebAppConfig();
        if (widgetKey == null || config == null) {
            return false;
        }
        return widgetKey.equals(config.widgetKey);
    }

    /**
     * Looks the page up in the BaseRoom, not through the delegate; null before any PageState or
     * when the room has no data for that page.
     */
    public WebAppConfig getCurrentWebAppConfig() {
        if (pageState == null) {
            return null;
        }
        PageData data = getBaseRoom().getPage(pageState.pageId);
        if (data != null) {
            return data.page.getWebAppConfigLarge();
        }
        return null;
    }

    private void onChatEnableChanged(boolean enable, String tips) {
        if (delegate != null) {
            delegate.setChatEnable(enable, tips);
        }
    }

    @Override
    public void onResourceReady(WebAppConfig webAppConfig) {
    }

    @Override
    public void onResourceReady(String webUrl) {
        // Hides the loading UI and loads the URL again, which now finds the unpacked app unless it
        // is still missing.
        getV().dismissLoading();
        load(webUrl);
    }

    private void unZip(String url) {
        UnzipWebAppTaskFactory.unzipWebApp(this, getWebAppDirName(), url);
    }

    @Override
    public void downloadWebApps(List<WebAppInfo> webAppInfoList) {
    }

    /**
     * forceLoad is cleared even when the call returns early. Nothing happens for a null URL, while
     * a load is flagged, or once the page is ready. If the unpacked app is missing, the loading UI
     * is shown and the resource is unzipped. Otherwise the local file URL is opened with the
     * parameters from urlParamMap, and the load-to-JS-ready timer starts.
     */
    private void load(String url) {
        forceLoad = false;
        if (url == null || isLoading || isWebAppReady) {
            return;
        }
        if (!checkWebAppTargetAvailable(url)) {
            getV().showLoading();
            unZip(url);
        } else {
            String localAppUrl = WebAppInfo.getLocalAppUrl(WebAppInfo.getAppTargetFilePath(url, getWebAppDirName())
                    , urlParamMap());
            WebAppTimeCostHelper.startCount(WebAppLogHelper.WebAppLoadPeriod.LOAD_TO_JS_READY);
            getV().browserLoadUrl(localAppUrl);
            logLoad(localAppUrl);
        }
    }

    /**
     * Checks only the unpacked app path for the URL; the config target is not checked here.
     */
    private boolean checkWebAppTargetAvailable(String url) {
        if (url == null) {
            return false;
        }
        String targetAppFilePath = WebAppInfo.getAppTargetFilePath(url, getWebAppDirName());

        return WebAppInfo.checkWebAppFileExists(targetAppFilePath);
    }

    /**
     * Builds the query parameters for the local URL: user id, role ("admin" or "student"), mode,
     * environment ("test" or "online"), episode id as liveRoomId and the config resource root. If
     * creating the data directory throws, the error is logged and the map is returned without
     * configResourceRoot.
     */
    private Map<String, String> urlParamMap() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(LiveAndroid.getSupports().getUserId()));
        if (isAdmin()) {
            paramMap.put("userRole", "admin");
        } else {
            paramMap.put("userRole", "student");
        }
        paramMap.put("mode", getMode());
        paramMap.put("userId", String.valueOf(LiveAndroid.getSupports().getUserId()));
        paramMap.put("env", LiveAndroid.getSupports().isTest() ? "test" : "online");
        paramMap.put("liveRoomId", String.valueOf(getRoomInterface().getRoomBundle().getEpisodeId()));
        try {
            paramMap.put("configResourceRoot", TutorDiskCacheHelper.createDataDir(getWebAppDirName()).getAbsolutePath());
        } catch (Exception e) {
            logger.e("urlParamMap", e.toString());
        }
        return paramMap;
    }

    /**
     * True when the delegate has web app info for the current page; false once the delegate has
     * been released.
     */
    @Override
    public boolean isCurrentWebAppPage() {
        return delegate != null && delegate.getWebAppInfo(currentPageId) != null;
    }

    /**
     * Clears load and registration flags so a later load can start; isWebAppReady is left as it
     * is, so load still returns early if the page had become ready.
     */
    public void onEngineError() {
        isLoading = false;
        isProtoRegistered = false;
        forceLoad = false;
        retryWebAppInfo = null;
    }

    @Override
    public boolean useNativeWebview() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public int getCurrentPageId() {
        if (currentPageId <= 0) {
            return 0;
        }
        return currentPageId;
    }

    public static void logDemonstration(String msg) {
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean isDestroying() {
        return delegate == null;
    }

    @Override
    public void detach() {
        release();
        super.detach();
        destroyBrowser();
    }

    /**
     * Drops the delegate and stops EventBus delivery before resetting, so no handler runs against
     * released state. It then discards queued tasks and tears down all browsers and the shared
     * player.
     */
    private void release() {
        delegate = null;
        EventBus.getDefault().unregister(this);
        reset();
        pendingTask.clear();
        WebAppBrowserManager.getInstance().destroyAll();
        WebAppPlayer.getInstance().release();
    }

    /**
     * Clears the readiness flags, destroys the current browser and clears the shared player; the
     * page id, resource URL and widget cache are kept.
     */
    private void reset() {
        resetVariables();
        destroyBrowser();
        resetStroke();
        WebAppPlayer.getInstance().clear();
    }

    private void resetStroke() {
    }

    private void destroyBrowser() {
        if (getV() != null) {
            getV().destroyBrowser();
        }
    }

    @Override
    public void add2PendingTaskList(Runnable runnable) {
        pendingTask.add(runnable);
    }

    /**
     * Runs tasks in insertion order and removes each after it runs; null entries are skipped and
     * removed. A task must not queue another during the flush, since adding to the list would
     * break the iterator. If a task throws, it and the tasks after it stay queued and the flag is
     * not set.
     */
    public void flushPendingTask() {
        Iterator<Runnable> iterator = pendingTask.iterator();
        while (iterator.hasNext()) {
            Runnable runnable = iterator.next();
            if (runnable != null) {
                runnable.run();
            }
            iterator.remove();
        }
        pendingTasksFlushed = true;
    }

    @Override
    public boolean pendingTasksFlushed() {
        boolean result = pendingTasksFlushed;
        pendingTasksFlushed = false;
        return result;
    }

    /**
     * Leaves isLoadingPage, currentPageId, mWebUrl and the widget cache untouched.
     */
    public void resetVariables() {
        isLoading = false;
        isWebAppJsReady = false;
        isWebAppReady = false;
        isProtoRegistered = false;
        forceLoad = false;
        retryWebAppInfo = null;
    }

    private void clearCachedUserData() {
        if (userDataCache != null) {
            userDataCache.clear();
        }
        if (registeredUserDataList != null) {
            registeredUserDataList.clear();
        }
    }

    /**
     * Wraps widget state (11001) or widget event (11000) in an EventBean named after the matching
     * WebEmit and emits it without checking readiness; other types are ignored.
     */
    public void sendUserDataToWeb(@NonNull IUserData userData) {
        if (userData.getType() == 11001) {
            EventBean eventBean = new EventBean();
            eventBean.eventName = EventBean.WebEmit.WidgetState.eventName;
            eventBean.eventData = userData;
            getV().emitBiz(eventBean);
        } else if (userData.getType() == 11000) {
            EventBean eventBean = new EventBean();
            eventBean.eventName = EventBean.WebEmit.WidgetEvent.eventName;
            eventBean.eventData = userData;
            getV().emitBiz(eventBean);
        }
    }

    public void setLiveEngineCtrl(ILiveEngineCtrl ctrl) {
        liveEngineCtrl = ctrl;
    }

    /**
     * Does nothing until setLiveEngineCtrl has supplied a controller; an IOException from the send
     * is printed and otherwise swallowed.
     */
    public void sendH5DataToEngine(IUserData userData) {
        try {
            if (liveEngineCtrl != null) {
                liveEngineCtrl.sendUserData(userData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True before onReady, or from a page change until that page reports it has finished turning.
     */
    public boolean shouldCacheUserDataForDemonstration() {
        return !isWebAppReady || isLoadingPage;
    }

    private void resetUserDataCache(List<WidgetState> widgetStates) {
        userDataCache.clear();
        if (shouldCacheUserDataForDemonstration()) {
            logDemonstration("reset widget cache");
            userDataCache.clear();
            for (WidgetState widgetState : widgetStates) {
                userDataCache.put(widgetState.getWidgetKey(), new WidgetCache(widgetState, null));
            }
            logDemonstration("after reset widget cache, cache size = " + userDataCache.size());
        }
    }

    /**
     * A state creates its widget's entry or updates it. An event is appended only when its widget
     * already has an entry, so an event that arrives before any state for that key is dropped. For
     * example, state A then event A1 are both kept, but event B1 with no state for B is lost.
     */
    private void updateUserDataCache(IUserData userData) {
        switch (userData.getType()) {
            case 11000:
                WidgetEvent widgetEvent = (WidgetEvent) userData;
                WidgetKey widgetKey = widgetEvent.getWidgetKey();
                if (userDataCache.containsKey(widgetKey)) {
                    userDataCache.get(widgetKey).addWidgetEvent(widgetEvent);
                }
                break;
            case 11001:
                WidgetState widgetState = (WidgetState) userData;
                WidgetKey key = widgetState.getWidgetKey();
                if (!userDataCache.containsKey(key)) {
                    userDataCache.put(key, new WidgetCache(widgetState, null));
                } else {
                    userDataCache.get(key).updateWidgetState(widgetState);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(SpeedEvent event) {
        if (isWebAppReady) {
            EventBean eventBean = EventBean.createEvent("replaySpeedChangeEvent", new EventBean.SpeedData(event.speed));
            getV().emitBiz(eventBean);
        }
    }

    @Subscribe
    public void onEvent(ReplayEvent event) {
        sendUserDataToWeb(WidgetEvent.buildPauseEvent(event.isPaused));
    }

    private void logLoad(String url) {
        // Each log call first refreshes the helper with the episode id and the clamped current
        // page id.
        logHelper.updateBaseInfo(episodeId, getCurrentPageId()).logLoad(url);
    }

    private void logDownloaded(WebAppLogData.DownloadType downloadType, String filePath, boolean isSuccess) {
        logHelper.updateBaseInfo(episodeId, getCurrentPageId()).logDownloaded(downloadType, filePath, isSuccess);
    }

    private void logErrorReason(String type, String reason) {
        logHelper.updateBaseInfo(episodeId, getCurrentPageId()).logErrorReason(type, reason);
    }
}
