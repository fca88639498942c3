/*
 * ARouter provider that extends CocosManagerConfig with one lookup, which takes a boolean key and
 * a fallback value.
 */
package com.vallenix.android.zebraenglish.cocos.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.CocosManagerConfig;

public interface ZebraCocosManagerConfigService extends CocosManagerConfig, IProvider {
    boolean getCachedBooleanByKey(@NotNull String key, boolean defaultValue);
}
