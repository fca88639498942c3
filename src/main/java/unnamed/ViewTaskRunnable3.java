/*
 * Runnable that runs one view task chosen by kind: kind 0 does nothing, and every other kind
 * restyles the back button of the TitleBar it holds. The constructor accepts any ViewGroup, yet
 * the default branch casts it to TitleBar.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

public final class ViewTaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTaskRunnable3(ViewGroup group, int kind) {
        this.kind = kind;
        this.target = group;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TitleBar titleBar = (TitleBar) this.target;
                int drawableId = TitleBar.themeBackDrawableId;
                // A TitleBar with no context cannot load the drawable, so the task returns without
                // doing anything.
                if (titleBar.getContext() == null) {
                    return;
                }
                View view = titleBar.leftView;
                // The restyle runs only if the left view exists, still uses the theme back
                // drawable and is a CheckedTextView, because the cast below needs that type.
                if (view != null && titleBar.leftDrawableId == drawableId && view instanceof CheckedTextView) {
                    view.setBackground(null);
                    Drawable drawable = ContextCompat.getDrawable(titleBar.getContext(), drawableId);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds are first set to a 24dp square. Without this step the drawable would
                    // have empty bounds and would not show.
                    drawable.setBounds(0, 0, DimenUtils.dpToPx(24.0f), DimenUtils.dpToPx(24.0f));
                    titleBar.leftView.setPadding(DimenUtils.dpToPx(16.0f), 0, 0, 0);
                    ((CheckedTextView) titleBar.leftView).setCompoundDrawables(drawable, null, null, null);
                    titleBar.leftView.setOnTouchListener(AlphaTouchListener.instance);
                    return;
                }
                return;
            }
            case 0: 
                // Compose's own hover-exit runnable (AndroidComposeView.sendHoverExitEvent), merged into this
                // class by the shrinker. Compose 1.7.6 keeps it private and posts and runs it itself; no public
                // API runs it, and nothing here builds kind 0:
                // AndroidComposeView.b((AndroidComposeView)((ViewGroup)this.target));
                return;
        }
    }
}
