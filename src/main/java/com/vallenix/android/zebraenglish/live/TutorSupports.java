/*
 * Supplies the live-lesson library with what it needs from the host app, through one shared
 * instance: environment checks, service and CDN hosts, user and account data, cookies, and
 * analytics and logging hooks. Most methods read app-wide singletons on each call (network store,
 * product configuration, account service, switch manager), so their answers follow the current
 * environment and login. isTest() drives the host getters: each getter first picks a test or
 * production branch from it, and product or special-environment checks then choose the host within
 * that branch.
 */
package com.vallenix.android.zebraenglish.live;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.Type;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;

import java.io.File;
import java.net.CookieStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.Pair;

import unnamed.Analytics;
import unnamed.AppVersionCache;
import unnamed.DeviceUtils;
import unnamed.JsonDecoder;
import unnamed.Logger4;
import unnamed.PersistentCookieStore;
import unnamed.PlayerConfigManager;
import unnamed.PredownloadLogHolder;
import unnamed.PredownloadReporter;
import unnamed.ProviderHolder;
import unnamed.StringUtils;
import unnamed.UrlConfig;
import unnamed.UserLogic;

public class TutorSupports implements LiveAndroid.ISupports {

    public static TutorSupports instance;

    /**
     * Shared config handed out by getCDNSwitchConfig(). The host list is rebuilt from UrlConfig's
     * current suffix on every call, so a suffix change shows up without recreating this object;
     * the four hosts always come back in the same order.
     */
    public LiveAndroid.CDNSwitchConfig cdnSwitchConfig = new LiveAndroid.CDNSwitchConfig() {
        @Override
        public List<String> getCDNHosts() {
            List<String> hosts = new ArrayList<>();
            hosts.add("https://conan-online" + UrlConfig.getHostSuffix());
            hosts.add("https://intl-online" + UrlConfig.getHostSuffix());
            hosts.add("https://img-pub" + UrlConfig.getHostSuffix());
            hosts.add("https://cherry-online" + UrlConfig.getHostSuffix());
            return hosts;
        }

        @Override
        public String getCDNSuffix() {
            return UrlConfig.getHostSuffix();
        }
    };

    /**
     * Creates the instance lazily on first call. The second null check inside the lock stops two
     * threads that both saw null outside it from each creating an instance.
     */
    public static TutorSupports getInstance() {
        if (instance == null) {
            synchronized (TutorSupports.class) {
                if (instance == null) {
                    instance = new TutorSupports();
                }
            }
        }
        return instance;
    }

    @Override
    public void route(Activity context, String url) {
        ZebraActivityRouter.INSTANCE.routeUrl(url);
    }

    @Override
    public void launchFAQ(Activity context, String subject) {

    }

    /**
     * Returns true only when both tests pass. Example: if the host name equals the TST type name
     * but the product config reports the online environment, the result is false.
     */
    @Override
    public boolean isTest() {
        String host = NetworkStore.getInstance().getHostName();
        String tst = Type.TST.getName();
        String dev = Type.DEV.getName();
        String custom = Type.CUSTOM.getName();
        boolean isTest = TextUtils.equals(host, tst) || TextUtils.equals(host, dev)
                || TextUtils.equals(host, custom);

        return ProductConfigManager.getInstance().isNotOnlineEnv() && isTest;
    }

    @Override
    public String getAppVersion() {
        // The version name is cached in a static field and fetched only while it is empty. If the
        // fetch throws, the error is logged and the still-empty cached value is returned, so the
        // next call tries again.
        if (AppVersionCache.versionName.length() == 0) {
            try {
                // the helper may throw this without declaring it
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                AppVersionCache.versionName = DeviceUtils.getVersionName();
            } catch (PackageManager.NameNotFoundException e) {
                Logger4.e(e);
            }
        }
        return AppVersionCache.versionName;
    }

    @Override
    public String getChannel() {
        return "default";
    }

    @Override
    public String getHostVersion() {
        return "1";
    }

    @Override
    public int getProductId() {
        return ProductConfigManager.getInstance().getProductId();
    }

