/*
 * A route-registered variant of the course pack detail list screen that adds start-up timing. The
 * start is marked before the parent's onCreate runs, and the end is reported once onResume has
 * finished.
 */
package com.zebra.pedia.course;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivitySpeedTracker;

@Route(path = "/encyclopedia/HDCoursePackDetailListActivity")
@StabilityInferred(parameters = 0)
public final class HDCoursePackDetailListActivity extends CoursePackDetailListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Marking before super.onCreate counts the parent's setup in the measured time.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reporting after super.onResume includes the resume work as well.
        ActivitySpeedTracker.reportEnd(this);
    }

}
