// Stand-in for the game engine's Android player view (com.unity3d.player.UnityPlayer, an engine export
// that no registry serves). No engine runs in this build: the view shows nothing of a game, the lifecycle
// and input calls do nothing, messages to the engine go nowhere, and no event is handled.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /** The activity that hosts the player; the hosts set and clear it. */
    public static Activity currentActivity;

    private final Bundle settings = new Bundle();

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
    }

    /** Sends a message to a game object of the engine; with no engine running it goes nowhere. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    /** The engine's settings: empty, as no engine is running. */
    public Bundle getSettings() {
        return settings;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** No engine takes the event, so it is not handled. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
