/*
 * Runs a simulated refresh in viewModelScope: sets isRefreshing, waits, emits a new random item
 * list, then clears the flag; the casts require both properties to be MutableStateFlow instances.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.RandomItemsViewModel

fun RandomItemsViewModel.refresh() = viewModelScope.launch {
    (isRefreshing as MutableStateFlow<Boolean>).emit(true)
    // The fixed three-second pause keeps the refreshing state on before new items arrive.
    delay(3000)
    (items as MutableStateFlow<List<String>>).emit(generateRandomItems())
    (isRefreshing as MutableStateFlow<Boolean>).emit(false)
}
