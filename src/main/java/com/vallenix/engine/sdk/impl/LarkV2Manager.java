/*
 * Keeps the reporting client's per-category headers in line with the user config, the room the
 * engine is in and the app's foreground state. init sends a new client config only when the user
 * or the test flag changed. It then rewrites the common header fields for both TUTOR and ENGINE,
 * sets userId and sets appStatus. Room enter and leave methods add or remove episodeId (ENGINE
 * common state) and engineType (ENGINE header). The app-state callbacks rewrite appStatus. The
 * only state held here is the last user id and test flag sent.
 */
package com.vallenix.engine.sdk.impl;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.api.UserConfig;

import java.util.HashMap;
import java.util.HashSet;

public class LarkV2Manager implements AppStateManager.AppStateCallbacks {

    /**
     * Values last passed to udpateConfig; a null lastIsTest means no config has been sent yet.
     */
    private long lastUserId = 0;
    private Boolean lastIsTest = null;

    /**
     * Numbers written as the engineType header value; they are separate from the user role numbers
     * below.
     */
    private static final int ENGINE_TYPE_LIVE = 1;
    private static final int ENGINE_TYPE_REPLAY = 2;
    private static final int ENGINE_TYPE_LIVE_REPLAY = 3;
    private static final int ENGINE_TYPE_TV = 4;
    private static final int ENGINE_TYPE_STREAMING = 5;

    /**
     * appStatus values written to the ENGINE header.
     */
    private static final long BACKGROUND = 2;
    private static final long FOREGROUND = 1;

    /**
     * userRole values written by updateCommonHeader, which maps UserConfig user types onto them.
     */
    private static final long USER_TYPE_LDAP = 1;
    private static final long USER_TYPE_ADMIN = 2;
    private static final long USER_TYPE_MENTOR = 3;
    private static final long USER_TYPE_STUDENT = 4;
    private static final long USER_TYPE_TEACHER = 5;
    private static final long USER_TYPE_ASSISTANT = 6;
    private static final long USER_TYPE_TEACHER_TOOL = 7;
    private static final long USER_TYPE_USER_TOOL = 8;

    /**
     * engineType goes into the header, while addEpisodeId writes episodeId into common state. The
     * remove methods use the same matching calls, so each add has a removal on the same channel.
     */
    private void addEngineType(int engineType) {
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        header.numValues.put("engineType", new Long(engineType));
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }

    private void addEpisodeId(int episodeId) {
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        header.numValues.put("episodeId", new Long(episodeId));
        LarkV2Impl.updateCommonState(header, LarkV2Impl.Category.ENGINE);
    }

    /**
     * Only the removal set is filled; numValues stays unset on this header.
     */
    private void removeEngineType() {
        LarkV2.Header header = new LarkV2.Header();
        header.removeNumValues = new HashSet<String>();
        header.removeNumValues.add("engineType");
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }

    private void removeEpisodeId() {
        LarkV2.Header header = new LarkV2.Header();
        header.removeNumValues = new HashSet<String>();
        header.removeNumValues.add("episodeId");
        LarkV2Impl.updateCommonState(header, LarkV2Impl.Category.ENGINE);
    }

    /**
     * Used only at the end of init; later changes arrive through onAppBackground and
     * onAppForeground.
     */
    private void updateAppState(boolean isForeground) {
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        Long appStatus = isForeground ? new Long(LarkV2Manager.BACKGROUND) : new Long(LarkV2Manager.FOREGROUND);
        header.numValues.put("appStatus", appStatus);
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }

    /**
     * Each optional field is either put or added to a removal set, so a value from an earlier
     * config is dropped when the new config clears it. For example, productId 0 removes productId
     * and an empty appVersion removes appVersion. sdkVersion and osVersion are always put.
     */
    private void updateCommonHeader(@NonNull UserConfig userConfig, LarkV2Impl.Category category) {
        LarkV2.Header header = new LarkV2.Header();
        header.strValues = new HashMap<String, String>();
        header.numValues = new HashMap<String, Long>();
        header.removeNumValues = new HashSet<String>();
        header.removeStrValues = new HashSet<String>();
        if (userConfig.getProductId() != 0)
        {
            header.numValues.put("productId", new Long(userConfig.getProductId()));
        }
        else
        {
            header.removeNumValues.add("productId");
        }
        if (!"".equals(userConfig.getAppVersion()))
        {
            header.strValues.put("appVersion", userConfig.getAppVersion());
        }
        else 
        {
            header.removeStrValues.add("appVersion");
        }
        header.strValues.put("sdkVersion", EngineSdk.version());
        
        if (userConfig.getNetworkType() == 0)
        {
             header.removeNumValues.add("net");
        }
        else 
        {
            header.numValues.put("net", new Long(userConfig.getNetworkType()));
        }

        if (!"".equals(userConfig.getManufacturer()))
        {
            header.strValues.put("manufacturer", userConfig.getManufacturer());
        }
        else 
        {
            header.removeStrValues.add("manufacturer");
        }

        if (!"".equals(userConfig.getModel())) {
            header.strValues.put("model", userConfig.getModel());
        }
        else 
        {
            header.removeStrValues.add("model");
        }

        if (!"".equals(userConfig.getDeviceId()))
        {
            header.strValues.put("deviceId", userConfig.getDeviceId());
        }
        else {
            header.removeStrValues.add("deviceId");
        }

        if (userConfig.getTenantId() != 0)
        {
            header.numValues.put("tenantId", new Long(userConfig.getTenantId()));
        }
        else
        {
            header.removeNumValues.add("tenantId");
        }
        
        header.strValues.put("osVersion", android.os.Build.VERSION.RELEASE);
        // UserConfig types 1 to 7 map to roles 5, 4, 2, 6, 1, 3 and 7, and type 0 removes
        // userRole. Any other type neither puts nor removes, so a role sent earlier stays in
        // place.
        switch(userConfig.getUserType()) {
            case 0:
                header.removeNumValues.add("userRole");
                break;
            case 1:
                header.numValues.put("userRole", new Long(USER_TYPE_TEACHER));
                break;
            case 2:
                header.numValues.put("userRole", new Long(USER_TYPE_STUDENT));
                break;
            case 3:
                header.numValues.put("userRole", new Long(USER_TYPE_ADMIN));
                break;
            case 4:
                header.numValues.put("userRole", new Long(USER_TYPE_ASSISTANT));
                break;
            case 5:
                header.numValues.put("userRole", new Long(USER_TYPE_LDAP));
                break;
            case 6:
                header.numValues.put("userRole", new Long(USER_TYPE_MENTOR));
                break;
            case 7:
                header.numValues.put("userRole", new Long(USER_TYPE_TEACHER_TOOL));
                break;
            default:
                break;
        }
        LarkV2Impl.updateHeader(header, category);
    }

