/*
 * Turns the casting SDK's player callbacks into LiveData updates that a view model can observe.
 * Most handled callbacks log under one tag, then launch on the supplied scope with Main.immediate
 * to publish a ProjectionPlayState, a position pair or a video id. Start and error also report
 * analytics and the projection logger with mode 2. Info, seek and volume callbacks do nothing.
 */
package com.vallenix.android.zebraenglish.projection.tv

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.hpplay.sdk.source.api.INewPlayerListener
import com.hpplay.sdk.source.bean.CastBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.LongPair
import unnamed.Logger4
import unnamed.ProjectionLogger

class TVLelinkPlayerListener(
    val viewModelScope: CoroutineScope,
    val tvPlayState: MutableLiveData<ProjectionPlayState>,
    val playPosition: MutableLiveData<LongPair>,
    val playVideoId: MutableLiveData<String>
) : INewPlayerListener {

    override fun onCompletion(bean: CastBean?, type: Int) {
        Logger4.tag("TVProjectionViewModel").i("message_complete_action")
        // postValue still hands delivery to the main looper even from the main thread, so states
        // posted in quick succession may reach observers only as the last one.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            tvPlayState.postValue(ProjectionPlayState.PLAYING_COMPLETE)
        }
    }

    override fun onError(bean: CastBean?, what: Int, extra: Int) {
        Logger4.tag("TVProjectionViewModel").i("message_error_action, what:$what extra: $extra")
        viewModelScope.launch(Dispatchers.Main.immediate) {
            Analytics.track(
                "/event/ProjectScreenDetail/failed",
                "projectmode" to 2,
                "reason" to what
            )
            // Analytics and the error log run inside the coroutine here, while onStart reports
            // them on the callback thread before launching.
            ProjectionLogger.instance.logProjectionError(2, null, "onError, what=$what extra=$extra")
            tvPlayState.postValue(ProjectionPlayState.PLAYING_ERROR)
        }
    }

    override fun onInfo(bean: CastBean?, what: Int, extra: Int) {
    }

    override fun onInfo(bean: CastBean?, what: Int, extra: String?) {
    }

    override fun onLoading(bean: CastBean?) {
        Logger4.tag("TVProjectionViewModel").i("message_connect_action")
        viewModelScope.launch(Dispatchers.Main.immediate) {
            tvPlayState.postValue(ProjectionPlayState.CONNECTING)
        }
    }

    override fun onPause(bean: CastBean?) {
        Logger4.tag("TVProjectionViewModel").i("message_pause_action")
        viewModelScope.launch(Dispatchers.Main.immediate) {
            tvPlayState.postValue(ProjectionPlayState.PLAYING_PAUSE)
        }
    }

    override fun onPositionUpdate(bean: CastBean?, duration: Long, position: Long) {
        Logger4.tag("TVProjectionViewModel").i("onPositionUpdate:$position")
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Unlike the state updates, this sets value directly on the main thread, so each
            // position update is delivered to observers. The pair holds position first, then
            // duration.
            playPosition.value = LongPair(position, duration)
        }
    }

    override fun onSeekComplete(bean: CastBean?, position: Int) {
    }

    override fun onStart(bean: CastBean?) {
        Logger4.tag("TVProjectionViewModel").i("message_play_action")
        Analytics.track(
            "/event/ProjectScreenDetail/success",
            "projectmode" to 2
        )
        ProjectionLogger.instance.logProjectionSuccess(2, null)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // A null bean or null dramaID posts an empty string. The id is posted before PLAYING,
            // and both go through postValue.
            playVideoId.postValue(bean?.dramaID ?: "")
            tvPlayState.postValue(ProjectionPlayState.PLAYING)
        }
    }

    override fun onStop(bean: CastBean?) {
        Logger4.tag("TVProjectionViewModel").i("message_quit_action")
        viewModelScope.launch(Dispatchers.Main.immediate) {
            tvPlayState.postValue(ProjectionPlayState.PLAYING_STOP)
        }
    }

    override fun onVolumeChanged(bean: CastBean?, percent: Float) {
    }
}
