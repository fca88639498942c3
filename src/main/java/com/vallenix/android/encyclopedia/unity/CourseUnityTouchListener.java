/*
 * On every touch event it reads the recommended quality from CourseUnityStore and logs it. It then
 * either passes the event on, or opens the activity's quality tip with a QualityTipResultListener
 * bound to the touched view and keeps the event.
 */
package com.vallenix.android.encyclopedia.unity;

import android.view.MotionEvent;
import android.view.View;

import com.zebra.pedia.course.CourseUnityStore;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;

// Shows the quality tip and consumes the touch when a clickable option is touched while the recommended quality is not set.
public final class CourseUnityTouchListener implements View.OnTouchListener {
    public final PediaCourseUnitySettingActivity activity;

    public CourseUnityTouchListener(PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity) {
        this.activity = pediaCourseUnitySettingActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity = this.activity;
        Intrinsics.checkNotNullParameter(pediaCourseUnitySettingActivity, "this$0");

        final CourseUnityStore instance = CourseUnityStore.INSTANCE;
        // Counts as recommended only when the store value is exactly 1; any other value lets the
        // tip appear.
        final boolean isRecommend = instance.getRecommendUnityQuality() == 1;
        Logger4.TaggedLogger tag = Logger4.tag("CourseUnityHelper");
        tag.log("recommendQuality = " + instance.getRecommendUnityQuality() + ", isRecommend = " + isRecommend);

        // Returning false leaves the event to the view's normal handling. The event's action is
        // never checked, so any event type can open the tip.
        if (isRecommend || pediaCourseUnitySettingActivity.getQualityTipShowing() || !view.isClickable()) {
            return false;
        }

        pediaCourseUnitySettingActivity.showQualityTip(new QualityTipResultListener(pediaCourseUnitySettingActivity, view));

        return true;
    }
}
