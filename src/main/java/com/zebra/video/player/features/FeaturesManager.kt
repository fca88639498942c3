/*
 * Tracks the state sources of the player's features and gives callers a feature once its state is
 * Available. setup must run first: it stores the sources, resets their states to Initializing,
 * then collects each configured feature's state flow into stateOwner. withFeature and awaitFeature
 * read those LiveData states. release tears the sources down.
 */
package com.zebra.video.player.features

import androidx.lifecycle.Observer
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import com.zebra.video.player.FeatureState
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EventSink
import unnamed.FeatureStateSource
import unnamed.FeaturesManager2
import kotlin.coroutines.resume

class FeaturesManager : FeaturesManager2 {
  lateinit var videoDelegate: VideoViewDelegate
  val stateOwner = FeatureStateOwner()
  private val features = mutableMapOf<EventSink, FeatureStateSource>()
  private val allFeatures: List<EventSink> by lazy { ZebraVideoPlayerConfigManager.config.getAllFeatures() }

  /**
   * A feature counts only if setup supplied a source for it and its state is not UnSupported, so
   * an Initializing feature already counts.
   */
  override fun hasFeature(featureType: EventSink): Boolean {
    return getFeature<FeatureStateSource>(featureType) != null &&
      getFeatureState(featureType) != FeatureState.UnSupported
  }

  override fun <T : FeatureStateSource?> withFeature(
    featureType: EventSink,
    callback: (T & Any) -> Unit
  ) {

    // A type outside the configuration has no LiveData, so the callback never runs for it.
    stateOwner.featureStates[featureType]?.let { liveData ->
      if (liveData.value == FeatureState.Available) {
        getFeature<T>(featureType)?.let(callback)
      } else {
        val stateObserver = object : Observer<FeatureState> {
          override fun onChanged(value: FeatureState) {
            if (value == FeatureState.Available) {
              getFeature<T>(featureType)?.let(callback)
            }
          }
        }

        // observeForever needs no lifecycle owner, so the callback runs on every later Available
        // value while the observer stays registered.
        liveData.observeForever(stateObserver)
      }
    }
  }

  override fun <T : FeatureStateSource?> getFeature(featureType: EventSink): T? {
    return features[featureType] as? T
  }

  override fun getFeatureState(type: EventSink): FeatureState {
    return stateOwner.getState(type)
  }

  override suspend fun <T : FeatureStateSource?> awaitFeature(
    featureType: EventSink
  ): T? {
    // Resumes with null at once when the feature is absent or UnSupported; otherwise it suspends
    // until an Available state arrives or the caller is cancelled.
    val result = suspendCancellableCoroutine<T?> { cancellableContinuation ->
      if (!hasFeature(featureType)) {
        cancellableContinuation.resume(null)
      } else {
        withFeature<T>(featureType) {
          // The observer can fire more than once, but a continuation may only resume once, so only
          // the first Available while it is still active resumes it.
          if (cancellableContinuation.isActive) cancellableContinuation.resume(value = it)
        }
      }
    }
    return result
  }

  /** Releases every feature set up here; the view calls it when it is released. */
  fun release() {
    features.values.forEach { it.release() }
    features.clear()
  }

  fun setup(videoDelegate: VideoViewDelegate, features: Map<EventSink, FeatureStateSource>) {
    this.videoDelegate = videoDelegate
    this.features.clear()
    this.features.putAll(features)
    // LiveData allows value to be set directly only on the main thread, so playerScope must run
    // this block there.
    videoDelegate.playerScope.launch {
      // 1. 重置所有特征为初始化中状态
      features.forEach { (type, _) ->
        stateOwner.featureStates[type]?.value = FeatureState.Initializing
      }

      // 2. 监听所有特征模块的状态变化（协程方式）
      allFeatures.forEach { type ->
        val ui = features[type] ?: return@forEach
        VideoLogger.logInfo(ui::class.java.simpleName, "init")
        val flow = ui.featureStates(videoDelegate)
        if (flow is SharedFlow<*>) {
          // a shared flow never completes, so it is collected in its own coroutine
          launch {
            flow.collect(FlowStateCollector(this@FeaturesManager, type))
          }
        } else {
          // Collecting a non-shared flow inline suspends this loop, so later features are not
          // collected until this flow completes.
          flow.collect(FeatureStateCollector(this@FeaturesManager, type))
        }
      }

    }
  }
}
