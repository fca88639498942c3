/*
 * App bar offset listener that cross-fades the sale pager header as it collapses. The scroll
 * offset becomes a progress from 0 to 1 over the first 100 pixels. That progress drives the title
 * alphas, the AI entrance background and input mode, the full header image, and, when enabled, the
 * fragment's settled callback.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.FragmentPagerSaleNewV2Binding;
import com.vallenix.android.encyclopedia.newhome.fragment.SalePagerFragmentNewV2;
import com.google.android.material.appbar.AppBarLayout;

public final /* synthetic */ class SalePagerHeaderListener implements AppBarLayout.OnOffsetChangedListener {
    public final /* synthetic */ FragmentPagerSaleNewV2Binding binding;
    public final /* synthetic */ SalePagerFragmentNewV2 fragment;

    public /* synthetic */ SalePagerHeaderListener(FragmentPagerSaleNewV2Binding fragmentPagerSaleNewV2Binding, SalePagerFragmentNewV2 salePagerFragmentNewV2) {
        this.binding = fragmentPagerSaleNewV2Binding;
        this.fragment = salePagerFragmentNewV2;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FragmentPagerSaleNewV2Binding fragmentPagerSaleNewV2Binding = this.binding;
        SalePagerFragmentNewV2 salePagerFragmentNewV2 = this.fragment;
        // Progress is |offset|/100 capped at 1, so offset -40 gives 0.4, and -100 or beyond gives
        // 1.
        float min = Math.min(Math.abs(verticalOffset) / 100.0f, 1.0f);
        fragmentPagerSaleNewV2Binding.pediaCollapseTitleTv.setAlpha(min);
        fragmentPagerSaleNewV2Binding.expandTitleTv.setAlpha(1 - min);
        fragmentPagerSaleNewV2Binding.aiEntranceView.setBgAlpha(min);
        // Input background mode turns on past the halfway point: at 0.6 but not at 0.5.
        fragmentPagerSaleNewV2Binding.aiEntranceView.setInputBgMode(min > 0.5f);
        if (salePagerFragmentNewV2.isHeaderStateEnabled()) {
            // true while the header is fully expanded or fully collapsed
            salePagerFragmentNewV2.onHeaderSettled(min == 0.0f || min == 1.0f);
        }
        // The full header image moves by the raw offset while fading with 1 - progress.
        fragmentPagerSaleNewV2Binding.fullHeaderIv.setTranslationY(verticalOffset);
        fragmentPagerSaleNewV2Binding.fullHeaderIv.setAlpha(1 - min);
    }
}
