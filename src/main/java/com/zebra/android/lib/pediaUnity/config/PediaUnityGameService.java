/*
 * Adapts the game API singleton to the GameService interface. Each getter and setter forwards
 * straight to the same-named call on that singleton, and this class keeps no state of its own.
 */
package com.zebra.android.lib.pediaUnity.config;

import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi;

import unnamed.GameService;

public final class PediaUnityGameService implements GameService {
    @Override
    public long getGameLimit() {
        return PediaGameServiceApi.INSTANCE.getGameLimit();
    }

    @Override
    public long getLastVerifiedTime() {
        return PediaGameServiceApi.INSTANCE.getLastVerifiedTime();
    }

    @Override
    public long getTodayGameDuration() {
        return PediaGameServiceApi.INSTANCE.getTodayGameDuration();
    }

    @Override
    public void setLastVerifiedTime(long time) {
        PediaGameServiceApi.INSTANCE.setLastVerifiedTime(time);
    }

    @Override
    public void setTodayGameDuration(long duration) {
        PediaGameServiceApi.INSTANCE.setTodayGameDuration(duration);
    }
}
