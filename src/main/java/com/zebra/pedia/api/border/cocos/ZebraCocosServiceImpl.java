/*
 * Implements the Cocos service behind its ARouter path by handing out helper and plugin objects
 * from the factory methods and answering every other query or command with a neutral value. Each
 * neutral method first asks InvalidCallGuard.isTraceInvalidCallEnabled(). When that is true, it
 * takes the current stack trace from LogUtil and sends it to SlsClog.Companion.logToConan at
 * "/invalidCall" under the key "error". The class keeps no fields, and every factory except
 * getCocosNativeHelper builds a new object per call. Because init is empty and initZebraCocos only
 * reports, no call order is required.
 */
package com.zebra.pedia.api.border.cocos;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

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
import unnamed.CocosPluginStub;
import unnamed.LogUtil;
import unnamed.CocosAudioPluginImpl;
import org.cocos2dx.cpp.util.CocosLifecycleObserver;
import unnamed.CocosLifecycleObserverImpl;
import unnamed.CocosLuaFragmentAbilityImpl;
import unnamed.CocosLuaHelperImpl;
import unnamed.CocosManagerHelper;
import unnamed.CocosManagerHelperImpl;
import unnamed.CocosNativeHelperImpl;
import unnamed.CocosPageRoute;
import unnamed.InvalidCallReporter;
import unnamed.CocosUpActivityLifecycleCallbacksImpl;
import unnamed.InvalidCallGuard;
import unnamed.SensorCocos2dxHelperImpl;
import unnamed.EmptyCocos2dxHelper;

// Stub service: calls that are not supported here are only reported to the log.
@Route(path = "/zebraCocos/ZebraCocosService")
public final class ZebraCocosServiceImpl implements ZebraCocosService {
    /**
     * Builds a new fragment ability on every call, so two callers never share one instance.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public ICocosLuaFragmentAbility createCocosLuaFragmentAbility() {
        return new CocosLuaFragmentAbilityImpl();
    }

    /**
     * Neither the activity nor the flag reaches the helper, so the result is the same whatever is
     * passed.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public ICocosLuaHelper createCocosLuaHelper(@NotNull CocosLuaActivity cocosLuaActivity, boolean flag) {
        return new CocosLuaHelperImpl();
    }

    /**
     * The activity argument is not passed on; a fresh helper is built each time.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public ISensorCocos2dxHelper createSensorCocos2dxHelper(@NotNull SensorCocos2dxActivity sensorCocos2dxActivity) {
        return new SensorCocos2dxHelperImpl();
    }

    /**
     * The activity and the main script name are both dropped, and the returned object is a new
     * EmptyCocos2dxHelper.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public IZebraCocos2dxHelper createZebraCocos2dxHelper(@NotNull ZebraCocos2dxActivity zebraCocos2dxActivity, @NotNull String mainScript) {
        return new EmptyCocos2dxHelper();
    }

    /**
     * The event name and data are not forwarded anywhere, and the result is null on both paths, so
     * callers must accept a null reply.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @Nullable
    public String emitWithLog(@Nullable String cocosDebugEvent, @Nullable String data, boolean flag) {
        // With tracing off the method returns at once, before any stack trace is built.
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return null;
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        // The trace is captured inside this method, at the moment of the call being reported.
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        // A single pair is sent; the "/invalidCall" path and the "error" key are the same in every
        // reporting method of these services, so entries from all of them land together.
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return null;
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public IBaseCocosPlugin getBaseCocosPlugin() {
        // A new plugin object is returned per call.
        return new CocosPluginStub();
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public ICocosPlugin getCocosAudioPlugin() {
        return new CocosAudioPluginImpl();
    }

    /**
     * Both branches return the empty string rather than null, so a caller that builds an activity
     * from this name receives "".
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public String getCocosCameraActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public CocosLifecycleObserver getCocosLifecycleObserver() {
        // A new observer is created per call rather than reusing one.
        return new CocosLifecycleObserverImpl();
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public String getCocosLuaActivityClassName() {
        // Same guard-then-report pattern as the other class-name getters, ending in "".
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public CocosManagerHelper getCocosManagerHelper() {
        return new CocosManagerHelperImpl();
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public ICocosNativeHelper getCocosNativeHelper() {
        // Unlike the other factories, this one returns the shared Holder.INSTANCE, so all callers
        // get the same native helper object.
        CocosNativeHelperImpl nativeHelper = CocosNativeHelperImpl.Holder.INSTANCE;
        // The call is still reported when tracing is on, but the helper is returned either way.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
        return nativeHelper;
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public CocosPageRoute getCocosPageRoute() {
        // The page route handed out is an InvalidCallReporter, built new per call.
        return new InvalidCallReporter();
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public BaseActivityLifecycle getCocosUpActivityLifecycleCallbacks() {
        // Fresh lifecycle-callback object per call.
        return new CocosUpActivityLifecycleCallbacksImpl();
    }

    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    @NotNull
    public String getLandscapeCocosLuaActivityClassName() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return "";
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return "";
    }

    /**
     * Returns false on both paths; because setShowPointRemainToast stores nothing, this getter
     * still returns false after a set.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    public boolean getShowPointRemainToast() {
        if (!InvalidCallGuard.isTraceInvalidCallEnabled()) {
            return false;
        }
        SlsClog.Companion companion = SlsClog.INSTANCE;
        Pair[] pairArr = new Pair[1];
        String stackTrace = LogUtil.getStackTraceString();
        pairArr[0] = new Pair("error", stackTrace);
        SlsClog.Companion.logToConan("/invalidCall", pairArr);
        return false;
    }

    /**
     * Nothing is initialised here; the only effect is the optional report.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    public void initZebraCocos() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * No flag is recorded, which is why the matching getter never changes.
     */
    @Override // com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
    public void setShowPointRemainToast() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * Deliberately empty: the context is ignored and nothing is prepared.
     */
    @Override
    public void init(@Nullable Context context) {
    }
}
