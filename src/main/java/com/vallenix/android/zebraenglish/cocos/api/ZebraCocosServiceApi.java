/*
 * Singleton facade that implements ZebraCocosService by forwarding every method, unchanged, to one
 * delegate. The delegate is resolved once, when INSTANCE is constructed during class
 * initialisation: first through RouterUtils.getService, and only if that returns null through
 * ServiceLoaderHelper. Callers use INSTANCE and never refer to the implementation class. Because
 * the delegate field is final, whatever the lookup returned is used for the rest of the process.
 */
package com.vallenix.android.zebraenglish.cocos.api;

import android.content.Context;

import org.cocos2dx.cpp.activity.CocosLuaActivity;
import org.cocos2dx.cpp.activity.ICocosLuaFragmentAbility;
import org.cocos2dx.cpp.activity.ICocosLuaHelper;
import org.cocos2dx.cpp.activity.ISensorCocos2dxHelper;
import org.cocos2dx.cpp.activity.IZebraCocos2dxHelper;
import org.cocos2dx.cpp.activity.SensorCocos2dxActivity;
import org.cocos2dx.cpp.activity.ZebraCocos2dxActivity;
import org.cocos2dx.cpp.util.IBaseCocosPlugin;
import org.cocos2dx.cpp.util.ICocosNativeHelper;
import org.cocos2dx.cpp.util.plugin.audio.ICocosPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;
import org.cocos2dx.cpp.util.CocosLifecycleObserver;
import unnamed.CocosManagerHelper;
import unnamed.CocosPageRoute;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class ZebraCocosServiceApi implements ZebraCocosService {

    @NotNull
    public static final ZebraCocosServiceApi INSTANCE = new ZebraCocosServiceApi();

    /**
     * Set once in the constructor; if both lookups return null it stays null, and every forwarded
     * call would then throw NullPointerException.
     */
    private final ZebraCocosService delegate;

    private ZebraCocosServiceApi() {
        // Fall back to the service loader when the router has no provider registered
        Object service = RouterUtils.getService(ZebraCocosService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.loadService(ZebraCocosService.class);
        }
        // The cast is unchecked at compile time; an object of another type would fail here with
        // ClassCastException, during class initialisation.
        this.delegate = (ZebraCocosService) service;
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    @NotNull
    public ICocosLuaFragmentAbility createCocosLuaFragmentAbility() {
        return this.delegate.createCocosLuaFragmentAbility();
    }

    @Override
    @NotNull
    public ICocosLuaHelper createCocosLuaHelper(@NotNull CocosLuaActivity activity, boolean z) {
        // The boolean is passed through untouched; its meaning is set by the delegate.
        return this.delegate.createCocosLuaHelper(activity, z);
    }

    @Override
    @NotNull
    public ISensorCocos2dxHelper createSensorCocos2dxHelper(@NotNull SensorCocos2dxActivity activity) {
        return this.delegate.createSensorCocos2dxHelper(activity);
    }

    @Override
    @NotNull
    public IZebraCocos2dxHelper createZebraCocos2dxHelper(@NotNull ZebraCocos2dxActivity activity, @NotNull String mainScript) {
        return this.delegate.createZebraCocos2dxHelper(activity, mainScript);
    }

    @Override
    @Nullable
    public String emitWithLog(@Nullable String cocosDebugEvent, @Nullable String data, boolean z) {
        // Returns whatever the delegate returns, including null.
        return this.delegate.emitWithLog(cocosDebugEvent, data, z);
    }

    @Override
    @NotNull
    public IBaseCocosPlugin getBaseCocosPlugin() {
        return this.delegate.getBaseCocosPlugin();
    }

    @Override
    @NotNull
    public ICocosPlugin getCocosAudioPlugin() {
        return this.delegate.getCocosAudioPlugin();
    }

    @Override
    @NotNull
    public String getCocosCameraActivityClassName() {
        // Class names are handed back as the delegate's strings and are not resolved to Class
        // objects here.
        return this.delegate.getCocosCameraActivityClassName();
    }

    @Override
    @NotNull
    public CocosLifecycleObserver getCocosLifecycleObserver() {
        return this.delegate.getCocosLifecycleObserver();
    }

    @Override
    @NotNull
    public String getCocosLuaActivityClassName() {
        return this.delegate.getCocosLuaActivityClassName();
    }

    @Override
    @NotNull
    public CocosManagerHelper getCocosManagerHelper() {
        return this.delegate.getCocosManagerHelper();
    }

    @Override
    @NotNull
    public ICocosNativeHelper getCocosNativeHelper() {
        return this.delegate.getCocosNativeHelper();
    }

    @Override
    @NotNull
    public CocosPageRoute getCocosPageRoute() {
        return this.delegate.getCocosPageRoute();
    }

    @Override
    @NotNull
    public BaseActivityLifecycle getCocosUpActivityLifecycleCallbacks() {
        return this.delegate.getCocosUpActivityLifecycleCallbacks();
    }

    @Override
    @NotNull
    public String getLandscapeCocosLuaActivityClassName() {
        return this.delegate.getLandscapeCocosLuaActivityClassName();
    }

    @Override
    public boolean getShowPointRemainToast() {
        // Read from the delegate on every call; this facade caches nothing, so a value stored
        // through setShowPointRemainToast shows up here.
        return this.delegate.getShowPointRemainToast();
    }

    @Override
    public void initZebraCocos() {
        // Forwarded as is; any one-time guarding against repeated initialisation has to live in
        // the delegate, since this facade keeps no flag.
        this.delegate.initZebraCocos();
    }

    @Override
    public void setShowPointRemainToast() {
        // Takes no argument; the change it makes happens only inside the delegate.
        this.delegate.setShowPointRemainToast();
    }
}
