/*
 * Drives CommentVoicePanel into RECORDING, presses its negative button, and checks that the panel
 * returns to INIT with its seconds at zero and the recorder's MediaRecorder cleared. The delegate
 * hands the panel a real MediaPlayService and VoiceRecordService. The recorder is kept in a local
 * variable so the test can read its field afterwards. Robolectric advances the main looper's clock
 * between steps so that delayed tasks posted by the panel get their chance to run.
 */
package com.zensazo.android.common.comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import java.util.concurrent.TimeUnit;

import com.zensazo.android.common.media.play.MediaPlayService;
import com.zensazo.android.common.media.record.VoiceRecordService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContextProvider;
import unnamed.PlayerControl;
import unnamed.ResourceIds5;

/**
 * The voice comment panel: cancel while recording.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentVoicePanelTest {

    @Before
    public void setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cancelWhileRecordingStaysAtTheRecordButton() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CommentVoicePanel panel = new CommentVoicePanel(RuntimeEnvironment.getApplication());
        final MediaPlayService player = new MediaPlayService();
        final VoiceRecordService recorder = new VoiceRecordService();
        // Only getMediaPlayer, getRecordService and the business id return anything; every
        // callback is empty. The test therefore observes the outcome only through the panel's own
        // state and the recorder.
        panel.setDelegate(new CommentVoicePanel.CommentAudioPanelDelegate() {
            @Override
            public PlayerControl getMediaPlayer() {
                return player;
            }

            @Override
            public String getBusinessId2() {
                return "42";
            }

            @Override
            public void onSend(String str) {
            }

            @Override
            public void onRecordPermissionDenied() {
            }

            @Override
            public void onStateChanged(CommentVoicePanel.RecordState state) {
            }

            @Override
            public VoiceRecordService getRecordService() {
                return recorder;
            }

            @Override
            public void onCancel() {
            }
        });
        // The state is set directly rather than through a button press. Three seconds of
        // main-looper time then pass so the recording's timer can tick.
        panel.setRecordState(CommentVoicePanel.RecordState.RECORDING);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // btn_negative is the panel's cancel button.
        panel.findViewById(ResourceIds5.btn_negative).performClick();
        // Five more seconds pass: any timer still posted would fire within them and move the state
        // on.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // the recording's timer is gone with it: nothing moves the panel on to a recorded state
        assertEquals(CommentVoicePanel.RecordState.INIT, panel.recordState);
        // The seconds counted while recording are reset by the cancel, not kept.
        assertEquals(0, panel.getTimeInSecond());
        // After the cancel, the recorder service holds no MediaRecorder.
        assertNull(recorder.mediaRecorder);
    }
}
