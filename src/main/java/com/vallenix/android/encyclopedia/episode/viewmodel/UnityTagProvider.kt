/*
 * Supplies a fixed tag string through the TagProvider interface.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import unnamed.TagProvider

class UnityTagProvider : TagProvider {
    override fun getTag(): String = "PediaCourseUnityTag"
}
