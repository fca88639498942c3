/*
 * Wraps the explore list in a Box that fills all available space. The view model, the card-click
 * and exposure callbacks, the isHD flag and the game-click callback all pass to ExploreListView
 * unchanged. isHD defaults to false and onClickGame defaults to null.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zebra.pedia.home.explore.HomeExploreViewModel
import com.zebra.pedia.home.explore.data.CardSet
import com.zebra.pedia.home.explore.ui.ExploreListView

@Composable
fun ExploreContainer(
    viewModel: HomeExploreViewModel,
    cardClick: ((index: Int, card: CardSet) -> Unit)?,
    onExposure: ((card: CardSet) -> Unit)?,
    isHD: Boolean = false,
    onClickGame: ((String) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        ExploreListView(viewModel, cardClick, onExposure, isHD, onClickGame)
    }
}
