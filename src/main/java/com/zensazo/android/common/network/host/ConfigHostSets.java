/*
 * A HostSets whose fallback host is the defaultHost of the HostGroup given at construction.
 */
package com.zensazo.android.common.network.host;

import unnamed.HostConfig;

public class ConfigHostSets extends HostSets {
    public final HostSets.HostGroup config;

    public ConfigHostSets(HostSets.HostGroup group) {
        super();
        this.config = group;
    }

    @Override
    public HostConfig defaultHost() {
        // Read on each call, so later changes to the group's defaultHost take effect.
        return this.config.defaultHost;
    }
}
