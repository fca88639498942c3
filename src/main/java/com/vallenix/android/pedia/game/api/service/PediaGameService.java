/*
 * Provider contract for game play limits. It has getter and setter pairs for the limit, the last
 * verified time and today's duration, all longs, plus the game activity's class name.
 */
package com.vallenix.android.pedia.game.api.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.Nullable;

public interface PediaGameService extends IProvider {
    long getGameLimit();

    long getLastVerifiedTime();

    @Nullable
    String getPediaGameActivityName();

    long getTodayGameDuration();

    void setGameLimit(long gameLimit);

    void setLastVerifiedTime(long lastVerifiedTime);

    void setTodayGameDuration(long todayGameDuration);
}
