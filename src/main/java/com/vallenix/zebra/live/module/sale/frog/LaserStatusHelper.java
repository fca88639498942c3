/*
 * Process-wide helper for room loading metrics. Static fields hold the room id, channel type and
 * load origin, and every post reads them at call time, so callers set them first. Success and
 * error records go to CarpUtilsKt.carp as key-value pairs with the login status added. startRecord
 * and endRecord time a tag through LogTimeCostHelper, and endRecord's result can feed postSuccess.
 */
package com.vallenix.zebra.live.module.sale.frog;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.carp.CarpUtilsKt;
import com.vallenix.zebra.live.frog.LogTimeCostHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LaserStatusHelper {

  /**
   * loadFrom takes one of these three values. FIRST_LOAD is the default until setLoadFrom changes
   * it.
   */
  public static final int FIRST_LOAD = 1;
  @NotNull
  private static final String LASER_LOG_STATUS_CANCELLED = "cancelled";
  @NotNull
  private static final String LASER_LOG_STATUS_FAILED = "failed";
  @NotNull
  private static final String LASER_LOG_STATUS_OK = "ok";
  @NotNull
  public static final String ROOM_CONNECT = "roomConnect";
  @NotNull
  public static final String ROOM_REQUEST = "roomRequest";
  @NotNull
  public static final String ROOM_RS_TO_VIDEO = "roomRsToVideo";
  @NotNull
  public static final String ROOM_VIDEO_LOAD = "roomVideoLoad";
  public static final int RELOAD_BY_USER = 2;
  public static final int RELOAD_BY_PAGE = 3;
  @NotNull
  public static final LaserStatusHelper INSTANCE = new LaserStatusHelper();
  private static int loadFrom = FIRST_LOAD;
  /**
   * Stays 0 until setRoomId is called, and posts then report "0".
   */
  private static int roomId;
  @NotNull
  private static String channelType = "default";

  private LaserStatusHelper() {
    super();
  }

  @NotNull
  public final String getChannelType() {
    return channelType;
  }

  public final int getLoadFrom() {
    return loadFrom;
  }

  public final int getRoomId() {
    return roomId;
  }

  /**
   * The result is a string, "1" with a logged-in user and "0" otherwise, because it is used
   * directly as a pair value.
   */
  private final String getLoginStatus() {
    return (LiveAndroid.getSupports().getCurrentUser() != null) ? "1" : "0";
  }

  /**
   * Posts six pairs with result "failed". The empty second array adds no further pairs.
   */
  public final void postError(@NotNull String tag, @NotNull String code) {
    Pair[] pairs = new Pair[6];
    pairs[0] = new Pair("roomId", String.valueOf(roomId));
    pairs[1] = new Pair("code", code);
    pairs[2] = new Pair("channelType", channelType);
    pairs[3] = new Pair("loadFrom", String.valueOf(loadFrom));
    pairs[4] = new Pair("userStatus", getLoginStatus());
    pairs[5] = new Pair("result", "failed");
    Pair[] pairArr = {};
    CarpUtilsKt.carp(tag, pairs, pairArr);
  }

  public final void setChannelType(@NotNull String channelType) {
    LaserStatusHelper.channelType = channelType;
  }

  /**
   * startTimeStamp is always "0" and endTimeStamp is the given time. A value of 350 from endRecord
   * is posted as "350".
   */
  public final void postSuccess(@NotNull String tag, long time) {
    Pair[] pairs = new Pair[7];
    pairs[0] = new Pair("roomId", String.valueOf(roomId));
    pairs[1] = new Pair("startTimeStamp", "0");
    pairs[2] = new Pair("endTimeStamp", String.valueOf(time));
    pairs[3] = new Pair("channelType", channelType);
    pairs[4] = new Pair("loadFrom", String.valueOf(loadFrom));
    pairs[5] = new Pair("userStatus", getLoginStatus());
    pairs[6] = new Pair("result", "ok");
    Pair[] pairArr = {};
    CarpUtilsKt.carp(tag, pairs, pairArr);
  }

  public final void setLoadFrom(int loadFrom) {
    LaserStatusHelper.loadFrom = loadFrom;
  }

  public final void setRoomId(int roomId) {
    LaserStatusHelper.roomId = roomId;
  }

  public final void startRecord(@NotNull String tag) {
    LogTimeCostHelper.startCount(tag);
  }

  /**
   * Non-positive counts are clamped, so -1 returns 0 and 0 stays 0. A positive count such as 350
   * is returned unchanged.
   */
  public final long endRecord(@NotNull String tag) {
    long endCount = LogTimeCostHelper.endCount(tag);
    return (endCount > 0) ? endCount : 0;
  }

  /**
   * Same as the two-argument postError but inserts desc at index 2, giving seven pairs.
   */
  public final void postError(@NotNull String tag, @NotNull String code,
      @NotNull String desc) {
    Pair[] pairs = new Pair[7];
    pairs[0] = new Pair("roomId", String.valueOf(roomId));
    pairs[1] = new Pair("code", code);
    pairs[2] = new Pair("desc", desc);
    pairs[3] = new Pair("channelType", channelType);
    pairs[4] = new Pair("loadFrom", String.valueOf(loadFrom));
    pairs[5] = new Pair("userStatus", getLoginStatus());
    pairs[6] = new Pair("result", "failed");
    Pair[] pairArr = {};
    CarpUtilsKt.carp(tag, pairs, pairArr);
  }
}
