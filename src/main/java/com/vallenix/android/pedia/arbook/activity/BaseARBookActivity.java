/*
 * Hosts a Unity player inside an activity. onCreate takes the player from UnityPreloadManager,
 * makes this activity UnityPlayer.currentActivity, pulls the view out of any previous parent and
 * sets it as the content view. Lifecycle callbacks then forward to the player: start resumes, stop
 * pauses, and memory, configuration, focus and new intents are passed on. Key, touch and generic
 * motion input is injected into it. onDestroy clears currentActivity and detaches the view, so
 * another host can show the player.
 */
package com.vallenix.android.pedia.arbook.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.vallenix.android.pedia.unity.UnityPreloadManager;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.unity3d.player.UnityPlayer;

public class BaseARBookActivity extends ZBBaseActivity {
    public UnityPlayer unityPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, the setup below is skipped and
        // unityPlayer stays null for this instance.
        if (savedInstanceState != null) {
            return;
        }

        String command_line = getIntent().getStringExtra("unity");
        // Writes the value back under the same key. When the extra is missing, a null is stored,
        // so the key is present afterwards.
        getIntent().putExtra("unity", command_line);

        unityPlayer = UnityPreloadManager.INSTANCE.getUnityPlayer();
        // Must be set before detachUnityPlayer, which acts only when currentActivity is this
        // activity.
        UnityPlayer.currentActivity = this;
        // A view that already has a parent can't be added to another layout, so the shared player
        // is removed from its old parent first. Passing false keeps currentActivity as just set.
        detachUnityPlayer(false);
        setContentView(unityPlayer);
        unityPlayer.requestFocus();
    }

    /**
     * Does nothing unless this activity is the current Unity host, so a finishing older activity
     * can't pull the view away from a newer one. Passing true also clears currentActivity.
     */
    public void detachUnityPlayer(boolean b) {
        if (unityPlayer != null && UnityPlayer.currentActivity == this) {
            if (b) {
                UnityPlayer.currentActivity = null;
            }

            ViewParent viewParent = unityPlayer.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(unityPlayer);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        unityPlayer.newIntent(intent);
    }

    @Override
    public void onDestroy() {
        detachUnityPlayer(true);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (unityPlayer != null) {
            unityPlayer.configurationChanged(newConfig);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go straight to the player, others take the normal
        // dispatch path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (unityPlayer != null) {
            unityPlayer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (unityPlayer != null) {
            unityPlayer.pause();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level triggers lowMemory. Other levels, such as a background
        // trim, leave the player alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL // 15
                && unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }
}
