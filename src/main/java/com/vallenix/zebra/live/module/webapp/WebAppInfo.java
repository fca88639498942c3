/*
 * Describes one web app package by id, version, config id and urls, and maps those urls to local
 * paths under a data directory. The zip sits under its url name, its extracted directory under
 * that name without ".zip", and an in-progress extraction under that name plus ".unzipping".
 * getLocalAppUrl turns a directory name and a parameter map into a file url for index.html. equals
 * and hashCode both cover all five fields.
 */
package com.vallenix.zebra.live.module.webapp;

import android.text.TextUtils;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.engine.conan.Page;
import com.vallenix.zebra.live.engine.conan.Section;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DialogWindowUtil;
import unnamed.ArrayUtils;
import unnamed.StringBuilderFactory;

public class WebAppInfo extends BaseData {

    public static final String ZIP_SUFFIX = ".zip";

    /**
     * -1 and null mark values not supplied; the only constructor always overwrites them.
     */
    private int appId = -1;
    private int appVersion = -1;
    private String appConfigId = null;
    private String appUrl = null;
    private String appConfigUrl = null;

    public WebAppInfo(int appId, int appVersion, String appConfigId, String appUrl, String appConfigUrl) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.appConfigId = appConfigId;
        this.appUrl = appUrl;
        this.appConfigUrl = appConfigUrl;
    }

    /**
     * Returns whether the path exists; when it does not, rmIfExists is still called on it.
     */
    public static boolean checkWebAppFileExists(String webAppFilePath) throws Error {
        if (!FileUtils.exist(webAppFilePath)) {
            FileUtils.rmIfExists(webAppFilePath);
            return false;
        }
        return true;
    }

    /**
     * Returns null for a null section or one with no pages. Otherwise it copies the section's ids
     * and config url and takes the app url from the caller.
     */
    public static WebAppInfo createWebAppInfo(Section section, String url) {
        if (section == null) {
            return null;
        }
        List<Page> pages = section.pages;
        if (pages == null || pages.size() == 0) {
            return null;
        }
        return new WebAppInfo(section.getAppId(), section.getAppVersion(),
                section.getAppConfigId(), url, section.getAppConfigUrl());
    }

    public static String getAppTargetFilePath(WebAppInfo webAppInfo, String webAppDir) {
        return getFilePath(webAppDir, webAppInfo.getAppTargetName());
    }

    /**
     * For example, url "pkg.zip" gives "pkg", while an empty or non-zip url gives
     * "app.<appId>.<appVersion>", such as "app.12.3"; formatting uses the default locale.
     */
    private String getAppTargetName() {
        if (!TextUtils.isEmpty(getAppUrl()) && getAppUrl().endsWith(WebAppInfo.ZIP_SUFFIX)) {
            return getAppUrl().substring(0, getAppUrl().length() - 4);
        } else {
            return String.format(Locale.getDefault(), "app.%d.%d", appId, appVersion);
        }
    }

    public static String getAppZipFilePath(WebAppInfo webAppInfo, String webAppDir) {
        return getFilePath(webAppDir, webAppInfo.getAppUrl());
    }

    public static String getConfigTargetFilePath(WebAppInfo webAppInfo, String webAppDir) {
        return getFilePath(webAppDir, webAppInfo.getConfigTargetName());
    }

    private String getConfigTargetName() {
        if (!TextUtils.isEmpty(appConfigUrl) && appConfigUrl.endsWith(ZIP_SUFFIX)) {
            // substringRange(s, -4, 0) drops the last four characters, the ".zip" suffix.
            return substringRange(appConfigUrl, -4, 0);
        } else {
            return String.format(Locale.getDefault(), "config.%d.%s", appId, appConfigId);
        }
    }

    public static String getConfigZipFilePath(WebAppInfo webAppInfo, String webAppDir) {
        return getFilePath(webAppDir, webAppInfo.getAppConfigUrl());
    }

    /**
     * Finds or creates the data directory through TutorDiskCacheHelper and joins the file name to
     * it. An IOException yields an empty string, which callers pass on to their file checks as is.
     */
    public static String getFilePath(String fileDirName, String fileName) {
        String filePath;
        try {
            File dir = TutorDiskCacheHelper.createDataDir(fileDirName);
            filePath = new File(dir, fileName).getAbsolutePath();
        } catch (IOException e) {
            filePath = "";
        }
        return filePath;
    }

    /**
     * "pkg.zip" becomes "pkg"; null, empty or non-zip input is returned unchanged, so null stays
     * null.
     */
    public static String getLocalAppDirNameFromUrl(String appUrl) {
        // 去掉.zip后缀作为目录名
        if (!TextUtils.isEmpty(appUrl) && appUrl.endsWith(WebAppInfo.ZIP_SUFFIX)) {
            return substringRange(appUrl, -4, 0);
        } else {
            return appUrl;
        }
    }

    public static String getLocalAppUrl(String localAppDirName, Map<String, String> appStartUrlParamMap) {
        StringBuilder appUrl = new StringBuilder();
        appUrl.append(String.format(Locale.getDefault(), "file:///%s/%s?", localAppDirName, "index.html"));

        if (!ArrayUtils.isMapEmpty(appStartUrlParamMap)) {
            boolean isFirst = true;
            for (Map.Entry<String, String> param : appStartUrlParamMap.entrySet()) {
                if (isFirst) {
                    appUrl.append(param.getKey()).append("=").append(param.getValue());
                    isFirst = false;
                } else {
                    appUrl.append("&").append(param.getKey()).append("=").append(param.getValue());
                }
            }
        }
        return appUrl.toString();
    }

    /**
     * Temp directory for extraction; for example, "pkg.zip" maps to "pkg.unzipping" under
     * webAppDir.
     */
    public static String getUnzippingFilePath(String url, String webAppDir) {
        return getFilePath(webAppDir, getLocalAppDirNameFromUrl(url) + ".unzipping");
    }

    public static String getAppTargetFilePath(String url, String webAppDir) {
        return getFilePath(webAppDir, getLocalAppDirNameFromUrl(url));
    }

    public static String getAppZipFilePath(String url, String webAppDir) {
        return getFilePath(webAppDir, url);
    }

    public static String getWebAppDir() {
        return "app";
    }

    public String getAppConfigId() {
        return appConfigId;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Never returns null, so getAppTargetName can call endsWith on the result.
     */
    public String getAppUrl() {
        return appUrl == null ? "" : appUrl;
    }

    public String getAppConfigUrl() {
        return "";
    }

    public int getAppVersion() {
        return appVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WebAppInfo)) {
            return false;
        }

        WebAppInfo other = (WebAppInfo) obj;
        return appId == other.appId && appVersion == other.appVersion
                && TextUtils.equals(appConfigId, other.appConfigId)
                && TextUtils.equals(appUrl, other.appUrl)
                && TextUtils.equals(appConfigUrl, other.appConfigUrl);
    }

    @Override
    public int hashCode(){
        // Combines the fields with multiplier 37, with null strings contributing 0, over the same
        // fields equals compares.
        int result = 37 + appId;
        result = result * 37 + appVersion;
        result = result * 37 + (appConfigId != null ? appConfigId.hashCode() : 0);
        result = result * 37 + (appUrl != null ? appUrl.hashCode() : 0);
        result = result * 37 + (appConfigUrl != null ? appConfigUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderFactory.startBuilder("[WebAppInfo]", "appId = ");
        // appId
        value.append(appId);
        // appVersion
        value.append(", ").append("appVersion = ").append(appVersion);
        // appConfigId
        value.append(", ").append("appConfigId = ");
        DialogWindowUtil.appendThreeStrings(value, appConfigId, ", ", "appUrl = ");
        // appUrl
        DialogWindowUtil.appendThreeStrings(value, appUrl, ", ", "appConfigUrl = ");
        // appConfigUrl
        value.append(appConfigUrl);
        return value.toString();
    }

    /**
     * Returns the substring from start to length plus end, so a negative end counts back from the
     * end; for example, ("pkg.zip", -4, 0) gives "pkg".
     */
    private static String substringRange(String $this$substringRange, int end, int start) {
        return $this$substringRange.substring(start, $this$substringRange.length() + end);
    }
}
