/*
 * A routed subclass of the catalog detail activity that keeps its side panel fixed rather than
 * draggable, stores the panel state in a plain field, and shifts the overlay views by half of the
 * panel-scaled width. It refuses portrait orientation requests, and it calls the HDActivityHelper
 * hooks around the base onCreate and onResume.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;

import org.jetbrains.annotations.NotNull;

import unnamed.HDActivityHelper;

@Route(path = "/bizPediaCatalogApi/bizPediaCatalogApi/PediaHDCatalogDetailActivity")
public final class PediaHDCatalogDetailActivity extends PediaCatalogDetailActivity {
    /**
     * The panel starts expanded, and only setPanelState changes this value.
     */
    @NotNull
    public PanelState panelState = PanelState.STATE_EXPANDED;

    @Override
    public void updateViewsOffset(int mainLineWidth, float panelSlideOffset) {
        // The shift is half the width scaled by the slide offset; for example, a width of 800 with
        // an offset of 0.5 gives 800 * 0.5 / 2 = 200 pixels.
        float translationX = mainLineWidth * panelSlideOffset / 2;

        // All six views get the same translation, so they move together and stay aligned with each
        // other.
        getBinding().switchModelView.setTranslationX(translationX);
        getBinding().switchView.setTranslationX(translationX);
        getBinding().indicatorModelView.setTranslationX(translationX);
        getBinding().mode2dIv.setTranslationX(translationX);
        getBinding().failedView.setTranslationX(translationX);
        getBinding().loadingLottieView.setTranslationX(translationX);
    }

    @Override
    public boolean isPanelDraggable() {
        // Returning false keeps the user from dragging the panel.
        return false;
    }

    /**
     * This override is empty, so hiding the panel triggers nothing here.
     */
    @Override
    public void onPanelHidden() {
    }

    @Override
    @NotNull
    public PanelState getPanelState() {
        return this.panelState;
    }

    @Override
    public void setPanelState(@NotNull PanelState state) {
        this.panelState = state;
    }

    @Override
    public int getKnowledgeContainerWidth() {
        return getBinding().knowledgeContainer.getWidth();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Portrait requests are logged and dropped; every other orientation passes through to the
        // base implementation.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLogger().i("ignore requestedOrientation: " + requestedOrientation);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper runs before the base onCreate, so whatever it sets is already in place when
        // the base setup runs.
        HDActivityHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This hook runs only after the base onResume has finished.
        HDActivityHelper.afterResume(this);
    }
}
