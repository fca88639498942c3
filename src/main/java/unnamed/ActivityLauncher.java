/*
 * Starts an activity for a result from the wrapped YtkActivity, first storing the given listener
 * in the inherited activityResultListener field.
 */
package unnamed;

import android.content.Intent;

import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityLauncher extends BaseActivityResultHandler {
    @NotNull
    public final YtkActivity activity;

    public ActivityLauncher(@NotNull YtkActivity ytkActivity) {
        super(ytkActivity);
        this.activity = ytkActivity;
    }

    @Override
    public void launch(int requestCode, @NotNull Intent intent, @NotNull NativeTmActivityResultListenerHolder.ResultListener listener) {
        // Stored before the launch, so a later launch replaces the listener of any earlier one.
        this.activityResultListener = listener;
        this.activity.startActivityForResult(intent, requestCode);
    }
}
