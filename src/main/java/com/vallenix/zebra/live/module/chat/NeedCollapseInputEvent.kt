package com.vallenix.zebra.live.module.chat

/**
 * 收起键盘 & 结束FullWidthInputActivity
 */
data class NeedCollapseInputEvent(
    val barType: Int,
    val cancelInput: Boolean = false
)
