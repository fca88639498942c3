/*
 * Check-change listener on the Unity course settings screen that selects quality level 1 when its
 * box is checked. It records an analytics click with sharptype 1, unchecks the low-quality item,
 * locks the high-quality item and unlocks the low one, then stores 1 under the last-quality key
 * and clears the Unity crash count.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseUnitySettingBinding;
import com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity;
import com.zebra.pedia.course.CourseUnityStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UnitySettingQualityListener implements CompoundButton.OnCheckedChangeListener{
    public final PediaCourseUnitySettingActivity activity;

    public UnitySettingQualityListener(final PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity) {
        this.activity = pediaCourseUnitySettingActivity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final PediaCourseUnitySettingActivity activity = this.activity;
        // Unchecking does nothing; only a check applies the setting.
        if (b) {
            final Pair<String, Integer>[] array = new Pair[1];
            array[0] = new Pair<>("sharptype", 1);
            Analytics.track("/click/InclassInteraction/sharpness", array);
            final ActivityCourseUnitySettingBinding binding = activity.binding;
            // A null binding means the activity has not set it yet, and an
            // UninitializedPropertyAccessException is thrown; the same check repeats before each
            // later use.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.itemLowQuality.itemCheck.setChecked(false);
            final ActivityCourseUnitySettingBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The checked item becomes unclickable while the other stays clickable, so a tap on
            // the low item is how the user switches back.
            binding2.itemHighQuality.itemCheck.setClickable(false);
            final ActivityCourseUnitySettingBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.itemLowQuality.itemCheck.setClickable(true);
            final CourseUnityStore instance = CourseUnityStore.INSTANCE;
            instance.getUnityPrefs().putInt(instance.getLastUnityQualityKey(), 1);
            instance.setUnityCrashCount(0);
        }
    }
}
