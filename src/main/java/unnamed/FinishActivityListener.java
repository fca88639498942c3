package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Click listener of the navigation bars' back and close buttons: finishes the activity that the bar
 * was built with. Does nothing when that context is not an activity.
 */
public final class FinishActivityListener implements View.OnClickListener {
    private final Context context;

    public FinishActivityListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
