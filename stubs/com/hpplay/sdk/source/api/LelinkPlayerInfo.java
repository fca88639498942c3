// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): what to cast (mirror settings and the target device).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    /** Media kind (the callers cast video, 102), the media url, where to start, and the key of encrypted media. */
    public int type;
    public String url;
    public int startPosition;
    public String aesKey;
    public String aesIv;
    public int loopMode;
    private DramaInfoBean[] playList;
    private String currentDramaId;
    private boolean autoBitrate;
    private LelinkServiceInfo lelinkServiceInfo;
    private int bitRateLevel;
    private int resolutionLevel;
    private int fullScreen;
    private int mirrorAudioType;

    public void setAutoBitrate(boolean autoBitrate) {
        this.autoBitrate = autoBitrate;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setBitRateLevel(int bitRateLevel) {
        this.bitRateLevel = bitRateLevel;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen == 1;
    }

    public void setMirrorAudioType(int mirrorAudioType) {
        this.mirrorAudioType = mirrorAudioType;
    }

    /** A play list instead of one url; currentId names the entry to start with. */
    public void setPlayList(DramaInfoBean[] playList, String currentId, int startIndex, int mode, int period) {
        this.playList = playList;
        this.currentDramaId = currentId;
    }
}
