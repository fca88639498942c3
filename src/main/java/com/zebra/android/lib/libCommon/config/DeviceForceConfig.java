/*
 * Holds a list of DeviceForceRule entries, each matched against a device brand and model. The list
 * starts empty rather than null, but setRules accepts null, so readers of getRules must check for
 * it.
 */
package com.zebra.android.lib.libCommon.config;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;

final class DeviceForceConfig extends BaseData {
   @Nullable
   private List<DeviceForceRule> rules = EmptyList.INSTANCE;


    public DeviceForceConfig() {
    }

    @Nullable
    public final List<DeviceForceRule> getRules() {
        return this.rules;
    }

    public final void setRules(@Nullable List<DeviceForceRule> rules) {
        this.rules = rules;
    }
}
