/*
 * Runnable that sets a TextView's size in pixels from a page offset, using the sizes held by its
 * TitleSizeTransformer owner. Offsets outside -1..1 reset to the normal size. When the selected
 * size is larger, the work goes to applyTextSize, skipping offsets of exactly 0 or ±1 while the
 * pager state contains 1. Otherwise the size is interpolated linearly.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public class TextSizeUpdater implements Runnable {
    public final float offset;

    public final TitleSizeTransformer owner;
    public final TextView textView;

    public TextSizeUpdater(TitleSizeTransformer owner, float offset, TextView textView) {
        this.owner = owner;
        this.offset = offset;
        this.textView = textView;
    }

    @Override
    public void run() {
        // The negated range check also catches NaN, because every comparison with NaN is false.
        if (!(offset >= -1 && offset <= 1)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.normalTextSize);
            return;
        }
        if (owner.selectedTextSize > owner.normalTextSize) {
            if (!owner.pagerLayout.getViewPagerState().contains(1)) {
                TitleSizeTransformer.applyTextSize(owner, textView, offset);
                return;
            }
            if (Math.abs(offset) != 0 && Math.abs(offset) != 1) {
                TitleSizeTransformer.applyTextSize(owner, textView, offset);
            }
            return;
        }
        // Example: normal 30, selected 20 and offset -0.5 give |10 × -0.5| + 20 = 25. Offset 0
        // gives the selected size and ±1 gives the normal size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.abs((owner.normalTextSize - owner.selectedTextSize) * offset) + owner.selectedTextSize);
    }
}
