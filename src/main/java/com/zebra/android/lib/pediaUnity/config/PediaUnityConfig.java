/*
 * Supplies a Unity game module with data from the host. It holds one game-service instance for the
 * life of the config and reads two feature switches from the config service on each call, both
 * defaulting to false. It also returns the current user as JSON. getUserInfo catches any throwable
 * and returns null instead of letting the error escape.
 */
package com.zebra.android.lib.pediaUnity.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.pedia.unity.config.IPediaUnityConfig;
import com.zensazo.android.common.data.BaseData;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.AccountProfileHelper;
import unnamed.GameService;

@Route(path = "/IPediaUnityConfig/IPediaUnityConfig")
public final class PediaUnityConfig implements IPediaUnityConfig {
    @NotNull
    private final GameService gameService = new PediaUnityGameService();

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    @NotNull
    public GameService getGameService() {
        return this.gameService;
    }

    @Override
    public boolean getPreloadEnable() {
        // Read on each call, so a changed switch is seen on the next read; an unset key yields
        // false.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("pedia.unity.preload", false);
    }

    @Override
    public boolean getUnityPlayerOwnerGuardEnable() {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("pedia.unity.player.owner.guard", false);
    }

    @Override
    @Nullable
    public JSONObject getUserInfo() {
        JSONObject json;
        Object result;
        try {
            String jsonText;
            BaseData data = AccountServiceApi.INSTANCE.getUserLogic().getUser();
            // A null user or null JSON text both give a null result, not an error.
            if (data == null || (jsonText = data.writeJson()) == null) {
                json = null;
            } else {
                json = new JSONObject(jsonText);
            }
            result = json;
        } catch (Throwable throwable) {
            // Any throwable, such as a JSONException from malformed user text, is wrapped by the
            // helper instead of propagating.
            result = AccountProfileHelper.createFailure(throwable);
        }
        // A Result.Failure value is mapped to null, so a missing user and a parse error look the
        // same to the caller.
        return (JSONObject) (!(result instanceof Result.Failure) ? result : null);
    }
}
