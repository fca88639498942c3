/*
 * Callbacks for an Activity, possibly null, being attached or detached, plus a reset.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public interface ActivityListener {

    void onActivityAttached(@Nullable Activity activity);

    void onActivityDetached(@Nullable Activity activity);

    void onReset();
}
