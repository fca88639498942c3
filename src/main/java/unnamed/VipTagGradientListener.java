/*
 * Layout listener that paints a HomeVipView's tag text with a horizontal gold gradient once the
 * tag has a width. It runs on every global layout pass but sets the shader only once, because
 * later passes find it already set.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.ViewTreeObserver;

import com.vallenix.android.bizencyclopedia.databinding.ItemHomeVipViewBinding;
import com.vallenix.android.encyclopedia.newhome.view.HomeVipView;

public final class VipTagGradientListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeVipView homeVipView;

    public VipTagGradientListener(HomeVipView homeVipView) {
        this.homeVipView = homeVipView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        HomeVipView homeVipView = this.homeVipView;
        // Width is zero before the tag is laid out, so the gradient waits for real size; a shader
        // already on the paint means the work is done.
        if (homeVipView.binding.tvTag.getWidth() <= 0 || homeVipView.binding.tvTag.getPaint().getShader() != null) {
            return;
        }
        ItemHomeVipViewBinding itemHomeVipViewBinding = homeVipView.binding;
        float width = itemHomeVipViewBinding.tvTag.getWidth();
        if (width <= 0.0f) {
            return;
        }
        // The gradient spans the tag's full width from left to right, and CLAMP holds the end
        // colors past the edges.
        Shader shaderLinearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, Color.parseColor("#FFDC86"), Color.parseColor("#FFC12A"), Shader.TileMode.CLAMP);
        TextPaint paint = itemHomeVipViewBinding.tvTag.getPaint();
        paint.setShader(shaderLinearGradient);
        // Redraws the tag so the new shader shows without waiting for another layout.
        itemHomeVipViewBinding.tvTag.invalidate();
    }
}
