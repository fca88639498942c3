package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Compose helpers of the settings screens (UiUtils2.spacerWithHeight is the same spacer in its
 * compiled form, which composables cannot call).
 */
object UiUtils {
    /** A spacer [height] dp high. */
    @Composable
    fun spacerWithHeight(height: Float, modifier: Modifier) {
        Spacer(modifier.heightDp(height))
    }
}
