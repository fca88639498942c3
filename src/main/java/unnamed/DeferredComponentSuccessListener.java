/*
 * Success listener for a Play Store deferred component request. Its constructor ignores the
 * manager, string and int arguments, and onSuccess does nothing with the result.
 */
package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;

import io.flutter.embedding.engine.deferredcomponents.PlayStoreDeferredComponentManager;

public final class DeferredComponentSuccessListener implements OnSuccessListener {

    public DeferredComponentSuccessListener(PlayStoreDeferredComponentManager playStoreDeferredComponentManager, String str, int i) {

    }

    @Override
    public void onSuccess(Object result) {
    }
}
