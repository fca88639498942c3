/*
 * Reacts to player control calls by toggling the add-to-course prompt on the feature's view. Play
 * hides the prompt and stop shows it. Both act only when the view exists and reports the prompt as
 * visible. Every other player call does nothing, and intercept hands back the result from
 * Defaults.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse.PediaAddToCourseFeature;
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse.PediaAddToCourseView;
import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class PediaAddToCourseListener implements PlayerControl2 {

    public final PediaAddToCourseFeature feature;

    public PediaAddToCourseListener(PediaAddToCourseFeature feature) {
        this.feature = feature;
    }

    @Override
    public void play(){
        // The view is read from the feature on each call and may be null.
        PediaAddToCourseView view = feature.view;
        boolean isAddToCourseVisible = view != null && view.isAddToCourseVisible();
        if (!isAddToCourseVisible) {
            return;
        }

        // The view is read again before use. If it has become null, nothing happens.
        PediaAddToCourseView view2 = feature.view;
        if (view2 != null) {
            view2.showAddToCourse(false);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // This is the same visibility guard as in play, so showAddToCourse(true) runs only while
        // isAddToCourseVisible returns true.
        PediaAddToCourseView view = feature.view;
        boolean isAddToCourseVisible = view != null && view.isAddToCourseVisible();
        if (!isAddToCourseVisible) {
            return;
        }
        PediaAddToCourseView view2 = feature.view;
        if (view2 != null) {
            view2.showAddToCourse(true);
        }

    }

    @Override
    public void seekTo(long position) {

    }

    @Override
    public void release() {

    }

    @NotNull
    @Override
    public InterceptResult intercept() {
        // Returns whatever Defaults.defaultIntercept gives, with no state of its own involved.
        return Defaults.defaultIntercept();
    }

    @Override
    public void setProgress(long progress) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setDuration(long duration) {
    }


}
