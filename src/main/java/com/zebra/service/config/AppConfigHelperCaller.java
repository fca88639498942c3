package com.zebra.service.config;

/**
 * App-config values read by the web, recognize and UI code, and the refresh of those values.
 */
public interface AppConfigHelperCaller {

    int getConfigValue();

    int getEnvType();

    int getMaxDelay();

    int getUserId();

    void refresh();

    void fetchAppConfig();
}
