/*
 * Holds the room settings that enterRoom passes unchanged to native code; fields left unset keep
 * zero, false or null.
 */
package com.vallenix.engine.replay;

public class YLReplayRoomInfo {
    public long roomId = 0;
    public String host;
    public boolean isAdmin = false;
    public String signature;
    public boolean isSlim = false;
    public String legacyRootDir;
    public boolean live = false;
    public long timeToPlayMs = 0;
    public boolean forceFlushMetaInfo = false;
    public String businessId;
}
