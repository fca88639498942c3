/*
 * Player callback that, when a seek finishes, logs the position and seek id under the view model's
 * tag and then clears the view model's seeking flag.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;
import com.vallenix.engine.playerv2.YLPlayerInterface;

@SuppressWarnings({"KotlinInternalInJava", "unused"})
public final class SeekListener implements YLPlayerInterface.OnSeekCompletedListener {
    public final CatalogVideoViewModel viewModel;

    public SeekListener(CatalogVideoViewModel viewModel) {

        this.viewModel = viewModel;
    }


    @Override
    public final void OnSeekCompleted(long pos, long seekId) {
        BizTagProvider.buildTag(viewModel).log("OnSeekCompleted pos:" + pos + " seekId:" + seekId);
        // Cleared only after logging, so the log line is written while the flag is still set.
        viewModel.setSeeking(false);
    }
}
