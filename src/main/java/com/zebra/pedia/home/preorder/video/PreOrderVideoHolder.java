/*
 * Wraps one inflated pre-order video item: a video view, a progress bar and a sound toggle icon.
 * The constructor inflates the layout and wires the icon's click listener with the caller's
 * Boolean callback. bindPlayer then creates a player from the fragment, attaches it to the video
 * view and registers state, event and scheduled-task listeners. State changes drive visibility
 * through onPlayerStateChanged, which on READY also sets the progress bar's range to the clip
 * duration and applies the sound setting. The click handler, the READY step and updateVoiceIcon
 * all read the shared voiceEnabled flag.
 */
package com.zebra.pedia.home.preorder.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.home.databinding.ItemHomePreorderVideoBinding;
import com.vallenix.engine.playerv2.DisplayConfig;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;
import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.ViewUtilsKt2;
import unnamed.ZbPlayerFactory;
import unnamed.VideoPlayer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VoiceClickListener;
import unnamed.PreOrderPlayerListener;
import unnamed.DrawableIds;

@StabilityInferred(parameters = 0)
public final class PreOrderVideoHolder {
    @NotNull
    public final ItemHomePreorderVideoBinding binding;
    public boolean autoPlay;
    /**
     * Stays null until bindPlayer runs; every use in this class checks it for null first.
     */
    @Nullable
    public IZBCommonPlayer player;

    @NotNull
    public final PreOrderProgressView progress;
    @NotNull
    public final ImageView voiceIcon;
    /**
     * Starts true in the constructor, so a freshly prepared player is left unmuted at READY.
     */
    public boolean voiceEnabled;

    /**
     * PLAYCOMPLETE and STOPPED hide the whole item (View.GONE). READY shows it (View.VISIBLE).
     * Other states leave it as it is.
     */
    public static final void onPlayerStateChanged(PreOrderVideoHolder holder, State state) {
        switch(state) {
            case PLAYCOMPLETE:
            case STOPPED: {
                holder.binding.getRoot().setVisibility(View.GONE);
                break;
            }
            case READY: {
                // The clip duration becomes the bar's range, with 0 used when no player is
                // attached.
                holder.progress.setMax(holder.player == null ? 0L : holder.player.getDuration());
                holder.binding.getRoot().setVisibility(View.VISIBLE);
                IZBCommonPlayer player = holder.player;
                if (player != null) {
                    // The sound setting is applied to the prepared player: with the voice off it
                    // plays muted.
                    player.setMuted(!holder.voiceEnabled);
                }

                // Runs the play-state lambda for this holder on the main thread 300 ms after the
                // item is shown.
                ViewUtilsKt2.postDelayedToMain(300L, new PreOrderVideoViewCalculatePlayStateLambda(holder));
                break;
            }
            default: {
                break;
            }
        }
    }

    public PreOrderVideoHolder(@NotNull ViewGroup viewGroup, @NotNull Function1<? super Boolean, Unit> function) {
        // attachToParent is false, so the root is not added to viewGroup here; the caller places
        // it.
        ItemHomePreorderVideoBinding binding = ItemHomePreorderVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        this.binding = binding;
        PreOrderProgressView progressView = binding.videoProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.videoProgress");
        this.progress = progressView;
        ImageView imgVoice = binding.imgVoice;
        Intrinsics.checkNotNullExpressionValue(imgVoice, "binding.imgVoice");
        this.voiceIcon = imgVoice;
        this.voiceEnabled = true;
        this.autoPlay = true;
        // The listener receives both this holder and the caller's callback, which takes a Boolean.
        this.voiceIcon.setOnClickListener(new VoiceClickListener(this, function));
        this.binding.videoView.setResizeMode(3);
    }

    /**
     * Each call builds a fresh player, sets it on the video view and overwrites this.player with
     * it.
     */
    public final void bindPlayer(@NotNull HomePreOrderFragment homePreOrderFragment) {
        VideoPlayer.PlayerFactory builder = MediaPlayerServiceApi.INSTANCE.createZBYLPlayerBuilder();

        // Passes the fragment to the builder's lifecycle configuration before the player is
        // created.
        ZbPlayerFactory.configureAutoLifecycle$default(builder, homePreOrderFragment, true, false, null, 12);

        // Without looping, playback can reach PLAYCOMPLETE, which hides the item in
        // onPlayerStateChanged.
        builder.setLooping(false);

        DisplayConfig displayConfig = new DisplayConfig();
        displayConfig.scaleType = 1;
        displayConfig.renderWithAlpha = false;
        builder.setDisplayConfig(displayConfig);
        Context requireContext = homePreOrderFragment.requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        VideoPlayer player = builder.createPlayer(requireContext);
        this.binding.videoView.setup(player);
        // Stored so that the state callback and updateVoiceIcon can reach it; the null check below
        // guards the listener setup.
        this.player = player;
        if (player != null) {
            // Half a second after creation, the player runs the observer lambda for this holder.
            player.scheduleTask(500L, new PreOrderVideoViewAddPlayerObserverLambda(this));
            // Routes every state change to onPlayerStateChanged, which handles visibility and the
            // READY setup.
            player.addStateObserver(state -> onPlayerStateChanged(this, state));
            player.setEventListener(new PreOrderPlayerListener(this));
        }
    }

    /**
     * The icon and sound follow voiceEnabled: when enabled it shows the close icon and unmutes,
     * otherwise it shows the open icon and mutes.
     */
    public final void updateVoiceIcon() {
        if (this.voiceEnabled) {
            this.voiceIcon.setImageResource(DrawableIds.icon_preorder_voice_close);
            IZBCommonPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.setMuted(false);
            }
        } else {
            this.voiceIcon.setImageResource(DrawableIds.icon_preorder_voice_open);
            IZBCommonPlayer currentPlayer2 = this.player;
            if (currentPlayer2 != null) {
                currentPlayer2.setMuted(true);
            }
        }
    }
}
