/*
 * Ties the course list header's fade to app bar scrolling. Each offset change becomes a 0-to-1
 * collapse fraction: the collapsed part fades in by that fraction, and the expanded title bar, the
 * top background and the medal hall fade out by its complement.
 */
package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseListBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.zebra.pedia.course.CoursePackDetailListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ActivityCourseListBinding binding;
    public final CoursePackDetailListActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appbar, int offset) {
        final ActivityCourseListBinding courseListBinding = binding;
        final CoursePackDetailListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(courseListBinding, "$this_with");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Offset is negative while scrolling up, hence abs. Example: offset -150 with a 300 range
        // gives 0.5, so every view sits at half alpha. A range of 0 makes this division yield NaN
        // or Infinity.
        float abs = (float) Math.abs(offset) / appbar.getTotalScrollRange();
        courseListBinding.collapsePart.setAlpha(abs);
        ViewGroup constraintLayout = courseListBinding.expandTitleBar;
        // These container views may be absent from the binding, so they are null-checked before
        // their alpha is set.
        if (constraintLayout != null) {
            constraintLayout.setAlpha(1 - abs);
        }
        activity.getBinding().topBackground.setAlpha(1 - abs);
        final ViewGroup constraintLayout2 = courseListBinding.flTMedalHall;
        if (constraintLayout2 != null) {
            constraintLayout2.setAlpha(1 - abs);
        }
    }

    public CourseListAppBarOffsetListener(ActivityCourseListBinding activityCourseListBinding, CoursePackDetailListActivity coursePackDetailListActivity) {
        this.binding = activityCourseListBinding;
        this.activity = coursePackDetailListActivity;
    }
}
