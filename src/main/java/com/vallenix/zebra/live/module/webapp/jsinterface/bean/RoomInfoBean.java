/*
 * Cuts a room info JSON string down to requested dotted key paths and wraps the result as
 * {"roomInfo": ...}. getRoomInfo passes the raw string through when there are no keys or the info
 * is null. Otherwise it parses the string and resolves each key with parseKeyPath. A path that
 * fails maps to JSON null.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;

import unnamed.ArrayUtils;

public class RoomInfoBean extends LiveBaseBean {
  private static final String ROOM_INFO_NULL = "null";
  private static final String ROOM_INFO_FMT = "{\"roomInfo\":%s}";

  private List<String> keys;

  public static String getRoomInfo(RoomInfoBean bean, String roomInfo) {
    // A null input is treated as the literal "null" so it formats into valid JSON.
    if (roomInfo == null) {
      roomInfo = ROOM_INFO_NULL;
    }
    if (bean == null || ArrayUtils.isCollectionEmpty(bean.keys) ||
        ROOM_INFO_NULL.equalsIgnoreCase(roomInfo)) {
      // Inserted unparsed: with empty keys, {"a":1} gives {"roomInfo":{"a":1}}.
      return String.format(Locale.getDefault(), ROOM_INFO_FMT, roomInfo);
    }
    JsonObject jsonObject = null;
    try {
      jsonObject = new JsonParser().parse(roomInfo).getAsJsonObject();
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
    if (jsonObject == null) {
      // Text that is not a JSON object gives {"roomInfo":null}.
      return String.format(Locale.getDefault(), ROOM_INFO_FMT, ROOM_INFO_NULL);
    }
    JsonObject result = new JsonObject();
    for (String key : bean.keys) {
      JsonElement jsonElement = null;
      try {
        jsonElement = parseKeyPath(jsonObject, key.split("\\."));
      } catch (Exception e) {
        LogUtils.e(e.toString());
      }
      // The full dotted key is the output name: "user.name" on {"user":{"name":"x"}} gives
      // {"user.name":"x"}.
      result.add(key, jsonElement);
    }
    return String.format(Locale.getDefault(), ROOM_INFO_FMT, result.toString());
  }

  private static JsonElement parseKeyPath(@NonNull JsonObject object, String[] paths)
      throws Exception {
    if (ArrayUtils.isArrayEmpty(paths)) {
      return null;
    }

    JsonObject targetObject = object;
    for (int i = 0, N = paths.length; i < N - 1; ++i) {
      // A missing or non-object segment throws, which the caller catches; a missing last segment
      // returns null.
      targetObject = targetObject.get(paths[i]).getAsJsonObject();
    }
    return targetObject.get(paths[paths.length - 1]);
  }
}
