/*
 * On creation, if ActivityTranslucency reports the activity as translucent with a fixed
 * orientation, resets the screen orientation stored in the activity's private ActivityInfo to
 * unspecified, using reflection.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

class OrientationUnlocker : BaseYtkActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        val activity = getActivity()
        if (with(ActivityTranslucency) { activity.isTranslucentWithFixedOrientation(activity.requestedOrientation) }) {
            try {
                // The field is private to Activity, so it is read by reflection. Any failure is
                // caught, and the orientation is then left unchanged.
                val f = Activity::class.java.getDeclaredField("mActivityInfo")
                f.isAccessible = true
                val o = f.get(activity)
                (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                f.isAccessible = false
            } catch (throwable: Throwable) {
                Result.failure<Unit>(throwable)
            }
        }
    }
}
