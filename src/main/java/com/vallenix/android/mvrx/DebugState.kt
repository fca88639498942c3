/*
 * Immutable MvRx state holding a toggle flag, an optional name and the items to list.
 */
package com.vallenix.android.mvrx

import com.airbnb.mvrx.MvRxState

data class DebugState(val toggled: Boolean = false,
                      val name: String? = null,
                      val contents: List<Any> = listOf()) : MvRxState
