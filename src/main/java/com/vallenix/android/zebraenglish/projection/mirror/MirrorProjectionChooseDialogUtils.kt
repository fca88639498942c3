/*
 * Sets up the mirror-projection entry icon on an episode cover and opens the dialog for choosing a
 * device. The entry setup reads ProjectionManager: it hides the icon when mirror projection is
 * off. Otherwise it shows the icon, picks the image from the current play state, attaches a click
 * listener and observes the play state with the activity as lifecycle owner, so the image switches
 * as projection starts and ends. The dialog helper waits until the activity is resumed, then
 * passes the log fields in a Bundle to MirrorProjectionChooseDialog.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.zebra.android.common.base.YtkActivity

import java.lang.ref.WeakReference

import unnamed.DrawableIds10
import unnamed.LogData
import unnamed.MirrorEntryClickListener

object MirrorProjectionChooseDialogUtils {

    fun initEpisodeCoverMirrorProjectionEntry(
        coverMirrorProjectionEntry: ImageView?,
        ytkActivityWeakReference: WeakReference<YtkActivity>?,
        getLogData: () -> LogData
    ) {
        // A null ImageView makes the whole call a no-op.
        coverMirrorProjectionEntry?.let { mirrorProjectionEntry ->
            with(ProjectionManager) {
                if (isMirrorProjection().not()) {
                    mirrorProjectionEntry.visibility = View.GONE
                    // This return exits the whole function through the inline let and with, so no
                    // click listener or observer is attached while mirror projection is off.
                    return
                }

                mirrorProjectionEntry.visibility = View.VISIBLE
                // Only PLAYING counts as connected here; any other value, including null, gives
                // the plain TV icon.
                if (playState().value == ProjectionPlayState.PLAYING) {
                    mirrorProjectionEntry.setImageResource(DrawableIds10.episode_icon_tv_connected)
                } else {
                    mirrorProjectionEntry.setImageResource(DrawableIds10.episode_icon_tv)
                }

                // The listener receives the log supplier rather than a value, together with the
                // weak activity reference.
                mirrorProjectionEntry.setOnClickListener(MirrorEntryClickListener(ytkActivityWeakReference, getLogData))
                // If the activity has already been collected, no observer is registered and the
                // icon keeps the image set above.
                ytkActivityWeakReference?.get()?.let { ytkActivity ->
                    playState().observe(ytkActivity) { action ->
                        if (action == ProjectionPlayState.PLAYING) {
                            mirrorProjectionEntry.setImageResource(DrawableIds10.episode_icon_tv_connected)
                        } else if (action == ProjectionPlayState.PROJECTION_END
                            || action == ProjectionPlayState.PLAYING_ERROR
                            || action == ProjectionPlayState.PLAYING_STOP
                        ) {
                            // Only these three end states reset the icon; any other state leaves
                            // the current image unchanged.
                            mirrorProjectionEntry.setImageResource(DrawableIds10.episode_icon_tv)
                        }
                    }
                }
            }
        }
    }

    fun showMirrorProjectionChooseDialog(ytkActivity: YtkActivity?, logData: LogData?) {
        ytkActivity?.let { activity ->
            activity.lifecycleScope.launchWhenResumed {
                Bundle().apply {
                    // Missing log data falls back to 0 for each int field, and extras is stored as
                    // null.
                    putInt("mission_id", logData?.missionId ?: 0)
                    putInt("subject", logData?.subject ?: 0)
                    putInt("chapter_type", logData?.chapterType ?: 0)
                    putSerializable("extras", logData?.projectionParam)
                    // The Bundle being built (this inside apply) is passed as the dialog's
                    // arguments.
                    showDialogForJava(
                        activity.supportFragmentManager,
                        MirrorProjectionChooseDialog::class.java,
                        activity, "MirrorProjectionChooseDialog", true, this, null
                    )
                }
            }
        }
    }
}
