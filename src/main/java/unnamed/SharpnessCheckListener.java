/*
 * When its box is checked, records a sharpness click with sharptype 2. It then unchecks the
 * high-quality item, makes the low-quality item unclickable and the high-quality item clickable,
 * and saves the choice. Unchecking does nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseUnitySettingBinding;
import com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity;
import com.zebra.pedia.course.CourseUnityStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SharpnessCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PediaCourseUnitySettingActivity activity;

    public SharpnessCheckListener(PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity) {
        this.activity = pediaCourseUnitySettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity = this.activity;
        Intrinsics.checkNotNullParameter(pediaCourseUnitySettingActivity, "this$0");
        // Only a check is handled, so unchecking neither logs an event nor changes any stored
        // value.
        if (isChecked) {
            // The event value 2 matches the quality value stored below, so the logged choice and
            // the saved choice agree.
            Analytics.logEvent("/click/InclassInteraction/sharpness", new Pair("sharptype", 2));
            // The binding is read again before each use, and an unset binding throws an
            // uninitialized-property exception, so this listener must fire only after the activity
            // has assigned it.
            ActivityCourseUnitySettingBinding activityCourseUnitySettingBinding = pediaCourseUnitySettingActivity.binding;
            if (activityCourseUnitySettingBinding != null) {
                // Unchecking the high item keeps the two choices exclusive. Locking the low item
                // stops the current choice from being unchecked, and unlocking the high item lets
                // it be picked next.
                activityCourseUnitySettingBinding.itemHighQuality.itemCheck.setChecked(false);
                ActivityCourseUnitySettingBinding activityCourseUnitySettingBinding2 = pediaCourseUnitySettingActivity.binding;
                if (activityCourseUnitySettingBinding2 != null) {
                    activityCourseUnitySettingBinding2.itemLowQuality.itemCheck.setClickable(false);
                    ActivityCourseUnitySettingBinding activityCourseUnitySettingBinding3 = pediaCourseUnitySettingActivity.binding;
                    if (activityCourseUnitySettingBinding3 != null) {
                        activityCourseUnitySettingBinding3.itemHighQuality.itemCheck.setClickable(true);
                        CourseUnityStore courseUnityStore = CourseUnityStore.INSTANCE;
                        // Stores quality 2 as the last choice and resets the crash count, as the
                        // high-quality listener does with quality 1.
                        courseUnityStore.getUnityPrefs().putInt(courseUnityStore.getLastUnityQualityKey(), 2);
                        courseUnityStore.setUnityCrashCount(0);
                    } else {
                        // Ends the listener with an exception naming "binding" when the binding
                        // has not been set; the same holds in the two branches below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
