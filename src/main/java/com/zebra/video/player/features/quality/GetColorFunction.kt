/*
 * Resolves a text color for a Language: global_zebra when it is identical (===) to the
 * constructor's language, otherwise text_005.
 */
package com.zebra.video.player.features.quality

import unnamed.AppResourceIds

class GetColorFunction(
  private val view: LanguageSwitchView,
  private val language: Language
) : (Language) -> Int {

  override fun invoke(it: Language): Int {
    return view.context.resources.getColor(
        if (it === language) AppResourceIds.global_zebra else AppResourceIds.text_005)
  }
}
