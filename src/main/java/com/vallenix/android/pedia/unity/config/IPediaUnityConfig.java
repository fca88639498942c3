/*
 * Declares a configuration contract that extends ZConfig and that implementers fill in: a fixed
 * path string, optional user info as JSON, two boolean switches and an optional GameService.
 * Companion holds one shared instance with no state.
 */
package com.vallenix.android.pedia.unity.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.GameService;

public interface IPediaUnityConfig extends ZConfig {

    @NotNull
    String PATH = "/IPediaUnityConfig/IPediaUnityConfig";

    @Nullable
    JSONObject getUserInfo();

    boolean getUnityPlayerOwnerGuardEnable();

    boolean getPreloadEnable();

    @Nullable
    GameService getGameService();

    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
