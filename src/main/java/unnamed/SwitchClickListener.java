package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseUnitySettingBinding;
import com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity;
import com.zebra.pedia.course.CourseUnityStore;

/**
 * A tap on the in-class interaction (course unity) switch, whose autoToggle is off: the switch
 * flips, the new state is stored under the course switch key that the course player and
 * CourseUnityHelper read, and the quality items show only while it is on. kind 0 is this switch,
 * the only one the screen has.
 */
public final class SwitchClickListener implements View.OnClickListener {
    private final PediaCourseUnitySettingActivity activity;
    private final int kind;

    public SwitchClickListener(PediaCourseUnitySettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActivityCourseUnitySettingBinding binding = activity.binding;
        boolean enabled = !binding.courseUnitySwitch.isChecked();
        binding.courseUnitySwitch.setChecked(enabled);
        CourseUnityStore store = CourseUnityStore.INSTANCE;
        store.getUnityPrefs().putBoolean(store.getCourseSwitchKey(), enabled);
        activity.setSwitchItemVisible(enabled);
    }
}