    public void init(@NonNull UserConfig userConfig, boolean isForeground) {

        // The config is resent on the first call, when the test flag changes, when the user id
        // changes, or when no user id was recorded. With user 42 and the same flag on a second
        // call, it is skipped. With user id 0, lastUserId stays 0, so every call resends. The
        // short-circuit keeps the null lastIsTest from being unboxed.
        if (lastIsTest == null || lastIsTest != userConfig.getIsTestEnvironment() || 0 == lastUserId || lastUserId != userConfig.getUserId()) {
            // A non-empty explicit lark host wins; otherwise the test flag picks between the two
            // built-in hosts.
            String host = !TextUtils.isEmpty(userConfig.getLarkHost()) ? userConfig.getLarkHost() 
                : (userConfig.getIsTestEnvironment() ? "larkv2-test.zhenguanyu.com" : "larkv2.bramenia.com");
            LarkV2Impl.udpateConfig(new LarkV2Impl.Config(userConfig.getUserId(), host));
            lastUserId = userConfig.getUserId();
            lastIsTest = userConfig.getIsTestEnvironment();
        }
        // Both categories receive the same common fields; updateCommonHeader builds a separate
        // header for each.
        updateCommonHeader(userConfig, LarkV2Impl.Category.TUTOR);
        updateCommonHeader(userConfig, LarkV2Impl.Category.ENGINE);
        // One header carries userId to the TUTOR header and the ENGINE common state. User id 0
        // removes the key from both.
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        header.removeNumValues = new HashSet<String>();
        if (userConfig.getUserId() != 0)
        {
            header.numValues.put("userId", new Long(userConfig.getUserId()));
        }
        else 
        {
            header.removeNumValues.add("userId");
        }
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.TUTOR);
        LarkV2Impl.updateCommonState(header, LarkV2Impl.Category.ENGINE);
        updateAppState(isForeground);
    }
    
    /**
     * episodeId is added before engineType. Replay rooms carry no episode id, so they only touch
     * engineType.
     */
    public void onEnterTvRoom(int episodeId) {
        addEpisodeId(episodeId);
        addEngineType(LarkV2Manager.ENGINE_TYPE_TV);
    }

    public void onLeaveTvRoom() {
        removeEngineType();
        removeEpisodeId();
    }

    public void onEnterLiveReplayRoom(int episodeId) {
        addEpisodeId(episodeId);
        addEngineType(LarkV2Manager.ENGINE_TYPE_LIVE_REPLAY);
    }

    public void onLeaveLiveReplayRoom() {
        removeEngineType();
        removeEpisodeId();
    }
    
    public void onEnterReplayRoom() {
        addEngineType(LarkV2Manager.ENGINE_TYPE_REPLAY);
    }

    public void onLeaveReplayRoom() {
        removeEngineType();
    }
    
    public void onEnterLiveRoom(int episodeId) {
        addEpisodeId(episodeId);
        addEngineType(LarkV2Manager.ENGINE_TYPE_LIVE);
    }

    public void onLeaveLiveRoom() {
        removeEngineType();
        removeEpisodeId();
    }

    public void onEnterStreamingRoom(int episodeId) {
        addEpisodeId(episodeId);
        addEngineType(LarkV2Manager.ENGINE_TYPE_STREAMING);
    }

    public void onLeaveStreamingRoom() {
        removeEngineType();
        removeEpisodeId();
    }

    /**
     * Writes appStatus 2 directly rather than going through updateAppState.
     */
    @Override
    public void onAppBackground() {
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        header.numValues.put("appStatus", new Long(LarkV2Manager.BACKGROUND));
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }

    @Override
    public void onAppForeground() {
        LarkV2.Header header = new LarkV2.Header();
        header.numValues = new HashMap<String, Long>();
        header.numValues.put("appStatus", new Long(LarkV2Manager.FOREGROUND));
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }
}
