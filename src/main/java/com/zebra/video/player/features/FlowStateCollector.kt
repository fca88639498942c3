/*
 * Does the same forwarding as FeatureStateCollector, for shared flows that setup collects in their
 * own child coroutine.
 */
package com.zebra.video.player.features

import com.zebra.video.player.FeatureState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventSink

internal class FlowStateCollector(
  private val manager: FeaturesManager,
  private val featureType: EventSink
) : FlowCollector<FeatureState> {
  override suspend fun emit(value: FeatureState) {
    manager.stateOwner.setState(featureType, value)
  }
}
