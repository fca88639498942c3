/*
 * Drives a comment voice panel through the RecordState cycle. Tapping start records from the
 * microphone into a local file, and the play/stop button first finishes the recording and then
 * switches playback on and off. Cancel resets the panel and deletes the file, while send passes
 * its path to the delegate. Every transition goes through applyRecordState, which updates the
 * views and starts or removes work on the one Handler before storing the new state and telling the
 * delegate. Three Handler runnables do the timed work: a one-second timer capped at 180, a 50 ms
 * amplitude sampler feeding both amplitude views, and a 100 ms playback clock driving the arc.
 * setupLayout must run before any state change because it injects the views and creates the
 * Handler.
 */
package com.zensazo.android.common.comment.ui;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.media.play.MediaPlayService;
import com.zensazo.android.common.media.record.VoiceRecordService;
import com.zensazo.android.common.ui.progress.ArcProgressView;

import java.io.File;
import java.io.IOException;

import unnamed.ArcProgressPaint3;
import unnamed.ArcProgressPaint2;
import unnamed.ColorResourceIds;
import unnamed.DeviceUtils;
import unnamed.DrawableIds6;
import unnamed.DispatcherHolder;
import unnamed.LayoutResourceIds;
import unnamed.Logger3;
import unnamed.PermissionHelper;
import unnamed.PlayerControl;
import unnamed.ResourceIds5;
import unnamed.StringResourceIds;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class CommentVoicePanel extends YtkLinearLayout implements View.OnClickListener {
    /**
     * Local recording path used whenever uploadedAudioUrl is null; it is built once, in the static
     * block.
     */
    public static final String defaultAudioUrl;
    /**
     * Created in setupLayout; every runnable below is posted to and removed from this one Handler,
     * so they all run on the thread that created it.
     */
    public Handler handler;
    /**
     * Null until setupLayout applies INIT; afterwards it is written only at the end of
     * applyRecordState, when a change took effect.
     */
    public RecordState recordState;
    public CommentAudioPanelDelegate delegate;
    @ViewId(resName = "action_container")
    private ViewGroup actionContainer;
    @ViewId(resName = "left_amplitude")
    private CommentAmplitudeView leftAmplitudeView;
    @ViewId(resName = "audio_progress")
    private ArcProgressView audioProgressView;
    @ViewId(resName = "btn_negative")
    private TextView cancelView;
    @ViewId(resName = "play_stop")
    private CheckedTextView playStopView;
    @ViewId(resName = "record_container")
    private RelativeLayout recordContainer;
    @ViewId(resName = "right_amplitude")
    private CommentAmplitudeView rightAmplitudeView;
    @ViewId(resName = "btn_positive")
    private TextView sendView;
    @ViewId(resName = "start_record")
    private ImageView startRecordView;
    @ViewId(resName = "tip")
    private TextView tipTextView;
    /**
     * When non-null, this replaces defaultAudioUrl as the file that is recorded to, played,
     * deleted and sent; INIT sets it back to null.
     */
    public String uploadedAudioUrl;
    /**
     * Counted up by timerRunnable during the current recording and copied into
     * recordedTimeInSecond on RECORDED.
     */
    public int timeInSecond;
    public int recordedTimeInSecond;
    /**
     * Playback position in milliseconds, reset to 0 on PLAY and advanced by 100 per tick of
     * playProgressRunnable.
     */
    public float mPlayProgress;
    /**
     * Posted 200 ms after entering RECORDING. It starts the timer and amplitude loops first, so
     * they run even without a delegate; the recorder is only set up when a delegate exists.
     */
    public Runnable startRecordRunnable = new Runnable() {
        @Override
        public void run() {
            CommentVoicePanel.this.handler.post(CommentVoicePanel.this.timerRunnable);
            CommentVoicePanel.this.handler.post(CommentVoicePanel.this.amplitudeRunnable);
            if (CommentVoicePanel.this.delegate != null) {
                PlayerControl playerControl = CommentVoicePanel.this.delegate.getMediaPlayer();
                // Any playback is paused before the microphone is opened.
                playerControl.pause();
                VoiceRecordService recordService = CommentVoicePanel.this.delegate.getRecordService();
                String audioUrl = CommentVoicePanel.readAudioUrl(CommentVoicePanel.this);
                // A fresh MediaRecorder is built for each take: mono AAC at 8000 Hz and 12000
                // bit/s in an MPEG-4 file. MediaRecorder needs the source set before the output
                // format, and the format before the output file and encoder.
                recordService.mediaRecorder = new MediaRecorder();
                recordService.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recordService.mediaRecorder.setAudioChannels(1);
                recordService.mediaRecorder.setAudioEncodingBitRate(12000);
                recordService.mediaRecorder.setAudioSamplingRate(8000);
                recordService.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recordService.mediaRecorder.setOutputFile(audioUrl);
                recordService.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                try {
                    // Any old file at the same path is deleted and an empty one created before
                    // prepare, so each take starts from an empty file.
                    if (StringUtils.isNotEmpty(audioUrl)) {
                        Logger3.deletePath(audioUrl);
                        Logger3.createFile(new File(audioUrl));
                    }
                    recordService.mediaRecorder.prepare();
                    recordService.mediaRecorder.start();
                    // isRecording becomes true only after start() returns. On IOException it stays
                    // false, so the amplitude loop reads 0 and RECORDED skips stop().
                    recordService.isRecording = true;
                    System.currentTimeMillis();
                } catch (IOException e) {
                    Logger3.logError(recordService, "start recording failed");
                }
            }
        }
    };
    /**
     * Reschedules itself every 50 ms only while the state is RECORDING, so the first change away
     * from RECORDING ends the loop.
     */
    public Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            if (CommentVoicePanel.this.recordState == RecordState.RECORDING) {
                VoiceRecordService recordService = CommentVoicePanel.this.delegate.getRecordService();
                MediaRecorder recorder = recordService.mediaRecorder;
                // Reads the recorder's peak amplitude since the previous call, or 0 when no
                // recorder is running.
                int amplitude = recorder != null && recordService.isRecording ? recorder.getMaxAmplitude() : 0;
                CommentAmplitudeView leftAmplitudes = CommentVoicePanel.getLeftAmplitudeView(CommentVoicePanel.this);
                // Offering one sample and polling one keeps each queue at a constant length, so
                // the views show a sliding window of the latest samples; both views get the same
                // value.
                leftAmplitudes.amplitudes.offer(amplitude);
                leftAmplitudes.amplitudes.poll();
                leftAmplitudes.invalidate();
                CommentAmplitudeView rightAmplitudes = CommentVoicePanel.getRightAmplitudeView(CommentVoicePanel.this);
                rightAmplitudes.amplitudes.offer(amplitude);
                rightAmplitudes.amplitudes.poll();
                rightAmplitudes.invalidate();
                CommentVoicePanel.this.handler.postDelayed(this, 50);
            }
        }
    };
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // While recording the cap is 180. The first run happens as soon as recording starts
            // and shows 0:01, and the run that finds timeInSecond at 180 switches to RECORDED
            // instead of counting.
            if (CommentVoicePanel.this.timeInSecond == CommentVoicePanel.getMaxTimeOf(CommentVoicePanel.this)) {
                // applyRecordState is called directly here, bypassing setRecordState's same-state
                // check, so this guard supplies that check.
                if (CommentVoicePanel.this.recordState != RecordState.RECORDED) {
                    CommentVoicePanel.this.applyRecordState(RecordState.RECORDED);
                    return;
                }
                return;
            }
            CommentVoicePanel.updateTimeText(CommentVoicePanel.this, ++CommentVoicePanel.this.timeInSecond);
            CommentVoicePanel.this.handler.postDelayed(this, 1000);
        }
    };
    public Runnable playProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // During PLAY the cap is the recorded length in milliseconds. With 5 recorded seconds
            // it is 5000: the 50th tick reaches it, and the next tick switches to STOP.
            if (CommentVoicePanel.this.mPlayProgress >= CommentVoicePanel.getMaxTimeOf(CommentVoicePanel.this)) {
                if (CommentVoicePanel.this.recordState != RecordState.STOP) {
                    CommentVoicePanel.this.applyRecordState(RecordState.STOP);
                    return;
                }
                return;
            }
            CommentVoicePanel.this.mPlayProgress = CommentVoicePanel.this.mPlayProgress + 100;
            // The shown time is the position truncated to whole seconds, e.g. 2300 ms shows 0:02.
            CommentVoicePanel.updateTimeText(CommentVoicePanel.this, (int) (CommentVoicePanel.this.mPlayProgress / 1000.0f));
            CommentVoicePanel.getAudioProgressView(CommentVoicePanel.this).setData(CommentVoicePanel.this.mPlayProgress, CommentVoicePanel.getMaxTimeOf(CommentVoicePanel.this));
            CommentVoicePanel.this.handler.postDelayed(this, 100);
        }
    };

    static {
        // recordFilePath is a static field of VoiceRecordService, shared with it. Only when empty
        // is it set here, to the audio folder under the device store dir.
        if (StringUtils.isEmpty(VoiceRecordService.recordFilePath)) {
            VoiceRecordService.recordFilePath = DeviceUtils.getStoreDir().getAbsolutePath() + "/audio/";
        }
        // The file name is the identity hash code of this Class object, so it stays fixed for the
        // life of the process.
        defaultAudioUrl = new StringBuilder().append(VoiceRecordService.recordFilePath).append(CommentVoicePanel.class.hashCode()).toString();
    }

    /**
     * Singleton event logger; each click handler logs its action under getFrogPage and the
     * delegate's business id.
     */
    private DispatcherHolder getFrogStore() {
        return DispatcherHolder.getInstance();
    }

    // While recording the limit is in seconds; during playback it is the recorded length in milliseconds
    private int getMaxTimeInSecond() {
        return this.recordState == RecordState.RECORDING ? 180 : (int) (this.recordedTimeInSecond * 1000L);
    }

    /**
     * Static pass-throughs like this one let the anonymous runnables reach private members.
     */
    public static int getMaxTimeOf(CommentVoicePanel panel) {
        return panel.getMaxTimeInSecond();
    }

    private String getFrogPage() {
        return "Comments/Audio";
    }

    private String getBusinessId() {
        // Returns an empty string when no delegate is set, so event logging still gets a value
        // before setDelegate.
        return this.delegate != null ? this.delegate.getBusinessId2() : "";
    }

    public static ArcProgressView getAudioProgressView(CommentVoicePanel panel) {
        return panel.audioProgressView;
    }

    private String getAudioUrl() {
        return this.uploadedAudioUrl == null ? defaultAudioUrl : this.uploadedAudioUrl;
    }

    public static CommentAmplitudeView getLeftAmplitudeView(CommentVoicePanel panel) {
        return panel.leftAmplitudeView;
    }

    private void setTimeText(int seconds) {
        // Formats as minutes and zero-padded seconds, e.g. 75 gives 1:15 and 5 gives 0:05.
        this.tipTextView.setText(String.format("%d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)));
    }

    public static CommentAmplitudeView getRightAmplitudeView(CommentVoicePanel panel) {
        return panel.rightAmplitudeView;
    }

    public static String readAudioUrl(CommentVoicePanel panel) {
        return panel.getAudioUrl();
    }

    public static void updateTimeText(CommentVoicePanel panel, int seconds) {
        panel.setTimeText(seconds);
    }

    public CommentVoicePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentVoicePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentVoicePanel(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflation must come before Injector.inject, which fills the @ViewId fields from the
        // inflated views; every listener and setting below depends on them.
        inflater.inflate(LayoutResourceIds.ytkcomment_view_voice_panel, this);
        Injector.inject(this, this);
        setOrientation(LinearLayout.VERTICAL);
        this.startRecordView.setOnClickListener(this);
        this.playStopView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.sendView.setOnClickListener(this);
        // Configures the arc through its fields. The 1.5 dp width in pixels goes into
        // highlightColorAttr and shadowColorAttr, which then set the stroke width of both paints.
        // Start and end colour are the same, so the arc is drawn in one colour.
        ArcProgressView arcProgressView = this.audioProgressView;
        int bgNormal = ColorResourceIds.ytkcomment_bg_106;
        int startColor = ColorResourceIds.ytkcomment_bg_107;
        int strokeDp = ViewUtils2.dpToPx(1.5f);
        arcProgressView.backgroundColorAttr = bgNormal;
        arcProgressView.startColorAttr = startColor;
        arcProgressView.endColorAttr = startColor;
        arcProgressView.highlightColorAttr = strokeDp;
        arcProgressView.shadowColorAttr = strokeDp;
        arcProgressView.backPaint = new ArcProgressPaint3(arcProgressView);
        arcProgressView.backPaint.setStrokeWidth(arcProgressView.highlightColorAttr);
        arcProgressView.progressPaint = new ArcProgressPaint2(arcProgressView);
        arcProgressView.progressPaint.setStrokeWidth(arcProgressView.shadowColorAttr);
        // Insetting by half the stroke width keeps the stroke, which is drawn centred on the arc
        // path, inside the view bounds.
        arcProgressView.arcInset = ((float) arcProgressView.highlightColorAttr) / 2.0f;
        arcProgressView.progress = 20.0f;
        // In Android's arc convention 0 degrees is at three o'clock and angles grow clockwise, so
        // 270 starts the arc at the top.
        arcProgressView.startAngle = 270;
        arcProgressView.minProgress = 0.0f;
        arcProgressView.clockwise = true;
        // The initial range of 0 to 180 matches the recording cap.
        this.audioProgressView.setData(0.0f, 180.0f);
        this.cancelView.setText(StringResourceIds.ytkcomment_cancel);
        this.sendView.setText(StringResourceIds.ytkcomment_send);
        // Created before the INIT transition; the runnables posted later use this Handler.
        this.handler = new Handler();
        // recordState is still null at this point, so INIT is always applied here.
        setRecordState(RecordState.INIT);
    }

    @Override
    public void applyTheme() {
        // Re-applies every themed colour and drawable, including the two dividers, which are
        // looked up by id rather than injected.
        getThemePlugin().applyBackgroundColor(this, ColorResourceIds.ytkcomment_bg_108);
        getThemePlugin().setImageResource(getContext(), this.startRecordView, DrawableIds6.ytkcomment_icon_record);
        getThemePlugin().applyTextColor(this.tipTextView, ColorResourceIds.ytkcomment_text_109);
        getThemePlugin().applyBackgroundDrawable(this.playStopView, DrawableIds6.ytkcomment_selector_icon_play_stop);
        getThemePlugin().applyTextColor(this.cancelView, ColorResourceIds.ytkui_selector_text_common_dialog_btn);
        getThemePlugin().applyTextColor(this.sendView, ColorResourceIds.ytkui_selector_text_common_dialog_btn);
        getThemePlugin().applyBackgroundDrawable(this.cancelView, DrawableIds6.ytkui_selector_common_dialog_btn_no_radius);
        getThemePlugin().applyBackgroundDrawable(this.sendView, DrawableIds6.ytkui_selector_common_dialog_btn_no_radius);
        getThemePlugin().applyBackgroundColor(findViewById(ResourceIds5.divider_top), ColorResourceIds.ytkcomment_bg_109);
        getThemePlugin().applyBackgroundColor(findViewById(ResourceIds5.divider_middle), ColorResourceIds.ytkcomment_bg_109);
    }

    public long getRecordedTimeInMs() {
        // Widens to long before multiplying, so the product cannot overflow int.
        return ((long) this.recordedTimeInSecond) * 1000;
    }

    public int getTimeInSecond() {
        return this.timeInSecond;
    }

    /**
     * Only the two active states are ended: a recording is finished and playback is paused. Any
     * other state is left as it is.
     */
    public void stopOngoingAction() {
        if (this.recordState == RecordState.RECORDING) {
            setRecordState(RecordState.RECORDED);
        } else if (this.recordState == RecordState.PLAY) {
            setRecordState(RecordState.STOP);
        }
    }

    /**
     * Going through STOP before INIT pauses the player and removes the progress callback; if the
     * state is already STOP, setRecordState skips that step.
     */
    public final void resetPanel() {
        stopOngoingAction();
        setRecordState(RecordState.STOP);
        setRecordState(RecordState.INIT);
        // INIT has already cleared uploadedAudioUrl, so this deletes the default local recording
        // path.
        Logger3.deletePath(getAudioUrl());
        if (this.delegate != null) {
            this.delegate.onCancel();
        }
    }

    public void saveState(Bundle outState) {
        // The enum is stored by ordinal, so reordering RecordState would change what a saved value
        // means.
        outState.putInt("arg_record_state_ordinal", this.recordState.ordinal());
        outState.putInt("arg_record_time", this.recordedTimeInSecond);
        outState.putString("arg_audio_url", this.uploadedAudioUrl);
    }

    /**
     * Reads no Bundle; it acts on whatever recordState holds when called. Any non-INIT state is
     * shown as a finished recording ready to play, unless storage is not mounted, in which case
     * the panel falls back to INIT.
     */
    public void restoreState() {
        if (this.recordState != RecordState.INIT) {
            if (DeviceUtils.isExternalStorageMounted()) {
                this.startRecordView.setVisibility(View.GONE);
                this.recordContainer.setVisibility(View.VISIBLE);
                this.actionContainer.setVisibility(View.VISIBLE);
                // applyRecordState applies STOP even when the state already is STOP;
                // setChecked(true) then fixes the button whatever that toggle left.
                applyRecordState(RecordState.STOP);
                this.playStopView.setChecked(true);
                return;
            }
            setRecordState(RecordState.INIT);
        }
    }

    public final void setRecordState(RecordState state) {
        // Requests for the current state are ignored, so repeated clicks don't toggle playStopView
        // twice or restart work.
        if (this.recordState != state) {
            applyRecordState(state);
        }
    }

    /**
     * Views and side effects are applied first; recordState is stored and the delegate notified
     * only afterwards, so inside each branch recordState still holds the previous state.
     */
    public final void applyRecordState(RecordState state) {
        // Stays true except when storage is missing for RECORDING or the state matches no branch,
        // such as null. In those cases neither the state nor the delegate is updated.
        boolean stateChanged = true;
        if (state == RecordState.INIT) {
            setAmplitudeVisible(false);
            this.startRecordView.setVisibility(View.VISIBLE);
            this.recordContainer.setVisibility(View.GONE);
            this.uploadedAudioUrl = null;
            this.timeInSecond = 0;
            this.tipTextView.setText("点击录音");
            this.playStopView.setChecked(false);
            this.actionContainer.setVisibility(View.INVISIBLE);
        } else if (state == RecordState.RECORDING) {
            setAmplitudeVisible(true);
            if (DeviceUtils.isExternalStorageMounted()) {
                this.startRecordView.setVisibility(View.GONE);
                this.recordContainer.setVisibility(View.VISIBLE);
                setTimeText(0);
                // Recording starts 200 ms later in startRecordRunnable; RECORDED removes that
                // callback, so finishing within the delay never opens the recorder.
                this.handler.postDelayed(this.startRecordRunnable, 200);
            } else {
                stateChanged = false;
                Logger3.showToastWithDuration("存储空间不足", 1500);
            }
        } else if (state == RecordState.RECORDED) {
            // Removing all three callbacks ends the timer and amplitude loops before the recorder
            // is stopped.
            this.handler.removeCallbacks(this.startRecordRunnable);
            this.handler.removeCallbacks(this.timerRunnable);
            this.handler.removeCallbacks(this.amplitudeRunnable);
            if (this.delegate != null) {
                VoiceRecordService recordService = this.delegate.getRecordService();
                try {
                    MediaRecorder recorder = recordService.mediaRecorder;
                    if (recorder != null && recordService.isRecording) {
                        // MediaRecorder.stop() can throw when almost no data was captured. The
                        // exception is logged, and the finally block still releases the recorder.
                        recorder.stop();
                        System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    Logger3.logThrowable(recordService, "", e);
                } finally {
                    // The recorder is released and nulled whether or not stop succeeded, so the
                    // next take builds a fresh one and the amplitude loop sees none.
                    if (recordService.mediaRecorder != null) {
                        recordService.mediaRecorder.release();
                        recordService.mediaRecorder = null;
                    }
                    recordService.isRecording = false;
                }
            }
            // playStopView is toggled rather than set: INIT leaves it unchecked, RECORDED checks
            // it, and PLAY and STOP then flip it back and forth.
            this.playStopView.toggle();
            // The recorded length is whatever the timer reached, in whole seconds.
            this.recordedTimeInSecond = this.timeInSecond;
            // recordState is still RECORDING here, so the arc is reset to 0 of 180.
            this.audioProgressView.setData(0.0f, getMaxTimeInSecond());
            this.actionContainer.setVisibility(View.VISIBLE);
            this.leftAmplitudeView.shiftAmplitudes();
            this.rightAmplitudeView.shiftAmplitudes();
        } else if (state == RecordState.PLAY) {
            setTimeText(0);
            // The playback clock and the shown time restart from zero on every PLAY.
            this.mPlayProgress = 0.0f;
            this.playStopView.toggle();
            if (this.delegate != null) {
                try {
                    ((MediaPlayService) this.delegate.getMediaPlayer()).playLocalFile(getAudioUrl());
                } catch (IOException e) {
                    Logger3.logThrowable(this, "", e);
                }
            }
            // The progress clock is posted even when there is no delegate or playLocalFile throws;
            // it ends by itself once the recorded length is reached.
            this.handler.post(this.playProgressRunnable);
        } else if (state == RecordState.STOP) {
            if (this.delegate != null) {
                this.delegate.getMediaPlayer().pause();
            }
            this.handler.removeCallbacks(this.playProgressRunnable);
            // Shows the full recorded length. The arc reset below uses the previous state's cap,
            // which is the recorded length in milliseconds when coming from PLAY.
            setTimeText(this.recordedTimeInSecond);
            this.playStopView.toggle();
            this.audioProgressView.setData(0.0f, getMaxTimeInSecond());
        } else {
            stateChanged = false;
        }
        if (stateChanged) {
            this.recordState = state;
            if (this.delegate != null) {
                this.delegate.onStateChanged(state);
            }
        }
    }

    public final void setAmplitudeVisible(boolean visible) {
        this.leftAmplitudeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        this.rightAmplitudeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds5.start_record) {
            // Without the RECORD_AUDIO permission the delegate is told instead of recording
            // starting; the record event is logged in both cases.
            if (PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                setRecordState(RecordState.RECORDING);
            } else {
                this.delegate.onRecordPermissionDenied();
            }
            getFrogStore().logEvent(getBusinessId(), getFrogPage(), "record");
        } else if (v.getId() == ResourceIds5.play_stop) {
            // One button acts by state: it finishes a recording, then alternates between PLAY and
            // STOP; in INIT it does nothing.
            if (this.recordState == RecordState.RECORDING) {
                setRecordState(RecordState.RECORDED);
                getFrogStore().logEvent(getBusinessId(), getFrogPage(), "finish");
            } else if (this.recordState == RecordState.RECORDED) {
                setRecordState(RecordState.PLAY);
                getFrogStore().logEvent(getBusinessId(), getFrogPage(), "play");
            } else if (this.recordState == RecordState.PLAY) {
                setRecordState(RecordState.STOP);
            } else if (this.recordState == RecordState.STOP) {
                setRecordState(RecordState.PLAY);
                getFrogStore().logEvent(getBusinessId(), getFrogPage(), "play");
            }
        } else if (v.getId() == ResourceIds5.btn_negative) {
            resetPanel();
            getFrogStore().logEvent(getBusinessId(), getFrogPage(), "cancel");
        } else if (v.getId() == ResourceIds5.btn_positive) {
            // Send is disabled, playback stopped and the path handed over; within this class only
            // setSendEnable turns send back on.
            setSendEnable(false);
            setRecordState(RecordState.STOP);
            if (this.delegate != null) {
                this.delegate.onSend(getAudioUrl());
            }
            getFrogStore().logEvent(getBusinessId(), getFrogPage(), "send");
        }
    }

    public void setDelegate(CommentAudioPanelDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSendEnable(boolean enabled) {
        this.sendView.setEnabled(enabled);
    }

    /**
     * Overrides the path used to record, play, delete and send, until the next INIT clears it.
     */
    public void setUploadedAudioUrl(String key) {
        this.uploadedAudioUrl = key;
    }

    /**
     * Normal order is INIT, RECORDING, RECORDED, then PLAY and STOP in turn; cancel returns the
     * panel to INIT from any of them.
     */
    public enum RecordState {
        INIT,
        RECORDING,
        RECORDED,
        PLAY,
        STOP
    }

    /**
     * Supplies the recorder holder and the player. PLAY casts getMediaPlayer's result to
     * MediaPlayService, and onStateChanged fires after each transition that took effect.
     */
    public interface CommentAudioPanelDelegate {
        PlayerControl getMediaPlayer();

        String getBusinessId2();

        void onSend(String audioUrl);

        void onRecordPermissionDenied();

        void onStateChanged(RecordState state);

        VoiceRecordService getRecordService();

        void onCancel();
    }
}
