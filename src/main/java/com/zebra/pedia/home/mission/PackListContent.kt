/*
 * Shows the no-pack screen for the pack list. The message is read from the current pack UI state.
 * The button runs PurchaseButtonClick, which reads the same State again on click, and
 * readPackState is the accessor both use.
 */
package com.zebra.pedia.home.mission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import unnamed.R

class PackListContent(
    private val fragment: HomeLearnFragment
) {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            val packState = fragment.viewModel.packUiState.collectAsState()
            // A null noPackData gives an empty message instead of a failure.
            val noPackData = readPackState(packState).noPackData
            EmptyFullScreenView(
                emptyMessage = noPackData?.noPackDesc ?: "",
                buttonText = stringResource(id = R.string.home_learn_no_pack_button),
                onButtonClick = remember(packState) {
                    PurchaseButtonClick(packState)
                }
            )
        }
    }

    companion object {
        fun readPackState(packState: State<PackUiState>): PackUiState = packState.value
    }
}
