// Stand-in for the game engine's multi-window helper (com.unity3d.player.MultiWindowSupport, an engine
// export that no registry serves): remembers whether the activity was in multi-window mode when it paused.
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    private static boolean savedMultiWindowMode;

    public static void saveMultiWindowMode(Activity activity) {
        savedMultiWindowMode = activity.isInMultiWindowMode();
    }

    /** True when the activity is in multi-window mode now but was not when last saved. */
    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return !savedMultiWindowMode && activity.isInMultiWindowMode();
    }
}
