package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;

/**
 * Base of YtkActivity's built-in lifecycle helpers (lifecycle state, broadcasts, theme, scope,
 * permissions...). YtkActivity attaches each helper when it is built and then calls every hook
 * around its own lifecycle; a helper overrides the hooks it needs, the others do nothing.
 */
public abstract class BaseYtkActivity implements MissionManagerCallback {
    private YtkActivity activity;

    public void onAttach(YtkActivity activity) {
        this.activity = activity;
    }

    /** The activity this helper is attached to. */
    public YtkActivity getActivity() {
        return activity;
    }

    public YtkActivity getHostActivity() {
        return activity;
    }

    public YtkActivity getAttachedActivity() {
        return activity;
    }

    public void beforeCreate(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void afterCreate(Bundle savedInstanceState) {
    }

    public void beforeStart() {
    }

    public void onStart() {
    }

    public void afterStart() {
    }

    public void beforeResume() {
    }

    public void onResume() {
    }

    public void afterResume() {
    }

    public void onPostResume() {
    }

    public void beforePause() {
    }

    public void onPause() {
    }

    public void afterPause() {
    }

    public void beforeStop() {
    }

    public void onStop() {
    }

    public void afterStop() {
    }

    public void beforeDestroy() {
    }

    public void onDestroy() {
    }

    public void afterDestroy() {
    }

    public void beforeFinish() {
    }

    public void onFinish() {
    }

    public void afterFinish() {
    }

    public void beforeBackPressed() {
    }

    public void onBackPressed() {
    }

    public void afterBackPressed() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveFragmentState(Fragment fragment, Bundle outState) {
    }

    public void onRestoreFragmentState(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onRestoreFragmentState2(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
