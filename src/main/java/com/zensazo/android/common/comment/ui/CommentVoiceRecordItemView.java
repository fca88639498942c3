/*
 * Shows one recorded comment clip like its base item view, but keeps the resend button and
 * progress indicator hidden whatever callers ask. A click, handled by the inner delegate class,
 * plays the clip through the player's MediaPlayService when the file exists locally, and otherwise
 * asks the VoiceHelper to download it. The playing animation starts in play() and stops when the
 * attached listener reports completion or an error, when playback fails to start, or when a click
 * pauses the clip. Clips are capped at 180000 ms, and their length is shown as minutes and seconds
 * with prime marks.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

import com.zensazo.android.common.media.play.MediaPlayService;
import com.zensazo.android.common.media.ui.VoiceRecordItemView;
import com.zensazo.android.common.media.util.VoiceHelper;

import java.io.File;
import java.io.IOException;

import unnamed.NetworkUtils2;
import unnamed.Logger3;
import unnamed.PlaybackListener;
import unnamed.PlayerControl;
import unnamed.StringUtils;

// A class that shows class "VoiceRecordItemView" without resend button
public class CommentVoiceRecordItemView extends VoiceRecordItemView {
    /**
     * Used only for downloading; without it a click on a missing file does nothing.
     */
    public VoiceHelper voiceHelper;
    /**
     * Typed copy of the delegate that is also given to the base class; clicks do nothing while it
     * is null.
     */
    public CommentAudioRecordItemViewDelegate delegate3;
    public PlaybackListener playbackListener;

    public CommentVoiceRecordItemView(Context context) {
        super(context);
        // Each constructor installs the listener, which play() later attaches to the player.
        this.playbackListener = new VoicePlaybackListener();
    }

    public CommentVoiceRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playbackListener = new VoicePlaybackListener();
    }

    public CommentVoiceRecordItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.playbackListener = new VoicePlaybackListener();
    }

    /** The player's end of playback (finished, paused or failed) stops the playing animation. */
    public class VoicePlaybackListener implements PlaybackListener {
        @Override
        public void onComplete() {
            stopAnimation();
        }

        @Override
        public void onError() {
            stopAnimation();
        }

        @Override
        public void onReady() {
        }
    }

    public void setDelegate(CommentAudioRecordItemViewDelegate delegate) {
        // Stored in both places: the base class gets it as its delegate, and delegate3 gives
        // access to getPlayerControl.
        super.setDelegate(delegate);
        this.delegate3 = delegate;
    }

    public void setVoiceHelper(VoiceHelper helper) {
        this.voiceHelper = helper;
    }

    @Override
    public void setResendVisible(boolean show) {
        // The argument is ignored so the resend button stays hidden; setProgressVisible does the
        // same for the progress indicator.
        super.setResendVisible(false);
    }

    @Override
    public void setProgressVisible(boolean show) {
        super.setProgressVisible(false);
    }

    /**
     * Non-static inner class: each instance acts on its enclosing item view, using that view's url
     * rather than the view passed to the callbacks.
     */
    public abstract class CommentAudioRecordItemViewDelegate implements AudioRecordItemViewDelegate {

        public abstract PlayerControl getPlayerControl();

        @Override
        public void onItemLongClick(VoiceRecordItemView view) {
        }

        @Override
        public void onItemClick(VoiceRecordItemView view) {
            if (CommentVoiceRecordItemView.this.delegate3 != null) {
                // A non-empty url naming an existing file is played; anything else, including a
                // null url, is downloaded.
                boolean fileExists = StringUtils.isNotEmpty(CommentVoiceRecordItemView.this.url) && new File(CommentVoiceRecordItemView.this.url).exists();
                if (fileExists) {
                    play();
                } else {
                    download();
                }
            }
        }

        private void play() {
            MediaController.MediaPlayerControl mediaPlayerControl = CommentVoiceRecordItemView.this.delegate3.getPlayerControl();
            if (mediaPlayerControl != null) {
                boolean startPlay = true;
                String url = CommentVoiceRecordItemView.this.getUrl();
                boolean isPreparedFor = ((MediaPlayService) mediaPlayerControl).isPreparedFor(url);
                // Checked before pausing, because pausing changes isPlaying. Tapping the item
                // whose clip is playing just pauses it, while tapping during another clip pauses
                // that one and starts this one.
                boolean isSamePlayingAudio = isPreparedFor && mediaPlayerControl.isPlaying();
                if (mediaPlayerControl.isPlaying()) {
                    mediaPlayerControl.pause();
                    CommentVoiceRecordItemView.this.stopAnimation();
                }
                if (isSamePlayingAudio) {
                    startPlay = false;
                }
                if (startPlay) {
                    CommentVoiceRecordItemView.this.startAnimation();
                    ((MediaPlayService) mediaPlayerControl).playbackListener = CommentVoiceRecordItemView.this.playbackListener;
                    try {
                        ((MediaPlayService) mediaPlayerControl).playLocalFile(url);
                    } catch (IOException e) {
                        Logger3.logThrowable(CommentVoiceRecordItemView.this, "", e);
                        CommentVoiceRecordItemView.this.stopAnimation();
                    }
                }
            }
        }

        private void download() {
            if (CommentVoiceRecordItemView.this.voiceHelper != null) {
                // The animation is cancelled before the download is requested; this view is passed
                // to downloadVoice along with the url.
                CommentVoiceRecordItemView.this.cancelAnimation();
                CommentVoiceRecordItemView.this.voiceHelper.downloadVoice(CommentVoiceRecordItemView.this.getUrl(), CommentVoiceRecordItemView.this);
            }
        }

        @Override
        public void onResendClick(VoiceRecordItemView view) {
        }
    }

    @Override
    public long getMaxDuration() {
        // 180000 ms is 180 s, the same cap CommentVoicePanel applies to recording.
        return 180000;
    }

    @Override
    public String getDurationDisplay() {
        int sec = NetworkUtils2.toSeconds(this.duration);
        int min = sec / 60;
        sec %= 60;
        // Minutes appear only when non-zero, and seconds are not padded: 65 s gives 1'5" and 42 s
        // gives 42".
        return String.format("%s%d\"", min > 0 ? min + "'" : "", Integer.valueOf(sec));
    }
}
