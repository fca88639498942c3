/*
 * Supplies the fixed tag name returned by the preset manager's bizTag.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import unnamed.PlaybackListener2

class PresetManagerTag : PlaybackListener2 {
    override fun getTag(): String = "PediaHandbookCocosContainerPresetManager"
}
