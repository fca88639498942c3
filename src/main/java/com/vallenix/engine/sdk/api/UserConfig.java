/*
 * Holds the user, device and server settings handed to the engine, and is built only through its
 * nested Builder because the constructor is private. Callers chain the Builder's setters, each
 * returning the same Builder, then call build(), which copies every staged value into a fresh
 * UserConfig and fills in a scheduler host when none was given. UserConfig has getters and no
 * setters, so a built instance keeps the values it got at build time, and later Builder calls
 * affect only configs built afterwards.
 */
package com.vallenix.engine.sdk.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 用户相关参数
 */
public class UserConfig {
    private String UDID;
    private String platform;
    private String model;
    private String appVersion;
    /**
     * Never empty in a config made by build(): a null or empty Builder value is replaced with a
     * default host chosen by isTestEnvironment.
     */
    private String schedulerHost;
    private String larkHost;
    private int userType;
    private int userId;
    private int networkType;
    private int productId;
    private String deviceId;
    private String operator;
    private String manufacturer;
    /**
     * Besides being reported, this flag decides which default scheduler host build() picks when
     * none is supplied.
     */
    private boolean isTestEnvironment = false;
    @Deprecated
    private boolean isDowngradeMode = false;
    private int tenantId = 0;
    /**
     * The -1 here is overwritten by build(), which copies the Builder's value, 0 unless
     * setMultiDeviceBusinessId was called.
     */
    private int multiDeviceBusinessId = -1;
    private boolean initV5 = false;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Deprecated
    public boolean getIsDowngradeMode() {
        return isDowngradeMode;
    }

    public boolean getIsTestEnvironment() {
        return isTestEnvironment;
    }

    public String getLarkHost() {
        return larkHost;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getMultiDeviceBusinessId() {
        return multiDeviceBusinessId;
    }

    public int getNetworkType() {
        return networkType;
    }

    public String getOperator() {
        return operator;
    }

    public String getPlatform() {
        return platform;
    }

    public int getProductId() {
        return productId;
    }

    public String getSchedulerHost() {
        return schedulerHost;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getUDID() {
        return UDID;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isInitV5() {
        return initV5;
    }

    /**
     * Gives one bracketed line listing the fields for logging; null strings come out as the text
     * null, since StringBuilder.append writes that for null references.
     */
    @Override
    public String toString() {
        return new StringBuilder("UserConfig[")
                .append("userType:").append(userType).append(",")
                .append("networkType:").append(networkType).append(",")
                .append("UDID:").append(UDID).append(",")
                .append("platform:").append(platform).append(",")
                .append("model:").append(model).append(",")
                .append("productId:").append(productId).append(",")
                .append("appVersion:").append(appVersion).append(",")
                .append("schedulerHost:").append(schedulerHost).append(",")
                .append("larkHost:").append(larkHost).append(",")
                .append("isTestEnvironment:").append(isTestEnvironment).append(",")
                .append("userId:").append(userId).append(",")
                .append("deviceId").append(deviceId).append(",")
                .append("operator").append(operator).append(",")
                .append("manufacturer").append(manufacturer).append(",")
                .append("isDowngradeMode").append(isDowngradeMode).append(",")
                .append("tenantId").append(tenantId).append(",")
                .append("multiDeviceBusinessId").append(multiDeviceBusinessId).append("]").toString();
    }

    /**
     * Private so that instances come only from Builder.build(); Builder, as a nested class, may
     * call it and assign the private fields directly.
     */
    private UserConfig() {
    }

    public static class Builder {
        private int userType;
        private String UDID;
        private String platform;
        private String model;
        private int networkType;
        private int productId;
        private String appVersion;
        private String schedulerHost;
        private String larkHost;
        private boolean isTestEnvironment;
        private int userId;
        private String deviceId;
        private String operator;
        private String manufacturer;
        private boolean isDowngradeMode = false;
        private int tenantId = 0;
        private int multiDeviceBusinessId = 0;
        private boolean initV5 = false;

        /**
         * Creates a new UserConfig on every call, so one Builder can produce several independent
         * configs; every field is a plain copy except the scheduler host.
         */
        public UserConfig build() {
            UserConfig userConfig = new UserConfig();
            userConfig.userType = userType;
            userConfig.UDID = UDID;
            userConfig.platform = platform;
            userConfig.model = model;
            userConfig.networkType = networkType;
            userConfig.productId = productId;
            userConfig.appVersion = appVersion;
            // TextUtils.isEmpty treats null and "" alike, so with no host set and
            // isTestEnvironment true the result is the test default host, with it false the other
            // default, and any non-empty value set through setServerHost passes through unchanged.
            if (TextUtils.isEmpty(schedulerHost)) {
                userConfig.schedulerHost =  (isTestEnvironment ? "test-scheduler.example" : "scheduler.example");
            }
            else {
                userConfig.schedulerHost = schedulerHost;
            }
            userConfig.larkHost = larkHost;
            userConfig.isTestEnvironment = isTestEnvironment;
            userConfig.userId = userId;
            userConfig.deviceId = deviceId;
            userConfig.operator = operator;
            userConfig.manufacturer = manufacturer;
            userConfig.isDowngradeMode = isDowngradeMode;
            userConfig.tenantId = tenantId;
            userConfig.multiDeviceBusinessId = multiDeviceBusinessId;
            userConfig.initV5 = initV5;
            return userConfig;
        }

        public Builder initV5(boolean initV5) {
            this.initV5 = initV5;
            return this;
        }

        public Builder setAppVersion(@NonNull String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDowngradeMode(boolean downgradeMode) {
            isDowngradeMode = downgradeMode;
            return this;
        }

        /**
         * May be called before or after setServerHost; build() reads both only when it runs, so
         * the order of the two calls does not matter.
         */
        public Builder setIsTestEnvironment(boolean isTestEnvironment) {
            this.isTestEnvironment = isTestEnvironment;
            return this;
        }

        public Builder setLarkHost(@NonNull String larkHost) {
            this.larkHost = larkHost;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setModel(@NonNull String model) {
            this.model = model;
            return this;
        }

        public Builder setMultiDeviceBusinessId(int multiDeviceBusinessId) {
            this.multiDeviceBusinessId = multiDeviceBusinessId;
            return this;
        }

        public Builder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setOperator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder setPlatform(@NonNull String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        @Deprecated
        public Builder setSchedulerHost(@NonNull String schedulerHost) {
            return this;
        }

        /**
         * The only Builder setter that fills schedulerHost; leaving it unset, or passing "", lets
         * build() fall back to a default host.
         */
        public Builder setServerHost(@NonNull String serverHost) {
            this.schedulerHost = serverHost;
            return this;
        }

        public Builder setTenantId(int tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder setUDID(@NonNull String UDID) {
            this.UDID = UDID;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserType(int userType) {
            this.userType = userType;
            return this;
        }
    }
}
