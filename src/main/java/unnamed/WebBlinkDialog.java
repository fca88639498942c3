/*
 * Adapts a blink coin dialog for web pages. It reads the coins' start position and an animation
 * cap from its arguments, places the coins container from that position, and limits the stars
 * shown to the cap. The dialog window is made neither focusable nor touchable, so touches pass to
 * the window behind it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;
import com.zebra.android.common.util.ProductConfigManager;

public class WebBlinkDialog extends ChnBlinkDialog {
    public int maxAnimCount;
    public float coinImageFromX;

    public float coinImageFromY;

    @Override
    public void loadCoinImageX() {
        // Without arguments every field keeps its default, so maxAnimCount stays 0 and getStars
        // returns at most 0.
        if (getArguments() == null) {
            return;
        }
        coinImageX = getArguments().getFloat(
                "BlinkDialog.coin_image_x");
        // The from positions arrive in dp and are stored in pixels; a missing key gives 0.
        coinImageFromY = ViewUtils2.dpToPx(getArguments().getFloat("WebBlinkDialog.coin_image_from_y", 0));
        coinImageFromX = ViewUtils2.dpToPx(getArguments().getFloat("WebBlinkDialog.coin_image_from_x", 0));
        // A missing max count reads as 0.
        maxAnimCount = getArguments().getInt("WebBlinkDialog.max_anim_count");
    }

    @Override
    public void updateCoinsMargin() {
        if (coinsContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) coinsContainer.getLayoutParams();
            // The real screen width is the default; two device configurations take the width from
            // other sources.
            int screen_width = DimenUtils.getRealScreenWidth();
            if (ProductConfigManager.isSpecialDevice()) {
                screen_width = DimenUtils.getScreenWidth();
            } else if (ProductConfigManager.isProduct2411()) {
                screen_width = DeviceUtils.getDisplayMetrics().widthPixels;
            }
            // Right margin = width - fromX - 24 dp; for example, width 1080, fromX 900 and 24 dp
            // at 72 px give 108.
            marginLayoutParams.rightMargin = (int) (screen_width - coinImageFromX - ViewUtils2.dpToPx(24.0F));
            marginLayoutParams.topMargin = (int) coinImageFromY;
            coinsContainer.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public int getStars() {
        // Caps the animated stars; for example, 12 stars with a cap of 5 give 5.
        return Math.min(stars, maxAnimCount);
    }

    @NonNull
    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.innerCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds2.web_dialog_blink;
    }
}
