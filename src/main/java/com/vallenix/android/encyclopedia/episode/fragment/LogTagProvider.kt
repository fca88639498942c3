/*
 * Supplies the fixed log tag PediaUnityFragment for this fragment's logging.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.TagProvider

/**
 * 日志标签
 *
 */
class LogTagProvider : TagProvider {
    override fun getTag(): String = "PediaUnityFragment"
}
