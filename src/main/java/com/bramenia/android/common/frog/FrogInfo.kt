/*
 * Serializable value pairing a URL with extra parameters, both defaulting empty.
 */
package com.bramenia.android.common.frog

import java.io.Serializable

data class FrogInfo(
        val extraParams: Map<String, Any?> = emptyMap(),
        val frogUrl: String = ""
) : Serializable
