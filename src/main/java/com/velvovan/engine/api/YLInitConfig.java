package com.velvovan.engine.api;

import android.content.Context;

/**
 * What the engine is started with: app context, user, tenant and product, environment and hosts.
 */
public class YLInitConfig {
    public final Context context;
    public final int tenantId;
    public final int productId;
    public YLUserConfig userConfig;
    public boolean testEnvironment;
    public String larkHost;
    public String serviceHost;

    public YLInitConfig(Context context, YLUserConfig userConfig, int tenantId, int productId) {
        this.context = context;
        this.userConfig = userConfig;
        this.tenantId = tenantId;
        this.productId = productId;
    }
}
