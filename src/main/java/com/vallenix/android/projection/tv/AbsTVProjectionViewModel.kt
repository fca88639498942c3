/*
 * Base view model for a TV projection screen. It holds the ProjectionDelegate and exposes LiveData
 * for loading, connection, playing flag and play state. It also keeps the current item and
 * duration, with no-op hooks that subclasses override.
 */
package com.vallenix.android.projection.tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebra.viewmodel.IViewModel
import unnamed.DeviceInfo4
import unnamed.LongPair
import unnamed.ProjectionDelegate

abstract class AbsTVProjectionViewModel(
    val delegate: ProjectionDelegate,
) : ViewModel(),
    IViewModel {

    /**
     * The type is read-only LiveData while the object is a MutableLiveData with no value, so
     * observers see nothing until something posts to it.
     */
    open val episodeListState: LiveData<Pair<Int, List<DeviceInfo4>>> = MutableLiveData()

    // 刚进入的Loading状态
    open val isLoading = MutableLiveData<Boolean>()

    // 连接成功状态
    open val deviceState = MutableLiveData<LongPair>()

    // Created but never read
    private val extraState = MutableLiveData<Any>()

    open val isPlaying = MutableLiveData<Boolean>()

    /**
     * The lazy delegate builds the LiveData only on first access, and every later access gets that
     * same instance.
     */
    open val tvPlayState by lazy { MutableLiveData<ProjectionPlayState>() }

    /**
     * This is null until a subclass or caller sets it, and nothing here calls onCurrentItemChanged
     * automatically.
     */
    open var currentItem: DeviceInfo4? = null

    /** The length of the video being projected, in whole seconds, as the player's control bar tells it. */
    open var durationSeconds: Int = 0

    open fun onIndexChanged(newIndex: Int) {}

    open fun onPlayingChanged(isPlaying: Boolean) {}

    open fun onPlayStateChanged(newPlayState: ProjectionPlayState) {}

    open fun onCurrentItemChanged(newItem: DeviceInfo4?) {}

    /**
     * This hook is suspend, so callers must invoke it from a coroutine.
     */
    open suspend fun onPlaybackFinished() {}

    /**
     * Because the default is false, a call with no argument asks for the not-playing state.
     */
    open fun setPlaying(isPlay: Boolean = false) {}
}
