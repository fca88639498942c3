/*
 * Room-entry parameters passed to EngineSdk's live, live-replay and streaming room calls: ids,
 * network type, cookies, signature, device and app descriptors, optional byte buffers and
 * platform. The built object has no setters, and instances come only from Builder, whose build
 * copies each field into a fresh LiveConfig. The byte buffers are stored by reference, so later
 * changes to a buffer show through every config built from it. The scheduler host is not stored
 * here at all.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.impl.EngineManager;

import java.nio.ByteBuffer;

public class LiveConfig {
    private int roomId;
    private int userId;
    private int teamId;
    private int userType;
    private int networkType;
    private int tenantId;
    private int multiDeviceBusinessId;
    private boolean disableRadio;
    private String persistentCookie;
    private String sessionCookie;
    private String signature;
    private String model;
    private String androidVersion;
    private String appVersion;
    private ByteBuffer authExtension;
    private ByteBuffer features;
    private String platform;


    public int getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getUserType() {
        return userType;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getTenantId() {
        return tenantId;
    }

    public int getMultiDeviceBusinessId() {
        return multiDeviceBusinessId;
    }

    public boolean getDisableRadio() {
        return disableRadio;
    }

    final public String getPersistentCookie() {
        return persistentCookie;
    }

    final public String getSessionCookie() {
        return sessionCookie;
    }

    final public String getSignature() { return signature; }

    final public String getModel() { return model; }

    final public String getAndroidVersion() { return androidVersion; }

    final public String getAppVersion() { return appVersion; }

    /**
     * Each call reads getSchedulerHost from the user config that EngineManager holds at that
     * moment; Builder.setSchedulerHost has no effect on it.
     */
    final public String getSchedulerHost(){
        return EngineManager.getInstance().getUserConfig().getSchedulerHost();
    }

    /**
     * Returns the stored buffer itself, so reading from it moves the position seen by every other
     * holder.
     */
    public ByteBuffer getAuthExtension() { return authExtension; }

    /**
     * Null when no features buffer was set; otherwise the buffer's entire backing array, ignoring
     * position, limit and arrayOffset. For ByteBuffer.wrap(b, 2, 3) this returns all of b, not the
     * three bytes, and a direct or read-only buffer makes array() throw.
     */
    public byte[] getFeatures() { return features == null ? null : features.array(); }

    public String getPlatform() { return platform; }

    /**
     * Private so that Builder.build is the only way to obtain an instance; Builder, as a nested
     * class, can assign the private fields directly.
     */
    private LiveConfig() {
    }

    /**
     * Builders are reusable: each build call makes a new LiveConfig from the current values, so
     * one builder can yield several configs that differ only in later setter calls. Unset ints
     * default to zero, disableRadio to false and references to null.
     */
    public static class Builder {
        private int roomId = 0;
        private int userId = 0;
        private int teamId = 0;
        private int userType = 0;
        private int networkType = 0;
        private int tenantId = 0;
        private int multiDeviceBusinessId = 0;
        private boolean disableRadio = false;
        private String persistentCookie;
        private String sessionCookie;
        private String signature;
        private String model;
        private String androidVersion;
        private String appVersion;
        private ByteBuffer authExtension;
        private ByteBuffer features;
        private String platform;

        public Builder setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTeamId(int teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder setUserType(int userType) {
            this.userType = userType;
            return this;
        }

        public Builder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setTenantId(int tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder setMultiDeviceBusinessId(int multiDeviceBusinessId) {
            this.multiDeviceBusinessId = multiDeviceBusinessId;
            return this;
        }

        public Builder setDisableRadio(boolean disableRadio) {
            this.disableRadio = disableRadio;
            return this;
        }

        // the value is ignored
        @Deprecated
        public Builder setSchedulerHost(String schedulerHost) {
            return this;
        }

        public Builder setPersistentCookie(String persistentCookie) {
            this.persistentCookie = persistentCookie;
            return this;
        }

        public Builder setSessionCookie(String sessionCookie) {
            this.sessionCookie = sessionCookie;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder setModel(String model){
            this.model = model;
            return this;
        }

        public Builder setAndroidVersion(String androidVersion){
            this.androidVersion = androidVersion;
            return this;
        }

        public Builder setAppVersion(String appVersion){
            this.appVersion = appVersion;
            return this;
        }

        public Builder setAuthExtension(@NonNull ByteBuffer authExtension){
            this.authExtension = authExtension;
            return this;
        }

        public Builder setFeatures(@NonNull ByteBuffer features){
            this.features = features;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        /**
         * Copies all seventeen fields, buffers by reference, and returns this so setters can
         * override selected values before build; a null config throws NullPointerException. A
         * field added to LiveConfig must be added here, to the builder's fields and to build, or
         * it silently resets to its default.
         */
        public Builder cloneFrom(LiveConfig config) {
            this.roomId = config.roomId;
            this.userId = config.userId;
            this.teamId = config.teamId;
            this.userType = config.userType;
            this.networkType = config.networkType;
            this.persistentCookie = config.persistentCookie;
            this.sessionCookie = config.sessionCookie;
            this.signature = config.signature;
            this.model = config.model;
            this.androidVersion = config.androidVersion;
            this.appVersion = config.appVersion;
            this.authExtension = config.authExtension;
            this.features = config.features;
            this.tenantId = config.tenantId;
            this.multiDeviceBusinessId = config.multiDeviceBusinessId;
            this.disableRadio = config.disableRadio;
            this.platform = config.platform;
            return this;
        }

        /**
         * Copies field for field into a new instance, so the result does not follow later builder
         * changes except through the shared buffers.
         */
        public LiveConfig build() {
            LiveConfig liveConfig = new LiveConfig();
            liveConfig.roomId = roomId;
            liveConfig.userId = userId;
            liveConfig.teamId = teamId;
            liveConfig.userType = userType;
            liveConfig.networkType = networkType;
            liveConfig.persistentCookie = persistentCookie;
            liveConfig.sessionCookie = sessionCookie;
            liveConfig.signature = signature;
            liveConfig.model = model;
            liveConfig.androidVersion = androidVersion;
            liveConfig.appVersion = appVersion;
            liveConfig.authExtension = authExtension;
            liveConfig.features = features;
            liveConfig.tenantId = tenantId;
            liveConfig.multiDeviceBusinessId = multiDeviceBusinessId;
            liveConfig.disableRadio = disableRadio;
            liveConfig.platform = platform;
            return liveConfig;
        }
    }
}
