/*
 * Forwards each state emitted by a non-shared feature flow into the manager's state owner, under
 * this collector's feature type.
 */
package com.zebra.video.player.features

import com.zebra.video.player.FeatureState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventSink

internal class FeatureStateCollector(
  private val manager: FeaturesManager,
  private val featureType: EventSink
) : FlowCollector<FeatureState> {
  override suspend fun emit(value: FeatureState) {
    manager.stateOwner.setState(featureType, value)
  }
}
