/*
 * Hosts the preloaded Unity player as this activity's whole content. onCreate takes the player,
 * makes this activity UnityPlayer.currentActivity, detaches the view from its old parent and sets
 * it as the content view. Key, touch and generic motion input goes to the player when one is
 * attached. With split-screen and the resizable-window flag, pause and resume happen in onStop and
 * onStart; otherwise they happen in onPause and onResume. A pause requested before the catalog
 * reports Unity success is deferred to the next resume.
 */
package com.vallenix.android.pedia.unity.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi;
import com.vallenix.android.pedia.unity.UnityPreloadManager;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;

import unnamed.Logger;
import unnamed.Logger4;

public class ZebraUnityPlayerActivity extends ZBBaseActivity {
    public UnityPlayer unityPlayer;
    /**
     * Static and separate from the same-named field in the course activity, so a deferred pause is
     * shared by instances of this class only.
     */
    public static boolean pauseDeferred;

    public static Logger4.LogEventBuilder getUnityLogger() {
        return Logger4.tag("ZebraUnityPlayerActivity");
    }

    /**
     * True only on API 24 or later, in multi-window mode, with the resizable-window meta-data
     * flag. Any exception gives false, including the one from a null metaData when the app
     * declares none.
     */
    public boolean isResizableWindowAllowed(Activity activity) {
            try {
                ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                boolean isAllowMultiwindow = 
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && activity.isInMultiWindowMode();
                return (isAllowMultiwindow && info.metaData.getBoolean("unity.allow-resizable-window"));
            }
            catch (Exception e) {
                return false;
            }
    }

    /**
     * The currentActivity check stops an older instance that is being destroyed from removing the
     * view a newer instance now shows.
     */
    public void detachUnityPlayer(boolean clearCurrentActivityOnRemove) {
        if (unityPlayer != null) {
            if (UnityPlayer.currentActivity == this) {
                if (clearCurrentActivityOnRemove) {
                    UnityPlayer.currentActivity = null;
                }
                ViewParent vp = unityPlayer.getParent();
                if (vp != null) {
                    ((ViewGroup) vp).removeView(unityPlayer);
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_MULTIPLE && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // A restored instance skips setup and keeps unityPlayer null, so the input handlers below
        // fall back to the superclass.
        if (savedInstanceState != null) {
            return;
        }

        String command_line = getIntent().getStringExtra("unity");
        getIntent().putExtra("unity", command_line);

        unityPlayer = UnityPreloadManager.INSTANCE.getUnityPlayer();
        UnityPlayer.currentActivity = this;
        // Removes the player from its previous parent so setContentView can add it.
        // currentActivity must already be this activity for the detach to run.
        detachUnityPlayer(false);
        setContentView(unityPlayer);
        // Gives the player view focus so key events go to it.
        unityPlayer.requestFocus();    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
        if (unityPlayer != null) {
            unityPlayer.newIntent(intent);
        }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Keys go only to the player and its result is returned; when unityPlayer is null
            // after a restore the default handling is used.
            return unityPlayer != null ? unityPlayer.injectEvent(event) : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return unityPlayer != null ? unityPlayer.injectEvent(event) : super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return unityPlayer != null ? unityPlayer.injectEvent(event) : super.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return unityPlayer != null ? unityPlayer.injectEvent(event) : super.onGenericMotionEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getUnityLogger().log("onPause");
        // Recorded on every pause, before the early return, so onResume's multi-window check has a
        // state from this pause.
        MultiWindowSupport.saveMultiWindowMode(this);

        if (isResizableWindowAllowed(this)) {
            getUnityLogger().log("onPause mUnityPlayer getAllowResizableWindow");
            return;
        }

        if (unityPlayer != null) {
            // Until the catalog reports Unity success, the pause is only flagged; onResume carries
            // it out before resuming.
            if (UnityCatalogApi.INSTANCE.getUnitySuccess().getValue()) {
                getUnityLogger().log("onPause mUnityPlayer pause");
                unityPlayer.pause();
            } else {
                pauseDeferred = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUnityLogger().log("mUnityPlayer onResume");
        // With split-screen and the flag set, onStart already resumed the player, so this returns
        // unless isMultiWindowModeChangedToTrue reports true. For example, in full screen
        // isResizableWindowAllowed is false, so the resume below runs.
        if (isResizableWindowAllowed(this) &&
                (MultiWindowSupport.isMultiWindowModeChangedToTrue(this) != true)) {
                getUnityLogger().log("onResume mUnityPlayer getAllowResizableWindow");
                return;
        }

        if (unityPlayer != null) {
            // Applies a deferred pause and then clears it, so the resume below follows a real
            // pause.
            if (pauseDeferred) {
                getUnityLogger().log("onResume mUnityPlayer pause");
                unityPlayer.pause();
                pauseDeferred = false;
            }
            getUnityLogger().log("onResume mUnityPlayer resume");
            unityPlayer.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getUnityLogger().log("onStart");
        // Outside split-screen the resume is left to onResume.
        if (!isResizableWindowAllowed(this)) {
            getUnityLogger().log("onStart getAllowResizableWindow");
            return;
        }

        if (unityPlayer != null) {
            getUnityLogger().log("onStart mUnityPlayer resume");
            unityPlayer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getUnityLogger().log("onStop");
        // Outside split-screen the pause is left to onPause.
        if (!isResizableWindowAllowed(this)) {
            getUnityLogger().log("onStop getAllowResizableWindow");
            return;
        }

        if (unityPlayer != null) {
            getUnityLogger().log("onStop mUnityPlayer pause");
            unityPlayer.pause();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level reaches the player; a lighter level such as
        // TRIM_MEMORY_RUNNING_LOW does nothing here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL // 15
                && unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }
}
