/*
 * Shows a translucent dialog with a voice panel for recording a comment and playing it back, and
 * reports the outcome through RecordCallback. After the views inflate, it binds the record and
 * play services through one shared connection, wires up a headset receiver and gives the panel a
 * delegate. onResume registers the receiver, and onPause stops the panel's work, pauses playback
 * and unregisters the receiver. onDestroy unbinds the services. The service fields stay null until
 * their binder arrives.
 */
package com.vallenix.android.zebraenglish.web.fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.share.data.ResourceMeta;
import com.vallenix.android.zebraenglish.web.ui.WebCommentVoicePanel;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.media.play.MediaPlayService;
import com.zensazo.android.common.media.record.VoiceRecordService;
import com.zensazo.android.common.media.util.HeadSetReceiver;

import unnamed.BaseDialogFragment;
import unnamed.Logger3;
import unnamed.FillViewClickListener;
import unnamed.LayoutIds;
import unnamed.ReceiverRegistrar;
import unnamed.StyleIds;
import unnamed.AudioRecordPanelDelegate;

public class AudioRecordFragment extends BaseDialogFragment {

    public static final int DEFAULT_ID = 0;

    /**
     * Filled from the view with resource name voice_panel; onPause, onSaveInstanceState and
     * getVoicePanel all assume it is set.
     */
    @ViewId(resName = "voice_panel")
    private WebCommentVoicePanel voicePanel;

    @ViewId(resName = "fill_view")
    private View fillView;

    /**
     * Created in afterViewsInflate, registered in onResume and unregistered in onPause, so its
     * listener is already set before the first registration.
     */
    public HeadSetReceiver headSetReceiver;
    public VoiceRecordService voiceRecordService;
    public MediaPlayService mediaPlayService;

    /**
     * Gets code 0 with no meta when the dialog closes. AudioUploadTask calls it with code 1, the
     * uploaded meta and the recorded time.
     */
    public AudioRecordFragment.RecordCallback recordCallback;

    public interface RecordCallback {
        void onRecorderFinished(int code, ResourceMeta meta, long bytesSize);
    }

    /**
     * One connection serves both bindings, and the binder's type tells which service has
     * connected.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger3.logDebug(this, "on service connected");
            if (service instanceof VoiceRecordService.LocalBinder) {
                voiceRecordService = ((VoiceRecordService.LocalBinder) service).getService();
            } else if (service instanceof MediaPlayService.LocalBinder) {
                mediaPlayService = ((MediaPlayService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public HeadSetReceiver.HeadSetListener headSetListener = new HeadSetReceiver.HeadSetListener() {
        @Override
        public void onStateChanged(int state) {
            // Only state 0 does anything, and only once the play service is bound; all other
            // states are ignored.
            if (state == 0 && mediaPlayService != null) {
                mediaPlayService.pause();
            }
        }
    };

    @Override
    public void afterViewsInflate(Dialog dialog) {
        Intent voiceRecordIntent = new Intent(getActivity(), VoiceRecordService.class);
        // BIND_AUTO_CREATE starts each service if it is not already running, and both bindings use
        // the same connection.
        getYtkActivity().bindService(voiceRecordIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        Intent playServiceIntent = new Intent(getActivity(), MediaPlayService.class);
        getYtkActivity().bindService(playServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        headSetReceiver = new HeadSetReceiver();
        headSetReceiver.listener = headSetListener;

        voicePanel.setDelegate(new AudioRecordPanelDelegate(this));

        setFillClickEnabled(this, true);
    }

    @NonNull
    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleIds.YtkFDialog_Theme_Dialog_Translucent);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(LayoutIds.web_fragment_audio_record, null));
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One unbind call releases the connection object that both bindService calls used.
        getYtkActivity().unbindService(serviceConnection);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback set by the page's showAudioRecord call gets the result.
        RecordCallback callback = recordCallback;
        if (callback != null) {
            // Closing the dialog reports an empty result to the page.
            callback.onRecorderFinished(0, null, 0L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePanel.stopOngoingAction();
        if (mediaPlayService != null) {
            mediaPlayService.pause();
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a pause with no resume before it. The exception is printed and ignored.
        try {
            getYtkActivity().unregisterReceiver(headSetReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        ReceiverRegistrar.register(getYtkActivity(), headSetReceiver, filter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With no bundle there is nowhere to store the panel's state, so nothing is saved.
        if (outState == null) {
            return;
        }
        voicePanel.saveState(outState);
    }

    /**
     * Exposes the private panel to code outside the class, such as AudioUploadTask when it reads
     * the recorded time.
     */
    public static WebCommentVoicePanel getVoicePanel(AudioRecordFragment fragment) {
        return fragment.voicePanel;
    }

    /**
     * Passing false clears the fill view's click listener. Passing true installs a new
     * FillViewClickListener on each call.
     */
    public static void setFillClickEnabled(AudioRecordFragment fragment, boolean enabled) {
        if (!enabled) {
            fragment.fillView.setOnClickListener(null);
        } else {
            fragment.fillView.setOnClickListener(new FillViewClickListener(fragment));
        }
    }

}
