/*
 * Declares the calls an activity-bound dialog helper must answer: showing a dialog with a
 * callback, toggling visibility, deferring work until ready, and reset/release; each activity
 * argument may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zebra.android.common.base.YtkActivity;

public interface ActivityDialogHandler {
    void onActivityShown(@Nullable YtkActivity ytkActivity);

    void release();

    void reset();

    void runWhenReady(@Nullable YtkActivity ytkActivity, Runnable runnable);

    void setVisible(@Nullable YtkActivity ytkActivity, boolean visible);

    void showDialog(@Nullable YtkActivity ytkActivity, boolean cancelable, DialogCallback dialogCallback);
}
