/*
 * Click listener that calls onBackPressed on the context it was built with. The context is held
 * weakly, and the click does nothing once the context is collected or if it is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public class BackPressClickListener implements View.OnClickListener {
    public WeakReference<Context> contextRef;

    public BackPressClickListener(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onClick(View view) {
        Context context = this.contextRef.get();
        if (context != null && (context instanceof Activity)) {
            ((Activity) context).onBackPressed();
        }
    }
}
