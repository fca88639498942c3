/*
 * A routed subclass of the video detail activity that maps the guide percent into a narrower
 * range, reports the guide as never visible with a no-op reset, and calls the same helper hooks
 * around onCreate and onResume.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.HDActivityHelper;

@Route(path = "/bizPediaCatalogApi/PediaHDCatalogDetailVideoActivity")
public final class PediaHDCatalogDetailVideoActivity extends PediaCatalogDetailVideoActivity {
    @Override
    public void setEndGuidePercent(float percent) {
        // The percent is mapped into the range 0.555 to 0.938; for example, 0 gives 0.555, 0.5
        // gives 0.7465, and 1 gives 0.938.
        getBinding().endGuideLine.setGuidelinePercent(0.555F + percent * 0.383F);
    }

    @Override
    public boolean isGuideVisible() {
        return false;
    }

    @Override
    public void resetGuide() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HDActivityHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        HDActivityHelper.afterResume(this);
    }
}
