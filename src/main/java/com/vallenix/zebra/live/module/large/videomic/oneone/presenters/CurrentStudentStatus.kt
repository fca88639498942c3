/*
 * Tracks whether the replayed student is online and what state their video is in, and turns the
 * pair into one status on the presenter's view. An offline student always shows as absent,
 * whatever the video status. When the student is online, the video status picks loading, playing
 * or camera closed. Both setters ignore a value equal to the current one. Coming online shows
 * loading at once instead of recomputing from the video status, and init pushes the current state.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

import com.vallenix.zebra.live.module.large.videomic.oneone.presenters.ReplayOneoneVideoPresenter.StudentVideoStatus

internal class CurrentStudentStatus(
        private val presenter: ReplayOneoneVideoPresenter
) {

    var studentOnline = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                presenter.v.setVideoStatusToLoading()
            } else {
                updateUI()
            }
        }

    var studentVideoStatus = StudentVideoStatus.CLOSED
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateUI()
        }

    private fun updateOnlyByStudentVideoStatus() {
        when (studentVideoStatus) {
            StudentVideoStatus.LOADING -> {
                presenter.v.setVideoStatusToLoading()
            }
            StudentVideoStatus.PLAYING -> {
                presenter.v.setVideoStatusToPlaying()
            }
            StudentVideoStatus.CLOSED -> {
                presenter.v.setVideoStatusToCameraClosed()
            }
        }
    }

    private fun updateUI() {
        if (!studentOnline) {
            presenter.v.setVideoStatusToStudentAbsent()
        } else {
            updateOnlyByStudentVideoStatus()
        }
    }

    fun init() {
        updateUI()
    }
}
