/*
 * Reacts to app bar scrolling by turning the offset into a collapse fraction from 0 to 1. The
 * fraction fades the collapsed title in and fades the expanded title and the full header image
 * out, and the offset also moves the header image. The fragment's current page is told whether the
 * header has settled at either end.
 */
package unnamed;

import android.widget.TextView;

import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeSaleNewBinding;
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FragmentHomeSaleNewBinding binding;
    public final HomeSaleFragmentNew fragment;

    public HeaderOffsetListener(FragmentHomeSaleNewBinding fragmentHomeSaleNewBinding, HomeSaleFragmentNew homeSaleFragmentNew) {
        this.binding = fragmentHomeSaleNewBinding;
        this.fragment = homeSaleFragmentNew;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FragmentHomeSaleNewBinding fragmentHomeSaleNewBinding = this.binding;
        HomeSaleFragmentNew homeSaleFragmentNew = this.fragment;
        a62<Object>[] properties = HomeSaleFragmentNew.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragmentHomeSaleNewBinding, "$this_with");
        Intrinsics.checkNotNullParameter(homeSaleFragmentNew, "this$0");
        // The offset runs from 0 when expanded down to minus the total scroll range when
        // collapsed. For example, -150 with a range of 300 gives 0.5, so both titles sit at half
        // alpha.
        float abs = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        fragmentHomeSaleNewBinding.collapseTitleTv.setAlpha(abs);
        TextView textView = fragmentHomeSaleNewBinding.expandTitleTv;
        textView.setAlpha(1.0f - abs);
        PlaybackView playbackView = homeSaleFragmentNew.currentFragment;
        if (playbackView != null && playbackView.isAttached()) {
            PlaybackView current = homeSaleFragmentNew.currentFragment;
            if (current != null) {
                // the header is settled when fully expanded or fully collapsed
                current.onHeaderSettled(abs == 0.0f || abs == 1.0f);
            }
        }
        // The image follows the raw offset, so an offset of -150 moves it 150 px up along with the
        // bar.
        fragmentHomeSaleNewBinding.fullHeaderIv.setTranslationY(verticalOffset);
        fragmentHomeSaleNewBinding.fullHeaderIv.setAlpha(1.0f - abs);
    }
}
