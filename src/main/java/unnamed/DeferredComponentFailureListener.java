/*
 * Play Core failure listener whose constructor ignores the manager, id and name it receives, and
 * whose onFailure does nothing.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;

import io.flutter.embedding.engine.deferredcomponents.PlayStoreDeferredComponentManager;

public final class DeferredComponentFailureListener implements OnFailureListener {

    public DeferredComponentFailureListener(final PlayStoreDeferredComponentManager playStoreDeferredComponentManager, final int id, final String name) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