    @Override
    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }

    @Override
    public long getSyncTime() {
        return NetworkStore.getInstance().getServerTime();
    }

    /**
     * Passes the incoming user agent through unchanged.
     */
    @Override
    public String genUserAgentString(String oldUserAgent) {
        return oldUserAgent;
    }

    @Override
    public String getAppConfig(String name) {

        // The empty string is passed as the fallback for a switch that is not set.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getString(name, "");
    }

    @Override
    public String getApiUrl(String method, Object... args) {
        return null;
    }

    /**
     * Returns null when no profile is loaded; otherwise it returns the profile serialised to JSON.
     */
    @Override
    public String getCurrentUser() {
        Profile profile = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
        if (profile == null) {
            return null;
        }
        return JsonDecoder.toJson(profile);
    }

    @Override
    public boolean isActiveDownloading() {
        return true;
    }

    @Override
    public void freezeDownloading() {

    }

    @Override
    public void restoreDownloading() {

    }

    @Override
    public void removeCache(int episodeId) {

    }

    @Override
    public void markEpisodeRead(int episodeId) {

    }

    @Nullable
    @Override
    public String getCurrentUserPhoneNumber() {
        UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
        // A bound phone takes priority over the account's own phone number.
        return userLogic.hasBoundPhone() ? userLogic.getBoundPhone() : userLogic.getAccountPhone();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    @Override
    public String getCookieValueByName(String name) {
        return PersistentCookieStore.getInstance().getCookieValue(name);
    }

    @Override
    public void syncCookie(Context context, @Nullable String url) {

    }

    @Override
    public void launchAudioHelpPage(Activity context) {

    }

    @Override
    public void contactCustomService(Context context) {

    }

    /**
     * Reports the same id as getProductId(), so host and product ids never differ.
     */
    @Override
    public int getHostProductId() {
        return getProductId();
    }

    @Override
    public int getUserId() {
        return AccountServiceApi.INSTANCE.getUserLogic().getUserId();
    }

    @Override
    public String getBrameniaDir() {
        // Only builds the path to a "download" folder under the store directory; creating a File
        // object does not create that folder on disk.
        return new File(DeviceUtils.getStoreDir(), "download").getAbsolutePath();
    }

    @Override
    public CookieStore getJaveNetCookieStore() {
        return PersistentCookieStore.getInstance();
    }

    /**
     * Returns "" when there is no user or the id is not positive. Example: an id of 0 gives "",
     * and an id of 42 gives "42".
     */
    @NonNull
    @Override
    public String getOriginUserid() {
        UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
        String userId = "";
        if (userLogic.getUser() != null) {
            int id = userLogic.getUser().getOriginUserId();
            if (id > 0) {
                userId = String.valueOf(id);
            }
        }
        return userId;
    }

    /**
     * Same rules as getOriginUserid(), applied to the primary sub-user id.
     */
    @NonNull
    @Override
    public String getPrimaryUserid() {
        UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
        String userId = "";
        if (userLogic.getUser() != null) {
            int id = userLogic.getUser().getPrimarySubUserId();
            if (id > 0) {
                userId = String.valueOf(id);
            }
        }
        return userId;
    }

    @Override
    public void sendFrog(String path, Pair<String, String>[] params) {
        // Events with null params or an empty path are dropped. Product 1311 sends them through
        // Analytics.log with a zero second argument; every other product uses the path-based
        // helper.
        if (params != null && !TextUtils.isEmpty(path)) {
            if (ProductConfigManager.isProduct1311()) {
                Analytics.log(path, 0L, params);
            } else {
                FrogUtilsKt.addFrogByPath(path, params);
            }
        }
    }

    @Override
    public void sendNewFrog(String path, Pair<String, String>[] params) {
        // Unlike sendFrog, this sends through Analytics.send for every product.
        if (params != null && !TextUtils.isEmpty(path)) {
            Analytics.send(path, params);
        }
    }

    /**
     * Each call builds a new factory. Each logger it creates writes to a log tagged with the given
     * prefix.
     */
    @Override
    public FrogLoggerFactory.IFrogLoggerFactory getFrogFactory() {
        return new FrogLoggerFactory.IFrogLoggerFactory() {
            @Override
            public IFrogLogger createFrogLogger(final String prefix) {
                return new IFrogLogger() {
                    @Override
                    public IFrogLogger logEvent(String... nameSegments) {
                        if (nameSegments != null) {
                            // Segments are joined with colons. For example, ("live", "enter") is
                            // logged as "live:enter".
                            String nameSegmentsString = StringUtils.join(nameSegments, ":");
                            Logger4.tag(prefix).log(nameSegmentsString);
                        }
                        return this;
                    }

                    @Override
                    public IFrogLogger logClick(String... nameSegments) {
                        if (nameSegments != null) {
                            String nameSegmentsString = StringUtils.join(nameSegments, ":");
                            Logger4.tag(prefix).log(nameSegmentsString);
                        }
                        return this;
                    }

                    @Override
                    public IFrogLogger log(String ket) {
                        if (ket != null) {
                            Logger4.tag(prefix).log(ket);
                        }
                        return this;
                    }

                    @Override
                    public IFrogLogger extra(String key, Object value) {
                        // Extra key/value pairs are ignored; returning this keeps chained calls
                        // working.
                        return this;
                    }

                    @Override
                    public IFrogLogger extra_2(String key, Object value) {
                        return extra(key, value);
                    }

                    @Override
                    public IFrogLogger log_2(String page) {
                        return log(page);
                    }
                };
            }
        };
    }

    @Nullable
    @Override
    public LiveAndroid.PredownloadLogger getPredownloadLogger() {
        // makes sure the reporter is initialised first
        PredownloadReporter reporter = PredownloadReporter.INSTANCE;
        return PredownloadLogHolder.logger;
    }

    @Override
    public PlayerConfigManager.ConfigProvider getNetworkDelegate() {
        // A new provider object is created on each call.
        return new ProviderHolder();
    }

    @Override
    public String getSchedulerHost() {
        // Four outcomes from isTest() and the special-environment flag. Only the production,
        // non-special case returns an empty string.
        if (isTest()) {
            return ProductConfigManager.isAnySpecialEnv() ? "https://ke.intl-test.example" : "https://ke.cn-test.example";
        } else {
            return ProductConfigManager.isAnySpecialEnv() ? "https://live.intl.example" : "";
        }
    }

    @Override
    public String getServiceHost() {
        // The product checks run in a fixed order: special product, then 2411, then 1311. A config
        // that matches more than one check gets the first match's host.
        if (isTest()) {
            if (ProductConfigManager.isSpecialProduct()) {
                return "https://conan-india.intl-test.example";
            } else if (ProductConfigManager.isProduct2411()) {
                return "https://conan.intl-test.example";
            } else if (ProductConfigManager.isProduct1311()) {
                return "https://eva.cn-test.example";
            } else {
                return "https://conan.cn-test.example";
            }
        } else {
            if (ProductConfigManager.isSpecialProduct()) {
                return "https://conan-india.intl.example";
            } else if (ProductConfigManager.isProduct2411()) {
                return "https://conan.intl.example";
            } else if (ProductConfigManager.isProduct1311()) {
                return "https://bxm.cn.example";
            } else {
                return "https://conan.cn.example";
            }
        }
    }

    @Override
    public String getResourcesHost() {
        if (isTest()) {
            return "https://img-pub-test.oss-cn-beijing.aliyuncs.com";
        } else {
            // In production this is the same img-pub host that appears in the CDN host list.
            return "https://img-pub" + UrlConfig.getHostSuffix();
        }
    }

    @Override
    public String getLarkHost() {
        // Outside a special environment this returns an empty string whether or not isTest() is
        // true.
        if (ProductConfigManager.isAnySpecialEnv()) {
            if (isTest()) {
                return "https://larkv2-test.corp.example";
            } else {
                return "https://lark.media.example";
            }
        } else {
            return "";
        }
    }

    @Override
    public String getDebugFrogService() {
        // Chooses one of four log-collector endpoints, using the same isTest() and
        // special-environment split as getSchedulerHost().
        if (isTest()) {
            return ProductConfigManager.isAnySpecialEnv()
                    ? "http://ke.intl-test.example/tutor-log-collector/android/real-time-logs"
                    : "http://ke.cn-test.example/tutor-log-collector/android/real-time-logs";
        } else {
            return ProductConfigManager.isAnySpecialEnv()
                    ? "http://www.intl.example/tutor-log-collector/android/real-time-logs"
                    : "http://www.cn.example/tutor-log-collector/android/real-time-logs";
        }
    }

    @Override
    public LiveAndroid.CDNSwitchConfig getCDNSwitchConfig() {
        return cdnSwitchConfig;
    }
}
