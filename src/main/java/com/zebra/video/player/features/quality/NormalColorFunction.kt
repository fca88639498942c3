/*
 * Picks a text color through the view's resources: global_zebra when the argument equals the
 * constructed quality, text_005 otherwise.
 */
package com.zebra.video.player.features.quality

import unnamed.AppResourceIds5

internal class NormalColorFunction(
  private val view: QualitySwitchView,
  private val quality: Quality,
) : (Quality) -> Int {

  override fun invoke(it: Quality): Int {
    return view.context.resources.getColor(if (it == quality) AppResourceIds5.global_zebra else AppResourceIds5.text_005)
  }
}
