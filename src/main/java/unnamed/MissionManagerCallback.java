package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;

/**
 * A lifecycle callback of YtkActivity: attached when the activity is built, then called before,
 * on and after each of the activity's own lifecycle steps (BaseYtkActivity does nothing in each).
 */
public interface MissionManagerCallback {
    void onAttach(YtkActivity activity);

    void beforeCreate(Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void afterCreate(Bundle savedInstanceState);

    void beforeStart();

    void onStart();

    void afterStart();

    void beforeResume();

    void onResume();

    void afterResume();

    void onPostResume();

    void beforePause();

    void onPause();

    void afterPause();

    void beforeStop();

    void onStop();

    void afterStop();

    void beforeDestroy();

    void onDestroy();

    void afterDestroy();

    void beforeFinish();

    void onFinish();

    void afterFinish();

    void beforeBackPressed();

    void onBackPressed();

    void afterBackPressed();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveFragmentState(Fragment fragment, Bundle outState);

    void onRestoreFragmentState(Fragment fragment, Bundle savedInstanceState);

    void onRestoreFragmentState2(Fragment fragment, Bundle savedInstanceState);

    void onWindowFocusChanged(boolean hasFocus);
}
