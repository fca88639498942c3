/*
 * Shows the error dialog for a failed or blocked replay-info load, and turns the user's choice
 * into either finishing the hosting activity or asking the presenter to load again. The activity
 * is held weakly, so each action re-reads it and does nothing once it is gone. errorDialog tracks
 * one dialog, and a new report dismisses the one on screen before it builds the next.
 */
package com.vallenix.zebra.live.module.replayloadepisode;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.helper.DialogHelper;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import unnamed.StringResources11;
import kotlin.Unit;

public class EpisodeReplayInfoModuleView implements EpisodeReplayInfoContract.IView {


    /**
     * Weak so this view does not keep the activity alive; get() returns null once the activity has
     * been collected.
     */
    private WeakReference<Activity> activityReference;
    /**
     * The last dialog built, kept only so that the next report can dismiss it if it is still
     * showing.
     */
    private Dialog errorDialog;
    /**
     * Target of the retry button; reload tolerates null here and then does nothing.
     */
    private EpisodeReplayInfoContract.IPresenter presenter;

    public EpisodeReplayInfoModuleView(Activity activity, EpisodeReplayInfoContract.IPresenter presenter) {
        activityReference = new WeakReference<>(activity);
        this.presenter = presenter;
    }

    /**
     * Used by each exit button; does nothing if the activity is already gone.
     */
    private void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Null when no reference was set or the activity has been collected.
     */
    private Activity getActivity() {
        return activityReference != null ? activityReference.get() : null;
    }

    /**
     * Starts a fresh load through the presenter, which can call showReplayInfoNotReadyDialog again
     * if that load fails too.
     */
    private void reload() {
        if (presenter != null) {
            presenter.loadEpisodeReplayInfo();
        }
    }

    @Override
    public void showReplayInfoNotReadyDialog(LiveAndroid.ErrorType errorType) {
        // Skipped entirely when the activity is gone or finishing, so no dialog is built for a
        // window that is going away.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The previous dialog is dismissed first, so a second failure does not stack two
            // dialogs.
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
            // FeatureSet and fullDiskError each get a single button that closes the dialog and
            // finishes the activity, with no retry.
            if (errorType == LiveAndroid.ErrorType.FeatureSet) {
                errorDialog = DialogHelper.createConfirmDialogBuilder(getActivity())
                    .setTitle(StringResources11.getString(R.string.conanlive_current_version_too_low_alert))
                    .setPositiveAction(new Function1<DialogInterface, Unit>() {
                                           @Override
                                           public Unit invoke(DialogInterface dialogInterface) {
                                               dialogInterface.dismiss();
                                               finish();
                                               return Unit.INSTANCE;
                                           }
                                       },
                        StringResources11.getString(R.string.conanlive_i_know))
                    .build();
                errorDialog.show();
            } else if (errorType == LiveAndroid.ErrorType.fullDiskError) {
                errorDialog = DialogHelper.createConfirmDialogBuilder(getActivity())
                    .setTitle(StringResources11.getString(R.string.conanlive_insufficient_storage_space))
                    .setPositiveAction(new Function1<DialogInterface, Unit>() {
                                           @Override
                                           public Unit invoke(DialogInterface dialogInterface) {
                                               dialogInterface.dismiss();
                                               finish();
                                               return Unit.INSTANCE;
                                           }
                                       },
                        StringResources11.getString(R.string.conanlive_exit))
                    .build();
                errorDialog.show();
            } else {
                // Any other type, including unknown and null, gets two buttons: the positive one
                // closes the dialog and reloads, and the negative one finishes the activity.
                errorDialog = DialogHelper.createConfirmDialogBuilder(getActivity())
                    .setTitle(StringResources11.getString(R.string.conanlive_replay_fetch_failed))
                    .setPositiveAction(new Function1<DialogInterface, Unit>() {
                                           @Override
                                           public Unit invoke(DialogInterface dialogInterface) {
                                               dialogInterface.dismiss();
                                               reload();
                                               return Unit.INSTANCE;
                                           }
                                       },
                        StringResources11.getString(R.string.conanlive_fetch_again))
                    .setNegativeAction(new Function1<DialogInterface, Unit>() {
                                           @Override
                                           public Unit invoke(DialogInterface dialogInterface) {
                                               dialogInterface.dismiss();
                                               finish();
                                               return Unit.INSTANCE;
                                           }
                                       },
                        StringResources11.getString(R.string.conanlive_exit))
                    .build();
                errorDialog.show();
            }

        }
    }
}
