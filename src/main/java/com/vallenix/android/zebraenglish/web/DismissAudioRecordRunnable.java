/*
 * Removes the AudioRecordFragment, looked up by its class name as tag, from the activity's support
 * fragment manager, and does nothing once the activity is destroyed or finishing. A dialog
 * fragment is dismissed first and then removed in its own transaction. Any throwable along the
 * way, such as a commit after state was saved, is logged through Logger3 instead of crashing.
 */
package com.vallenix.android.zebraenglish.web;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.zebraenglish.web.fragment.AudioRecordFragment;

import unnamed.Logger3;

public class DismissAudioRecordRunnable implements Runnable {
    public final BaseWebAppActivity activity;

    public DismissAudioRecordRunnable(BaseWebAppActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                Fragment fragment = activity.getSupportFragmentManager()
                        .findFragmentByTag(AudioRecordFragment.class.getName());
                if (fragment != null) {
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismiss();
                    }
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            } catch (Throwable e) {
                Logger3.logThrowable(activity, "", e);
            }
        }
    }
}
