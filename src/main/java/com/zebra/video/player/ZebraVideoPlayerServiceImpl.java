/*
 * An ARouter provider that builds video player feature objects. Each create method returns a new
 * instance on every call, built from the caller's arguments. Some overloads fill in fixed values:
 * subtitles default to text size 1 and a bold typeface, and the quality and language-switch
 * features get false, plus null for the latter. init does no setup, so the features need no prior
 * call to it.
 */
package com.zebra.video.player;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.ui.text.AutoResizeCheckedTextView;
import com.zebra.video.player.api.ZebraVideoPlayerService;
import com.zebra.video.player.features.control.VideoNodeDelegate;
import com.zebra.video.player.features.control.ControlFeature;
import com.zebra.video.player.features.eyeprotect.EyeProtectFeature;
import com.zebra.video.player.features.projection.mirror.MirrorProjectionFeature;
import com.zebra.video.player.features.quality.QualityFeature;
import com.zebra.video.player.features.quality.QualityLanguageFeature;
import com.zebra.video.player.features.speed.ISpeedFeature;
import com.zebra.video.player.features.speed.SpeedFeature;
import com.zebra.video.player.features.subtitle.SubtitleFeature;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import subtitleFile.TimedTextObject;

import unnamed.WaterMarkFeature;
import unnamed.EyeProtectHost;
import kotlin.Unit;
import unnamed.IVideoPlayerBuilder;
import unnamed.VideoPlayerBuilder;
import unnamed.FeaturesManager3;
import unnamed.ILanguageSwitchFeature;
import unnamed.VideoFeatureConfig;
import unnamed.ICdnFeature;
import unnamed.ToggleState;
import unnamed.TypefaceStyleCallback;
import unnamed.LogData;
import unnamed.ProjectionPlayer;
import unnamed.ControlView;
import kotlin.coroutines.Continuation;
import unnamed.TvProjectionFeature;
import kotlin.jvm.functions.Function4;
import unnamed.Refreshable;

/**
 * Registers this implementation with ARouter under this path.
 */
@Route(path = "/zebraVideoPlayer/ZebraVideoPlayerService")
public final class ZebraVideoPlayerServiceImpl implements ZebraVideoPlayerService {

    @NotNull
    @Override
    public ICdnFeature createCdnFeature(boolean disableEncryption, @Nullable List<? extends List<String>> cdnKeyRanges) {
        // A new config object on each call; the list is passed on as given, null included.
        return new VideoFeatureConfig(disableEncryption, cdnKeyRanges);
    }

    @NotNull
    @Override
    public ControlView createControlFeature(boolean hasDownload, boolean isFraction, boolean hasSubtitle, @Nullable VideoNodeDelegate videoNodeDelegate, @Nullable Function4<? super Long, ? super ImageView, ? super TextView, ? super AutoResizeCheckedTextView, Unit> listener) {
        // All five arguments are forwarded unchanged, including a null delegate or listener.
        return new ControlFeature(hasDownload, isFraction, hasSubtitle, videoNodeDelegate, listener);
    }

    @NotNull
    @Override
    public EyeProtectHost createEyeDetectFeature() {
        return new EyeProtectFeature();
    }

    @NotNull
    @Override
    public ILanguageSwitchFeature createLanguageSwitchFeature(int opacity) {
        // Only opacity comes from the caller; the second and third arguments are fixed at false
        // and null.
        return new QualityLanguageFeature(opacity, false, null);
    }

    @NotNull
    @Override
    public ToggleState createMirrorProjectionFeature(boolean isProjectionMode, @Nullable LogData logData) {
        // Forwards the projection flag and log data unchanged; logData may be null.
        return new MirrorProjectionFeature(isProjectionMode, logData);
    }

    @NotNull
    @Override
    public FeaturesManager3 createQualityFeature(int opacity) {
        // The second argument is fixed at false whatever the caller passes.
        return new QualityFeature(opacity, false);
    }

    @NotNull
    @Override
    public ISpeedFeature createSpeedFeature(int opacity, @NotNull ISpeedFeature.SpeedUIConfig speedUIConfig, @Nullable Function1<? super Integer, Unit> listener) {
        // Opacity, UI config and listener go to SpeedFeature unchanged; the listener may be null.
        return new SpeedFeature(opacity, speedUIConfig, listener);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker) {
        // Text size 1 and Typeface.DEFAULT_BOLD fill the arguments this overload does not take.
        return new SubtitleFeature(textInvoker, 1, Typeface.DEFAULT_BOLD);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize) {
        // The caller's size is used, with the typeface still fixed at DEFAULT_BOLD.
        return new SubtitleFeature(textInvoker, textSize, Typeface.DEFAULT_BOLD);
    }

    @NotNull
    @Override
    public TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize, @NotNull Typeface typeface) {
        // The only overload where every SubtitleFeature argument comes from the caller.
        return new SubtitleFeature(textInvoker, textSize, typeface);
    }

    @NotNull
    @Override
    public ProjectionPlayer createTvProjectionFeature(boolean opacity) {
        // The boolean is passed to TvProjectionFeature unchanged.
        return new TvProjectionFeature(opacity);
    }

    @NotNull
    @Override
    public IVideoPlayerBuilder createVideoPlayerBuilder() {
        // Each call gives a fresh builder, so builders are never shared between players.
        return new VideoPlayerBuilder();
    }

    @NotNull
    @Override
    public Refreshable createWaterMarkFeature(boolean isCompose) {
        // Passes the compose flag to WaterMarkFeature unchanged.
        return new WaterMarkFeature(isCompose);
    }

    /**
     * Does nothing and ignores the context, so calling it with null or more than once has no
     * effect.
     */
    @Override
    public void init(@Nullable Context context) {
    }
}
