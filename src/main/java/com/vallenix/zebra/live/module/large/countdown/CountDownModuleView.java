/*
 * Wraps the layout's countdown widget: setting a target time makes it visible and arms a stop
 * listener that hides it again, while dismissView and isShown act on the same widget.
 */
package com.vallenix.zebra.live.module.large.countdown;

import android.view.View;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.widget.LectureCountDownView;

public class CountDownModuleView implements CountDownContract.IView {

    private LectureCountDownView lectureCountDownView;

    public CountDownModuleView(View view) {
        lectureCountDownView = view.findViewById(R.id.live_count_down);
    }

    @Override
    public void dismissView() {
        lectureCountDownView.setVisibility(View.GONE);
    }

    @Override
    public boolean isShown() {
        return lectureCountDownView.isShown();
    }

    @Override
    public void setTargetTime(long targetTime) {
        lectureCountDownView.setTargetTime(targetTime);
        // A new stop listener is set on every call; when the countdown stops, the widget is set to
        // GONE through dismissView.
        lectureCountDownView.setOnStopListener(new LectureCountDownView.OnStopListener() {
            @Override
            public void onStop() {
                dismissView();
            }
        });
        lectureCountDownView.setVisibility(View.VISIBLE);
    }
}
