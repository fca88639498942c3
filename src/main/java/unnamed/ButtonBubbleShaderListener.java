/*
 * A global-layout listener that paints the referral dialog's button-bubble text with a horizontal
 * two-colour gradient. On each layout pass it checks the given text view. Once that view has a
 * width and no shader yet, it reads the dialog's binding, spans the gradient across the bubble's
 * width and redraws it. After the shader is set, later passes do nothing. The dialog's binding
 * must be assigned before the first such pass, or reading it throws.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.home.databinding.DialogHomeReferralActivityPopBinding;
import com.zebra.pedia.home.frame.dialog.ReferralActivityPopDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonBubbleShaderListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final ReferralActivityPopDialog dialog;

    @Override
    public final void onGlobalLayout() {
        TextView textView = this.textView;
        ReferralActivityPopDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(textView, "$this_with");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Applies the gradient once, after layout has given the bubble a width.
        if (textView.getWidth() > 0 && textView.getPaint().getShader() == null) {
            DialogHomeReferralActivityPopBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvButtonBubble = binding.tvButtonBubble;
            float width = tvButtonBubble.getWidth();
            // A zero width would give a gradient with no length, so the shader is only set once
            // the bubble has been measured wider than zero.
            if (!(width <= 0.0F)) {
                // Both ends sit at y=0, so the colour changes only from x=0 to x=width; CLAMP
                // repeats the end colours beyond those points.
                tvButtonBubble.getPaint()
                        .setShader(new LinearGradient(0.0F, 0.0F, width, 0.0F, Color.parseColor("#FFDC86"),
                        Color.parseColor("#FFC12A"), Shader.TileMode.CLAMP));
                // Changing the paint's shader does not redraw by itself, so the view is
                // invalidated to show the gradient.
                tvButtonBubble.invalidate();
            }
        }
    }

    public ButtonBubbleShaderListener(TextView textView, ReferralActivityPopDialog dialog) {
        this.textView = textView;
        this.dialog = dialog;
    }
}
