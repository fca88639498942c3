package com.vallenix.android.zebraenglish.compose.ui.source

import androidx.compose.ui.unit.IntRect

// Default position callback of DropdownMenuPositionProvider: ignores both bounds.
val defaultOnPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> }
