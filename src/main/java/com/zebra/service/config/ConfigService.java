package com.zebra.service.config;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.api.AppConfigApi;
import com.vallenix.android.zebraenglish.switchwrapper.SwitchManager;

import org.jetbrains.annotations.NotNull;

/**
 * The config service of the app, registered with the router at "/config/ConfigService"
 * (ConfigServiceImpl): remote switches, the app-config values and the app-config requests.
 */
public interface ConfigService extends IProvider {

    @NotNull
    SwitchManager getSwitchManager();

    @NotNull
    AppConfigHelperCaller getAppConfigHelperCaller();

    @NotNull
    AppConfigApi getAppConfigApi();
}
