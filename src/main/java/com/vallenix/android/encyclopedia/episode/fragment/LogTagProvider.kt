package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.ViewCallback

/**
 * 日志标签
 *
 */
class LogTagProvider : ViewCallback {
    /**
     * Fixed tag so every log line from this callback groups under the fragment's name.
     */
    override val tag: String
        get() = "PediaUnityFragment"
}
