/*
 * A singleton facade that finds a ZebraVideoPlayerService implementation once and forwards every
 * call to it. The private constructor runs when INSTANCE is created on first use of the class. It
 * asks RouterUtils for the service first and falls back to ServiceLoaderHelper only when that
 * returns null. The result is stored in one final field shared by all calls. No method adds
 * defaults or checks of its own, so overload defaults and init behaviour come entirely from the
 * delegate.
 */
package com.zebra.video.player.api;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.text.AutoResizeCheckedTextView;
import com.zebra.video.player.features.control.VideoNodeDelegate;
import com.zebra.video.player.features.speed.ISpeedFeature;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import subtitleFile.TimedTextObject;

import unnamed.EyeProtectHost;
import kotlin.Unit;
import unnamed.IVideoPlayerBuilder;
import unnamed.FeaturesManager3;
import unnamed.ILanguageSwitchFeature;
import unnamed.ICdnFeature;
import unnamed.ToggleState;
import unnamed.TypefaceStyleCallback;
import unnamed.LogData;
import unnamed.ProjectionPlayer;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;
import unnamed.ControlView;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import unnamed.Refreshable;

public final class ZebraVideoPlayerServiceApi implements ZebraVideoPlayerService {
    @NotNull
    public static final ZebraVideoPlayerServiceApi INSTANCE = new ZebraVideoPlayerServiceApi();
    /**
     * Set once in the constructor and never replaced, so every call reaches the same
     * implementation.
     */
    private final ZebraVideoPlayerService serviceDelegate;

    private ZebraVideoPlayerServiceApi() {
        // The router lookup is tried first, and its result wins whenever it is non-null.
        Object service = RouterUtils.getService(ZebraVideoPlayerService.class);
        if (service == null) {
            ServiceLoaderHelper serviceLoader = ServiceLoaderHelper.INSTANCE;
            // Only reached when the router gives null.
            service = ServiceLoaderHelper.loadService(ZebraVideoPlayerService.class);
        }
        // The cast assumes the lookup returned an object of the service type.
        this.serviceDelegate = (ZebraVideoPlayerService)service;
    }

    @NotNull
    @Override
    public ICdnFeature createCdnFeature(boolean disableEncryption, @Nullable List<? extends List<String>> cdnKeyRanges) {
        // Pure forwarding, so a null cdnKeyRanges goes through as given.
        return this.serviceDelegate.createCdnFeature(disableEncryption, cdnKeyRanges);
    }

    @NotNull
    @Override
    public ControlView createControlFeature(boolean hasDownload, boolean isFraction, boolean hasSubtitle, @Nullable VideoNodeDelegate videoNodeDelegate, @Nullable Function4<? super Long, ? super ImageView, ? super TextView, ? super AutoResizeCheckedTextView, Unit> listener) {
        // All five arguments pass through untouched.
        return this.serviceDelegate.createControlFeature(hasDownload, isFraction, hasSubtitle, videoNodeDelegate, listener);
    }

    @NotNull
    @Override
    public EyeProtectHost createEyeDetectFeature() {
        return this.serviceDelegate.createEyeDetectFeature();
    }

    @NotNull
    @Override
    public ILanguageSwitchFeature createLanguageSwitchFeature(int opacity) {
        return this.serviceDelegate.createLanguageSwitchFeature(opacity);
    }

    @NotNull
    @Override
    public ToggleState createMirrorProjectionFeature(boolean isProjectionMode, @Nullable LogData logData) {
        return this.serviceDelegate.createMirrorProjectionFeature(isProjectionMode, logData);
    }

    @NotNull
    @Override
    public FeaturesManager3 createQualityFeature(int opacity) {
        return this.serviceDelegate.createQualityFeature(opacity);
    }

    @NotNull
    @Override
    public ISpeedFeature createSpeedFeature(int opacity, @NotNull ISpeedFeature.SpeedUIConfig speedUIConfig, @Nullable Function1<? super Integer, Unit> listener) {
        return this.serviceDelegate.createSpeedFeature(opacity, speedUIConfig, listener);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker) {
        // Forwarded without filling in size or typeface; the delegate picks them.
        return this.serviceDelegate.createSubtitleFeature(textInvoker);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize) {
        // The typeface is still left to the delegate.
        return this.serviceDelegate.createSubtitleFeature(textInvoker, textSize);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize, @NotNull Typeface typeface) {
        // The only subtitle overload where the caller decides every value.
        return this.serviceDelegate.createSubtitleFeature(textInvoker, textSize, typeface);
    }

    @NotNull
    @Override
    public ProjectionPlayer createTvProjectionFeature(boolean opacity) {
        return this.serviceDelegate.createTvProjectionFeature(opacity);
    }

    @NotNull
    @Override
    public IVideoPlayerBuilder createVideoPlayerBuilder() {
        // Whether this is a new builder each time depends on the delegate;
        // ZebraVideoPlayerServiceImpl makes one per call.
        return this.serviceDelegate.createVideoPlayerBuilder();
    }

    @NotNull
    @Override
    public Refreshable createWaterMarkFeature(boolean isCompose) {
        return this.serviceDelegate.createWaterMarkFeature(isCompose);
    }

    @Override
    public void init(Context context) {
        // Forwards init and its context to the delegate, whose own init decides what happens.
        this.serviceDelegate.init(context);
    }
}
