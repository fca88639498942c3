/*
 * Keeps one LiveData per configured feature type, seeded as UnSupported in configuration order.
 * Types outside the configuration have no entry, so writes to them are dropped and reads return
 * UnSupported.
 */
package com.zebra.video.player.features

import androidx.lifecycle.MutableLiveData
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import com.zebra.video.player.FeatureState
import unnamed.EventSink

class FeatureStateOwner {
  val featureStates: MutableMap<EventSink, MutableLiveData<FeatureState>> = linkedMapOf<EventSink, MutableLiveData<FeatureState>>()
  private val allFeatures: List<EventSink> by lazy { ZebraVideoPlayerConfigManager.config.getAllFeatures() }

  init {
    allFeatures.forEach { featureStates[it] = MutableLiveData(FeatureState.UnSupported) }
  }

  fun getState(type: EventSink): FeatureState = featureStates[type]?.value ?: FeatureState.UnSupported

  /** Posts [state] for every configured feature. */
  fun updateAllStates(state: FeatureState) {
    featureStates.values.forEach { it.postValue(state) }
  }

  fun setState(type: EventSink, state: FeatureState) {
    // postValue hands the update to the main thread, so getState can still return the old value
    // right after this call.
    featureStates[type]?.postValue(state)
  }
}
