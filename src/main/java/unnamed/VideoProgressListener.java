/*
 * Connects VideoProgressView drag events to the video activity. While dragging, it publishes the
 * position as a still-dragging state. When the drag finishes, it publishes the final state, tells
 * the knowledge panel, seeks the player and resumes playback. Both paths set userChangedProgress
 * on the view model.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailVideoActivity;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.VideoProgressView;
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;

public final class VideoProgressListener implements VideoProgressView.OnProgressChangeListener {
    public final PediaCatalogDetailVideoActivity activity;

    public VideoProgressListener(PediaCatalogDetailVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressFinished(long progress) {
        BizTagProvider.INSTANCE.buildTag(this.activity).info(StringBuilderFactory.concat("onProgressFinish progress:", progress));
        CatalogVideoViewModel model = this.activity.getViewModel();
        // false marks the drag as over, in contrast to the true sent while dragging.
        UserDragProgressState state = new UserDragProgressState(progress, false);
        model.userDragProgress.setValue(state);
        model.userChangedProgress = true;
        PediaCatalogKnowledgePanelFragment fragment = this.activity.knowledgePanelFragment;
        // With no knowledge panel fragment, only the view model and the player are updated.
        if (fragment != null) {
            fragment.onSeekFinished();
        }

        VideoPlayer player = this.activity.player;
        if (player != null) {
            player.seekTo(progress);
        }

        // The player is read again before resume, so resume is skipped if the field is null at
        // that point.
        player = this.activity.player;
        if (player != null) {
            player.resume();
        }

    }

    @Override
    public void onProgressChanged(long progress) {
        BizTagProvider.INSTANCE.buildTag(this.activity).info(StringBuilderFactory.concat("onProgressChange progress:", progress));
        CatalogVideoViewModel model = this.activity.getViewModel();
        // true marks the drag as still in progress, and the finish callback later sends the same
        // position with false.
        UserDragProgressState state = new UserDragProgressState(progress, true);
        model.userDragProgress.setValue(state);
        model.userChangedProgress = true;
    }
}
