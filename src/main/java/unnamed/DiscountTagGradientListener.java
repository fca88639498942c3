/*
 * Global-layout callback for a SaleRenewalPopDialog that fills the discount tag's text with a
 * horizontal gradient of two parsed colors once the tag has a width. The dialog's binding is read
 * again before each step, and the shader check stops the work after the first success, so later
 * layout passes change nothing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.ViewTreeObserver;

import com.vallenix.android.zebraenglish.home.databinding.DialogHomeSaleRenewalBinding;
import com.zebra.pedia.home.frame.dialog.SaleRenewalPopDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountTagGradientListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SaleRenewalPopDialog dialog;
    public DiscountTagGradientListener(SaleRenewalPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        SaleRenewalPopDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogHomeSaleRenewalBinding binding = dialog.binding;
        // binding is a late-set property, so a callback that fires before it is set throws
        // UninitializedPropertyAccessException, and the throw null after that call is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Before measurement the width is 0, so this pass does nothing and a later layout pass
        // tries again.
        if (binding.tvDiscountTag.getWidth() > 0) {
            binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // apply the gradient only once, after the tag has been measured
            if (binding.tvDiscountTag.getPaint().getShader() == null) {
                binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float f = binding.tvDiscountTag.getWidth();
                if (f <= 0.0f) {
                    return;
                }
                // Example: on a 120 px wide tag the gradient runs from x 0 to x 120, and CLAMP
                // holds the end colors outside that span.
                LinearGradient gradient = new LinearGradient(0.0f, 0.0f, f, 0.0f, Color.parseColor("#FFDC86"), Color.parseColor("#FFC12A"), Shader.TileMode.CLAMP);
                binding.tvDiscountTag.getPaint().setShader(gradient);
                // The TextView must redraw, or the new shader only shows at its next draw.
                binding.tvDiscountTag.invalidate();
            }
        }
    }
}
