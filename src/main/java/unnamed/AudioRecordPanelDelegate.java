/*
 * Connects a voice comment panel to an audio-record fragment. The panel gets the fragment's media
 * player and voice record service. A sent recording starts an upload task on the shared AsyncTask
 * thread pool. A permission denial triggers a new record-permission check, and the panel switches
 * to recording once permission is granted. The fragment's fill click is enabled only while the
 * panel is in its initial state.
 */
package unnamed;

import android.os.AsyncTask;

import com.vallenix.android.zebraenglish.web.fragment.AudioRecordFragment;
import com.vallenix.android.zebraenglish.web.fragment.AudioUploadTask;
import com.zensazo.android.common.comment.ui.CommentVoicePanel;
import com.zensazo.android.common.media.record.VoiceRecordService;
import com.zebra.service.recognize.RecognizeServiceApi;

public class AudioRecordPanelDelegate implements CommentVoicePanel.CommentAudioPanelDelegate {
    public final AudioRecordFragment fragment;

    public AudioRecordPanelDelegate(AudioRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PlayerControl getMediaPlayer() {
        return this.fragment.mediaPlayService;
    }

    @Override
    public String getBusinessId2() {
        // Always returns an empty string; no second business id is supplied.
        return "";
    }

    @Override
    public VoiceRecordService getRecordService() {
        return this.fragment.voiceRecordService;
    }

    @Override
    public void onSend(String audioPath) {
        AudioRecordFragment audioRecordFragment = this.fragment;
        // Uses the thread pool executor, so several uploads can run at once instead of queueing on
        // AsyncTask's serial executor.
        new AudioUploadTask(audioRecordFragment, audioPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRecordPermissionDenied() {
        AudioRecordFragment audioRecordFragment = this.fragment;
        RecognizeServiceApi.INSTANCE.getAudioPermissionUtils().checkRecordPermissionForJava(audioRecordFragment.getYtkActivity(), new TestRecordCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // The fragment is read through the outer instance when the callback fires.
                    // Only a granted permission moves the panel to RECORDING; a refusal leaves the
                    // state unchanged.
                    AudioRecordFragment.getVoicePanel(AudioRecordPanelDelegate.this.fragment).setRecordState(CommentVoicePanel.RecordState.RECORDING);
                }
            }
        });
    }

    @Override
    public void onStateChanged(CommentVoicePanel.RecordState state) {
        // Fill click is enabled only in INIT; any other state, such as RECORDING, disables it.
        AudioRecordFragment.setFillClickEnabled(this.fragment, state == CommentVoicePanel.RecordState.INIT);
    }
}
