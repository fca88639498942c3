package com.zebra.pedia.home.hd.data

import com.zensazo.android.common.data.BaseData

/**
 * Represents a home entry data class.
 *
 * @property entranceType The type of the entrance.
 * @property imgUrl The URL of the image associated with the entry.
 * @property title The title of the entry.
 * @property hasNewTag Indicates if the entry has a new tag.
 * @property jumpUrl The URL the entry jumps to.
 * @property newTagLevel The level of the new tag.
 * @property needLogin Indicates if the entry requires login.
 */
data class HomeEntry(
    val entranceType: Int,
    val imgUrl: String?,
    val title: String?,
    val hasNewTag: Boolean,
    val jumpUrl: String?,
    val newTagLevel: Int,
    val needLogin: Boolean,
) : BaseData() {
  /**
   * Values checked against entranceType; an entry whose entranceType is none of these four still
   * parses, so callers need a fallback for it.
   */
  companion object {
    const val TYPE_CATALOG = 1
    const val TYPE_GAME = 2
    const val TYPE_PHONE_GAME = 3
    const val TYPE_POPULAR_SCIENCE = 4
  }
}
