/*
 * Cross-fades the home preorder header as the AppBarLayout collapses. The offset's share of the
 * total scroll range raises the collapsed title's alpha and lowers the alpha of the expanded title
 * and header image, while the image moves with the offset.
 */
package unnamed;

import android.widget.TextView;

import com.vallenix.android.zebraenglish.home.databinding.FragmentHomePreorderBinding;
import com.google.android.material.appbar.AppBarLayout;

public final class HeaderOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final FragmentHomePreorderBinding binding;

    public HeaderOffsetListener2(FragmentHomePreorderBinding fragmentHomePreorderBinding) {
        this.binding = fragmentHomePreorderBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int i) {
        FragmentHomePreorderBinding fragmentHomePreorderBinding = this.binding;

        float f = 1.0f;
        // The offset runs from 0 down to minus the scroll range, so -150 of 300 gives 0.5 for
        // every view; a zero scroll range yields NaN or infinity here.
        float i3 = ((float) Math.abs(i)) / ((float) layout.getTotalScrollRange());
        TextView textView = fragmentHomePreorderBinding.collapseTitleTv;
        // Only collapseTitleTv is null-checked; the expanded title and header image are used
        // directly.
        if (textView != null) {
            textView.setAlpha(i3);
        }

        TextView textView2 = fragmentHomePreorderBinding.expandTitleTv;
        f -= i3;
        textView2.setAlpha(f);
        fragmentHomePreorderBinding.fullHeaderIv.setTranslationY((float) i);

        fragmentHomePreorderBinding.fullHeaderIv.setAlpha(f);
    }
}
