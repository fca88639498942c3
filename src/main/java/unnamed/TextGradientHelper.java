/*
 * Binds text to a TextView, optionally painting it with a horizontal gold gradient that needs the
 * view's laid-out width. Also reports exposure of a referral card to analytics with its material
 * id.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextGradientHelper {

    public static final void applyGoldGradient(TextView textView) {
        float width = (float) textView.getWidth();
        // Before layout the width is 0, so there is nothing for the gradient to span and the
        // shader is left as it was.
        if (width <= 0.0f) {
            return;
        }
        // The gradient runs from x=0 to the full width and is clamped, so a 200px view gets the
        // first color at its left edge and the second at 200.
        textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, width, 0.0f, Color.parseColor("#FFDC86"), Color.parseColor("#FFC12A"), Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    public static final void bindGoldText(@NotNull final TextView textView, @Nullable String text, boolean gold) {
        // Null or empty text hides the view and drops any gradient left from an earlier binding.
        if (text == null || text.length() == 0) {
            textView.setVisibility(View.GONE);
            textView.getPaint().setShader(null);
            return;
        }
        textView.getPaint().setShader(null);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        if (gold) {
            // The solid first gradient color shows until the gradient can be drawn.
            textView.setTextColor(Color.parseColor("#FFDC86"));
            if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested()) {
                applyGoldGradient(textView);
                return;
            } else {
                // wait for the first layout so the gradient can use the measured width
                textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Removed on the first layout, so the gradient is applied once rather than
                        // on every later layout change.
                        view.removeOnLayoutChangeListener(this);
                        applyGoldGradient(textView);
                    }
                });
                return;
            }
        }
        // Non-gold text keeps only the cleared shader, so it draws in whatever text color the view
        // already had.
        textView.getPaint().setShader(null);
    }

    public static final void trackCardExpose(@NotNull ReferralActivityCardTemplate referralActivityCardTemplate) {
        Pair<String, Object>[] buildParams = buildParams(referralActivityCardTemplate);
        Analytics.reportEvent("/expose/PediaHomeReferralCard/show", Arrays.copyOf(buildParams, buildParams.length));
    }

    public static final Pair<String, Object>[] buildParams(ReferralActivityCardTemplate referralActivityCardTemplate) {
        return new Pair[]{new Pair<>("configid", referralActivityCardTemplate.getMaterialId())};
    }
}
