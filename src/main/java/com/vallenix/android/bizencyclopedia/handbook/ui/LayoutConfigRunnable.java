/*
 * Runs deferred layout work for one of two targets, picked by the type code. For type 0 it sizes a
 * card carousel from the screen's short edge: it finds the RecyclerView inside the pager, derives
 * a center card width, a gap and the side padding, and swaps in fresh spacing decorations. It then
 * sets the pager height to the measured height of a sample card at that width. Any other code sets
 * the fields E and F of its target to 0 and false.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.handbook.adapter.BigPediaCatalogCardView;
import com.zebra.android.common.util.ProductConfigManager;

import unnamed.PediaCardCarouselHelper;
import unnamed.RangeUtils;
import unnamed.SpacingItemDecoration;
import unnamed.ViewUtils2;

public final class LayoutConfigRunnable implements Runnable {
    public final int type;
    public final Object target;
    public LayoutConfigRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type){
            case 0:
                PediaCardCarouselHelper helper = (PediaCardCarouselHelper)(target);
                View childAt = helper.viewPager.getChildAt(0);
                RecyclerView recyclerView = null;
                if (childAt instanceof RecyclerView) {
                    recyclerView = (RecyclerView) childAt;
                }
                // The pager's first child must be its RecyclerView; if it is not, the layout is
                // left unchanged and only an error is logged.
                if (recyclerView == null) {
                    helper.buildLogTag().error("applyLayoutSizingAndSpacing - recyclerView is null");
                    return;
                }
                DisplayMetrics displayMetrics = helper.context.getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                int min = Math.min(widthPixels, heightPixels);
                float spacingRatio = ProductConfigManager.isSpecialDevice() ? 0.08F : 0.15F;
                int edgeDp = ProductConfigManager.isSpecialDevice() ? 12 : 8;
                int minPadding = ViewUtils2.dpToPx(edgeDp);
                // center card is 75% of the short edge, side cards 60% of the center card
                float ratio = min * 0.75F;
                float baseSpacing = min * spacingRatio;
                float widthPixelsF = RangeUtils.coerceAtLeast(widthPixels - minPadding * 2.0F, 1.0F);
                // The scale fits the center card, two side cards at 60% of it and two gaps into
                // the available width. Example: a 1080x2340 screen, not a special device, with
                // minPadding 24 gives ratio 810, baseSpacing 162 and width 1032. The divisor is
                // 324 + 972 + 810 = 2106 and the scale about 0.49. That yields centerSize 397,
                // spacing 80, halfSpacing 40 and padding (1080 - 397) / 2 - 40 = 301.
                float rawScaleInput = widthPixelsF / (baseSpacing * 2.0F + (0.6F * ratio * 2.0F + ratio));
                // On a 2340x1080 screen the raw value is 2292 / 2106, about 1.09, so it is capped
                // at 1 and the center card stays at 810 px.
                float calculatedScale = Math.min(1.0F, rawScaleInput);
                float scaleFactor = RangeUtils.coerceIn(calculatedScale, 0.0F, 1.0F);
                int centerSize = (int) (float) Math.ceil(ratio * scaleFactor);
                int spacing = (int) (float) Math.ceil(baseSpacing * scaleFactor);
                int halfSpacing = spacing / 2;
                int centeredPadding = (widthPixels - centerSize) / 2 - halfSpacing;
                // A narrow screen whose centered padding would come out below the edge margin
                // still gets minPadding on both sides.
                int padding = centeredPadding < minPadding ? minPadding : centeredPadding;
                recyclerView.setPadding(padding, 0, padding, 0);
                // With clipping off, the neighbouring cards draw into the padding, where they show
                // on either side of the centered card.
                recyclerView.setClipToPadding(false);
                recyclerView.setClipChildren(false);
                RecyclerView.ItemDecoration decoration = helper.decoration;
                // The previous decorations are removed before new ones are added, so running this
                // again does not stack spacing.
                if (decoration != null) {
                    recyclerView.removeItemDecoration(decoration);
                }
                helper.decoration = new SpacingItemDecoration(halfSpacing);
                recyclerView.addItemDecoration(helper.decoration);
                Context context = helper.context;
                ViewGroup view = new BigPediaCatalogCardView(context, null, 0, 6);
                // Measures a sample card at exactly centerSize wide with an unspecified height
                // (mode 0) to learn how tall the pager must be.
                view.measure(View.MeasureSpec.makeMeasureSpec(centerSize, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredHeight = view.getMeasuredHeight();
                ViewGroup.LayoutParams lps = helper.viewPager.getLayoutParams();
                lps.height = measuredHeight;
                helper.viewPager.setLayoutParams(lps);
                helper.viewPager.setOffscreenPageLimit(3);
                if (helper.secondaryDecoration != null) {
                    recyclerView.removeItemDecoration(helper.secondaryDecoration);
                }
                helper.secondaryDecoration = new PediaCardCarouselHelper.CenterOffsetItemDecoration(
                        new PediaCardCarouselView$applyLayoutSizingAndSpacing$1$newVerticalCenterDecoration$1(recyclerView));
                recyclerView.addItemDecoration(helper.secondaryDecoration);
                recyclerView.invalidateItemDecorations();
                helper.buildLogTag().info("layoutConfig - screenWidth=" + widthPixels + ", screenHeight=" + heightPixels
                        + ", shortEdge=" + min + ", scaleFactor=" + scaleFactor + ", centerSize=" + centerSize
                        + ", spacing=" + spacing + ", padding=" + padding + ", measuredHeight=" + measuredHeight);
                break;
            default:
                io.sentry.android.core.a watchDog = (io.sentry.android.core.a)(target);
                watchDog.E.set(0L);
                watchDog.F.set(false);
        }
    }
}
