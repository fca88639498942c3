/*
 * Decodes a plugin web-app widget's JSON into a resource id and a map from integer app id to
 * PluginInfo, which holds an app id, name, resource id and local path. Companion.parse first runs
 * a general Gson pass over the whole object. It then decodes the appId2PluginConfigMap member
 * again with an explicit map type. Finally it derives each plugin's localPath from its resource id
 * by dropping a trailing ".zip". The map and all strings are nullable, so callers must expect them
 * to be missing.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import kotlin.text.StringsKt;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GsonUtils;
import unnamed.MapHelper;

/**
 * 插件应用资源信息内容
 */
public final class PluginWebAppWidgetConfig extends BaseData {
    /**
     * The one shared instance through which parse is called; its constructor is private, so no
     * other instance can be made.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * The JSON member name that parse decodes a second time; it equals the field's own name.
     */
    private static final String APP_ID_2_PLUGIN_CONFIG_MAP_KEY = "appId2PluginConfigMap";

    /**
     * Keys are app ids as Integer; parse replaces this map with the result of its dedicated typed
     * decode.
     */
    @Nullable
    private Map<Integer, PluginInfo> appId2PluginConfigMap;

    @Nullable
    private String resourceId;

    /**
     * Getter and setter.
     */

    @Nullable
    public final Map<Integer, PluginInfo> getAppId2PluginConfigMap() {
        return appId2PluginConfigMap;
    }

    public final void setAppId2PluginConfigMap(@Nullable Map<Integer, PluginInfo> appId2PluginInfoMap) {
        this.appId2PluginConfigMap = appId2PluginInfoMap;
    }

    @Nullable
    public final String getResourceId() {
        return resourceId;
    }

    public final void setResourceId(@Nullable String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * One plugin entry of the map; all its fields except localPath come from the JSON.
     */
    public static final class PluginInfo extends BaseData {
        private int appId;

        @Nullable
        private String appName;
        @Nullable
        private String resourceId;
        /**
         * parse overwrites this for every entry, so any value given in the JSON is replaced.
         */
        @Nullable
        private String localPath;

        /**
         * Getter and setter.
         */

        public final int getAppId() {
            return appId;
        }

        public final void setAppId(int appId) {
            this.appId = appId;
        }

        @Nullable
        public final String getAppName() {
            return appName;
        }

        public final void setAppName(@Nullable String appName) {
            this.appName = appName;
        }

        @Nullable
        public final String getResourceId() {
            return resourceId;
        }

        public final void setResourceId(@Nullable String resourceId) {
            this.resourceId = resourceId;
        }

        @Nullable
        public final String getLocalPath() {
            return localPath;
        }

        public final void setLocalPath(@Nullable String localPath) {
            this.localPath = localPath;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final PluginWebAppWidgetConfig parse(@NotNull JsonObject data) {
            Object fromJson = GsonHelper.fromJson(data, PluginWebAppWidgetConfig.class);
            PluginWebAppWidgetConfig pluginWebAppWidgetConfig = (PluginWebAppWidgetConfig) fromJson;
            // getAsJsonObject yields null when the member is absent, and Gson decodes null to
            // null, so the map ends up null and the loop below is skipped.
            JsonObject asJsonObject = data.getAsJsonObject(APP_ID_2_PLUGIN_CONFIG_MAP_KEY);
            Type type = new PluginInfoMapTypeToken().getType();
            // A raw Map cast is used because the token's value type is a wildcard of PluginInfo.
            pluginWebAppWidgetConfig.setAppId2PluginConfigMap((Map) GsonUtils.getGson().fromJson(asJsonObject, type));
            // The loop walks the values of the map returned by MapHelper.copyOrNull and sets
            // localPath on those PluginInfo objects.
            Map copyOrNull = MapHelper.copyOrNull(pluginWebAppWidgetConfig.getAppId2PluginConfigMap());
            if (copyOrNull != null) {
                Iterable<PluginInfo> values = copyOrNull.values();
                if (values != null) {
                    for (PluginInfo pluginInfo : values) {
                        String resourceId = pluginInfo.getResourceId();
                        // A missing resource id gives an empty local path rather than null.
                        if (resourceId == null) {
                            resourceId = "";
                        }
                        // 本地路径为去掉 .zip 后缀的资源 id
                        if (resourceId.length() > 0) {
                            // The check is case-sensitive because ignoreCase is false: "app.zip"
                            // becomes "app", while "app.ZIP" and "app" stay unchanged. The 4 is
                            // the length of ".zip".
                            if (StringsKt.endsWith(resourceId, ".zip", false)) {
                                resourceId = resourceId.substring(0, resourceId.length() - 4);
                            }
                        }
                        pluginInfo.setLocalPath(resourceId);
                    }
                }
            }
            return pluginWebAppWidgetConfig;
        }
    }
}
