/*
 * A full-screen loading dialog that the user cannot cancel. It is only configured and shown when
 * built from an Activity; with any other Context the constructor stops early and show() just logs.
 * Each time the dialog starts, it hides the system bars in immersive mode.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class LoadingDialog extends Dialog {
    /**
     * Fixed at construction; show() checks it to decide whether to display at all.
     */
    public boolean isActivityContext;

    public LoadingDialog(Context context) {
        super(context, StyleResources.MyDialog);
        isActivityContext = context instanceof Activity;
        // With a non-Activity context, the content view, background and cancel flags are never
        // applied, and show() will refuse anyway.
        if (!isActivityContext) return;
        if (getWindow() == null) {
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(CommonLayoutIds.dialog_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Sizes the window to the display's full pixel width and height and centres it, so the
        // dialog covers the whole screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = displayMetrics.widthPixels;
        attributes.height = displayMetrics.heightPixels;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides both the navigation and status bars, and keeps the layout stable so the content
        // does not jump as the bars toggle.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void show() {
        if (isActivityContext) {
            super.show();
        } else {
            PayLogger.log("applicationContext not support Dialog");
        }
    }
}
