package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Makes the element clickable without a ripple or any other press indication.
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed { NoRippleClickableLambda(enabled, onClickLabel, role, onClick)(this) }

/**
 * Like [noRippleClickable], but a click within [debounceTime] ms of the last accepted one is dropped.
 */
fun Modifier.noRippleAndDebouncedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceTime: Long = 500L,
    onClick: () -> Unit,
): Modifier = composed { NoRippleAndDebouncedClickableLambda(enabled, onClickLabel, role, debounceTime, onClick)(this) }
