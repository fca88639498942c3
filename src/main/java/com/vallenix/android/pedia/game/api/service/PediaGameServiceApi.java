/*
 * Singleton facade for PediaGameService. The constructor resolves an implementation through the
 * router, falling back to ServiceLoaderHelper, and each getter and setter forwards straight to
 * that delegate. This class holds no values itself, so a value set here is read back only as far
 * as the delegate stores it.
 */
package com.vallenix.android.pedia.game.api.service;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class PediaGameServiceApi implements PediaGameService {
    @NotNull
    public static final PediaGameServiceApi INSTANCE = new PediaGameServiceApi();
    private final PediaGameService delegate;

    private PediaGameServiceApi() {
        // Runs once during class initialization because INSTANCE is created eagerly. The loader is
        // consulted only when the router returns null.
        PediaGameService pediaGameService = (PediaGameService) RouterUtils.getService(PediaGameService.class);
        if (pediaGameService == null) {
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
            pediaGameService = (PediaGameService) ServiceLoaderHelper.loadService(PediaGameService.class);
        }
        this.delegate = pediaGameService;
    }

    @Override 
    public long getGameLimit() {
        return this.delegate.getGameLimit();
    }

    @Override 
    public long getLastVerifiedTime() {
        return this.delegate.getLastVerifiedTime();
    }

    @Override 
    @Nullable
    public String getPediaGameActivityName() {
        return this.delegate.getPediaGameActivityName();
    }

    @Override 
    public long getTodayGameDuration() {
        return this.delegate.getTodayGameDuration();
    }

    @Override 
    public void init(@Nullable Context context) {
        // Forwards the context as given, null included, to the delegate.
        this.delegate.init(context);
    }

    @Override 
    public void setGameLimit(long gameLimit) {
        this.delegate.setGameLimit(gameLimit);
    }

    @Override 
    public void setLastVerifiedTime(long lastVerifiedTime) {
        this.delegate.setLastVerifiedTime(lastVerifiedTime);
    }

    @Override 
    public void setTodayGameDuration(long todayGameDuration) {
        this.delegate.setTodayGameDuration(todayGameDuration);
    }
}
