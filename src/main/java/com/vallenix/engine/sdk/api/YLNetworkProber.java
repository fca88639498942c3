/*
 * Static pass-throughs that start, stop and read the ES network probe by delegating to
 * NetworkProber.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.client.NetworkProber;

public class YLNetworkProber {
  public static void startEsProber() {
    NetworkProber.startEsProber();
  }

  public static void stopEsProber() {
    NetworkProber.stopEsProber();
  }

  public static NetworkProberResult getEsProberResult() {
    return NetworkProber.getEsProberResult();
  }
}
