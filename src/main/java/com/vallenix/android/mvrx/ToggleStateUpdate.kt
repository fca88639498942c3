package com.vallenix.android.mvrx

/** Handles main `show list` / `hide list` logic. */
val ToggleStateUpdate: DebugState.() -> DebugState = { copy(toggled = !toggled) }
