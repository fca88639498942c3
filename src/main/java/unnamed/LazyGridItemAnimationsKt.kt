/*
 * Applies LazyGridItemScope's own animateItemPlacement to a caller-supplied modifier rather than
 * starting a new chain. The default spec is a medium-low-stiffness spring that stops within the
 * IntOffset visibility threshold.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The underlying call is experimental, so callers must opt in as well.
 */
@ExperimentalFoundationApi
fun LazyGridItemScope.animateItemPlacement(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
): Modifier = modifier.animateItemPlacement(animationSpec)
