/*
 * Serializes the synced time from LiveAndroid's supports as a JSON object holding one time value.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import unnamed.JsonDecoder;

public class TimeStampBean extends LiveBaseBean {

  public String getCurrentTimeStamp() {
    // Reads the time on each call, so each result reflects the current synced clock.
    return JsonDecoder.toJson(new TimeStamp(LiveAndroid.getSupports().getSyncTime()));
  }

  public static class TimeStamp extends BaseData {

    private long time;

    public TimeStamp(long time) {
      this.time = time;
    }
  }
}
