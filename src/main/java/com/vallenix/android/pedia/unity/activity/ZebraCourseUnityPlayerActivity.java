/*
 * Hosts the preloaded Unity player for course content and gates it on a playing flag: onStart and
 * onResume touch the player only after startPlaying has set isPlaying, and stopPlaying clears the
 * flag and pauses. onCreate claims the player and detaches it but does not set it as the content
 * view. In split-screen with the resizable-window flag, the player pauses in onStop and resumes in
 * onStart; otherwise this happens in onPause and onResume. A pause requested before the catalog
 * reports Unity success is deferred and applied on the next resume.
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
import unnamed.LogTags;

public class ZebraCourseUnityPlayerActivity extends ZBBaseActivity {
    public UnityPlayer unityPlayer;
    /**
     * Static, so a deferred pause is shared by all instances of this class and outlives the
     * activity that set it.
     */
    public static boolean pauseDeferred;
    /**
     * Boxed flag set to FALSE in the constructor; onStart and onResume return early while it is
     * false.
     */
    public Boolean isPlaying;

    public ZebraCourseUnityPlayerActivity() {
        this.isPlaying = Boolean.FALSE;
    }

    public static Logger4.LogEventBuilder getUnityLogger() {
        return Logger4.tag(LogTags.COURSE_TAG);
    }

    /**
     * True only on API 24 or later, in multi-window mode, with the resizable-window meta-data flag
     * set. Any exception gives false, including the one raised when missing meta-data leaves
     * metaData null.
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
     * Acts only while this activity is the current Unity host. Passing true also clears
     * currentActivity, as onDestroy does.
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

    /**
     * Resumes the player at once instead of waiting for the next lifecycle callback.
     */
    public void startPlaying() {
        getUnityLogger().log("startPlaying");
        this.isPlaying = Boolean.TRUE;
        if (unityPlayer != null) {
            getUnityLogger().log("startPlaying resume");
            unityPlayer.resume();
        }
    }

    public void stopPlaying() {
        getUnityLogger().log("stopPlaying");
        this.isPlaying = Boolean.FALSE;
        if (unityPlayer != null) {
            getUnityLogger().log("stopPlaying pause");
            unityPlayer.pause();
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
        // A restored instance skips setup and leaves unityPlayer null; the null checks below then
        // fall back to default handling.
        if (savedInstanceState != null) {
            return;
        }

        String command_line = getIntent().getStringExtra("unity");
        getIntent().putExtra("unity", command_line);

        unityPlayer = UnityPreloadManager.INSTANCE.getUnityPlayer();
        UnityPlayer.currentActivity = this;
        // Passing false keeps currentActivity set to this activity, which must be assigned first
        // for the detach to run.
        detachUnityPlayer(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        if (unityPlayer != null) {
            // The player's result is ignored and the superclass decides the return value, so
            // default key handling still runs.
            unityPlayer.injectEvent(event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (unityPlayer != null) {
            unityPlayer.injectEvent(event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, before the early return, so onResume's multi-window check has a
        // state recorded at this pause.
        MultiWindowSupport.saveMultiWindowMode(this);

        getUnityLogger().log("onPause");

        if (isResizableWindowAllowed(this)) {
            getUnityLogger().log("onPause getAllowResizableWindow");
            return;
        }

        if (unityPlayer != null) {
            // If the catalog has not reported Unity success, the pause is only recorded here and
            // carried out in the next onResume.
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
        getUnityLogger().log("onResume");
        if (!isPlaying) {
            getUnityLogger().log("onResume isPlaying false");
            return;
        }

        // In split-screen with the flag set, onStart already resumed the player, so this returns
        // unless isMultiWindowModeChangedToTrue reports true.
        if (isResizableWindowAllowed(this) &&
                (MultiWindowSupport.isMultiWindowModeChangedToTrue(this) != true)) {
                getUnityLogger().log("onResume getAllowResizableWindow");
                return;
        }

        if (unityPlayer != null) {
            // A deferred pause is applied just before the resume and then cleared, so the player
            // gets a pause followed by a resume.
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

        if (!isPlaying) {
            getUnityLogger().log("onStart isPlaying false");
            return;
        }

        // Outside split-screen the resume is left to onResume, so this returns.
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

        // Outside split-screen the pause was handled in onPause, so this returns.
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
        if (level == TRIM_MEMORY_RUNNING_CRITICAL // 15
                && unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }
}
