/*
 * Click listener for a demo screen that sends every click to the failed-toast handler.
 */
package unnamed;

import android.view.View;

import com.zebra.android.ui.demo.activity.ToastDemoActivity;

public final class DemoClickListener implements View.OnClickListener {
    public static final DemoClickListener TOAST = new DemoClickListener(1);
    public final int kind;

    public DemoClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default branch, so kind 1 and any other value behave the same.
        switch (this.kind) {
            default:
                ToastDemoActivity.onFailedToastClick(view);
                return;
        }
    }
}
