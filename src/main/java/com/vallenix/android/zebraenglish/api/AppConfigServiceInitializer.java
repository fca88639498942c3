/*
 * Host-change callback that rebuilds the AppConfigService for one AppConfigApi. On each
 * onKeyChanged it writes the result into that api's public appConfigService field.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.ServiceGenerator;

import unnamed.ApiHostConfig;
import unnamed.ImageLoadHelper;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;

public class AppConfigServiceInitializer implements UrlGroup.Callback2 {

    public final AppConfigApi appConfigApi;

    public AppConfigServiceInitializer(AppConfigApi appConfigApi) {
        this.appConfigApi = appConfigApi;
    }

    @Override
    public void onKeyChanged(String escapedHost) {
        ServiceGenerator generator = ServiceGenerator.Companion.getDefault();
        StringBuilder builder = new StringBuilder();
        StringBuilder schemeBuilder = StringBuilderFactory.newBuilder("https://");
        this.appConfigApi.appConfigService = generator.create3(
                AppConfigApi.AppConfigService.class, ImageLoadHelper.buildEscapedString(this.appConfigApi.apeClient.resolve(),
                        ApiHostConfig.hostName, schemeBuilder, builder, "/conan-growth-app-config/android/"));
    }
}
