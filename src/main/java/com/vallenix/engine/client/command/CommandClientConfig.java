/*
 * Gathers the settings a command client connects with and turns them into JSON through GsonHelper.
 * createConfig copies room, user, team, role, app version, radio, signature and cookie values from
 * a LiveConfig and Base64-encodes the two binary inputs. It also records the engine version, while
 * the remaining fields keep their defaults. Setters return this so calls can be chained, and
 * toJson reflects the field values at the moment it is called.
 */
package com.vallenix.engine.client.command;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.LiveConfig;

/**
 * configuration for command client
 */

public class CommandClientConfig {

    /**
     * createConfig leaves this default and liveMessageVersion's untouched; only their setters
     * change them.
     */
    private int appType = 3;
    private String appVersion;
    private String authExtension;

    private boolean disableRadio = false;
    /**
     * Has a getter but no setter; only createConfig assigns it, so a config made with new keeps
     * null here.
     */
    private String engine_version;

    private String features;
    private byte liveMessageVersion = 7;

    private String persistentCookie;
    private int roomId;
    private String schedulerServer;
    private String sessionCookie;
    private String signature;
    private int teamId;
    private int userId;
    private int userRole;

    public static CommandClientConfig createConfig(@NonNull LiveConfig liveConfig, String schedulerServer) {
        CommandClientConfig config = new CommandClientConfig();
        config.setRoomId(liveConfig.getRoomId());
        config.setUserId(liveConfig.getUserId());
        config.setTeamId(liveConfig.getTeamId());
        // The role field is filled from LiveConfig's user type.
        config.setUserRole(liveConfig.getUserType());
        config.setAppVersion(liveConfig.getAppVersion());
        config.setDisableRadio(liveConfig.getDisableRadio());

        // Encoded as single-line Base64 with NO_WRAP; when the source is null the field stays null
        // rather than becoming an empty string.
        if (liveConfig.getFeatures() != null) {
            config.setFeatures(Base64.encodeToString(liveConfig.getFeatures(), Base64.NO_WRAP));
        }
        if (liveConfig.getAuthExtension() != null) {
            // Encodes the backing array of the auth extension in the same single-line form.
            config.setAuthExtension(Base64.encodeToString(liveConfig.getAuthExtension().array(), Base64.NO_WRAP));
        }
        config.setSignature(liveConfig.getSignature());
        config.setPersistentCookie(liveConfig.getPersistentCookie());
        config.setSessionCookie(liveConfig.getSessionCookie());
        // The scheduler address comes from the argument, not from LiveConfig.
        config.setSchedulerServer(schedulerServer);

        config.engine_version = EngineSdk.version();

        return config;
    }

    public int getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthExtension() {
        return authExtension;
    }

    public boolean getDisableRadio() {
        return disableRadio;
    }

    public String getEngineVersion() {
        return engine_version;
    }

    public String getFeatures() {
        return features;
    }

    public byte getLiveMessageVersion() {
        return liveMessageVersion;
    }

    public String getPersistentCookie() {
        return persistentCookie;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getSchedulerServer() {
        return schedulerServer;
    }

    public String getSessionCookie() {
        return sessionCookie;
    }

    public String getSignature() {
        return signature;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }

    /**
     * Setters store values without validation, so chains such as setRoomId(5).setUserId(9) just
     * overwrite the fields in order.
     */
    public CommandClientConfig setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public CommandClientConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public CommandClientConfig setAuthExtension(String authExtension) {
        this.authExtension = authExtension;
        return this;
    }

    public CommandClientConfig setDisableRadio(boolean disableRadio) {
        this.disableRadio = disableRadio;
        return this;
    }

    public CommandClientConfig setFeatures(String features) {
        this.features = features;
        return this;
    }

    public CommandClientConfig setLiveMessageVersion(byte liveMessageVersion) {
        this.liveMessageVersion = liveMessageVersion;
        return this;
    }

    public CommandClientConfig setPersistentCookie(String persistentCookie) {
        this.persistentCookie = persistentCookie;
        return this;
    }

    public CommandClientConfig setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }

    public CommandClientConfig setSchedulerServer(String schedulerServer) {
        this.schedulerServer = schedulerServer;
        return this;
    }

    public CommandClientConfig setSessionCookie(String sessionCookie) {
        this.sessionCookie = sessionCookie;
        return this;
    }

    public CommandClientConfig setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public CommandClientConfig setTeamId(int teamId) {
        this.teamId = teamId;
        return this;
    }

    public CommandClientConfig setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public CommandClientConfig setUserRole(int userRole) {
        this.userRole = userRole;
        return this;
    }

    /**
     * The JSON mirrors the current field values, so call this only after all setters have run.
     */
    public String toJson() {
        return GsonHelper.toJson(this);
    }
}
