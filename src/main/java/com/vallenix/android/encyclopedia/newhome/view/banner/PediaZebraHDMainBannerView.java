/*
 * Reuses all of PediaZebraBannerView's carousel behaviour and only inflates a different layout,
 * which must still provide the banner_view_pager, default_bg and indicator views the parent
 * injects.
 */
package com.vallenix.android.encyclopedia.newhome.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BannerItem;
import unnamed.Layout2;

public class PediaZebraHDMainBannerView<T extends BannerItem> extends PediaZebraBannerView<T> {
    public PediaZebraHDMainBannerView(Context context) {
        super(context);
    }

    public PediaZebraHDMainBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PediaZebraHDMainBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return Layout2.view_hd_main_banner;
    }
}
