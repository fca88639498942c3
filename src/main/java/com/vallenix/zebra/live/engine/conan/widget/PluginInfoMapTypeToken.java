/*
 * Gson type token describing a map from Integer app id to PluginInfo.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PluginInfoMapTypeToken extends TypeToken<Map<Integer, ? extends PluginWebAppWidgetConfig.PluginInfo>> {
}
