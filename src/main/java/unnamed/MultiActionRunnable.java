package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.zebraenglish.util.PermissionUtil;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;

/**
 * Runs the action chosen by type: type 1 slides the view second in below the status bar (first is
 * the anchor). The other two actions that shared this class are CameraDeniedConfirmTask and
 * PreOrderVipPurchaseSuccessTask.
 */
public final class MultiActionRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiActionRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int landscape;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int topMargin = 0;
        ViewGroup.MarginLayoutParams ownParams = null;
        switch (this.type) {
            case 1:
                View anchorView = (View) this.first;
                View targetView = (View) this.second;
                PermissionUtil permissionUtil = PermissionUtil.INSTANCE;
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                // The top-margin shift applies only in portrait.
                if (targetView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscape = 1;
                } else {
                    landscape = 0;
                }
                // In portrait, push the view below the status bar when the anchor overlaps it
                if (location[1] < StatusBarUtil.getStatusBarHeight(targetView.getContext()) && landscape == 0) {
                    ViewGroup.LayoutParams currentLayoutParams = targetView.getLayoutParams();
                    int currentTopMargin = 0;
                    if (currentLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) currentLayoutParams;
                    } else {
                        marginLayoutParams = null;
                    }
                    if (marginLayoutParams != null) {
                        currentTopMargin = marginLayoutParams.topMargin;
                    }
                    ViewLayoutUtils.setTopMargin(targetView, StatusBarUtil.getStatusBarHeight(targetView.getContext()) + currentTopMargin);
                }
                // The margin is read again here, after any status-bar shift. The start offset
                // therefore includes that shift. For example, a height of 100 with a margin of 24
                // + 10 starts the view at -134.
                int height = targetView.getHeight();
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ownParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                // If the view's layout params carry no margins, topMargin stays 0 and only the
                // view's own height is used.
                if (ownParams != null) {
                    topMargin = ownParams.topMargin;
                }
                // Slide in from above while fading in
                targetView.setTranslationY(-(topMargin + height));
                targetView.animate().alpha(1.0f).translationY(0.0f).setDuration(300L).start();
                return;
        }
    }
}
