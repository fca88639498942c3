/*
 * The ARouter IProvider contract for building video player features. Every method is a factory
 * marked @NotNull for its result. ZebraVideoPlayerServiceImpl implements it directly, and
 * ZebraVideoPlayerServiceApi implements it by forwarding each call to whatever implementation it
 * finds. Callers can therefore code against this type without knowing which object serves the
 * calls.
 */
package com.zebra.video.player.api;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;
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
import unnamed.ControlView;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import unnamed.Refreshable;

public interface ZebraVideoPlayerService extends IProvider {

    @NotNull
    ICdnFeature createCdnFeature(boolean disableEncryption, @Nullable List<? extends List<String>> cdnKeyRanges);

    @NotNull
    ControlView createControlFeature(boolean hasDownload, boolean isFraction, boolean hasSubtitle, @Nullable VideoNodeDelegate videoNodeDelegate, @Nullable Function4<? super Long, ? super ImageView, ? super TextView, ? super AutoResizeCheckedTextView, Unit> listener);

    @NotNull
    EyeProtectHost createEyeDetectFeature();

    @NotNull
    ILanguageSwitchFeature createLanguageSwitchFeature(int opacity);

    @NotNull
    ToggleState createMirrorProjectionFeature(boolean isProjectionMode, @Nullable LogData logData);

    @NotNull
    FeaturesManager3 createQualityFeature(int opacity);

    @NotNull
    ISpeedFeature createSpeedFeature(int opacity, @NotNull ISpeedFeature.SpeedUIConfig speedUIConfig, @Nullable Function1<? super Integer, Unit> listener);

    @NotNull
    TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker);

    @NotNull
    TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize);

    @NotNull
    TypefaceStyleCallback createSubtitleFeature(@Nullable Function1<? super Continuation<? super TimedTextObject>, ?> textInvoker, int textSize, @NotNull Typeface typeface);

    @NotNull
    ProjectionPlayer createTvProjectionFeature(boolean opacity);

    @NotNull
    IVideoPlayerBuilder createVideoPlayerBuilder();

    @NotNull
    Refreshable createWaterMarkFeature(boolean isCompose);
}
