/*
 * Marker types returned by ShareService's helper factory and companion getter.
 */
package com.zebra.service.share;

public interface ShareHelper {
  public static interface ShareHelperCompanion {
  }
}
