/*
 * Binds the views of the catalog detail layout to typed fields so callers reach them without
 * repeated lookups. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind searches that tree once per field and passes the results to the private constructor, and
 * getRoot later returns the same root. Seventeen views must be present or bind throws, five
 * optional ones may be null, and parent is not looked up at all but is the root itself.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.SwitchModelView;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogViewPager;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.SwitchView;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.android.ui.button.ZButton;

import unnamed.PediaCatalogDetailIds;
import unnamed.PediaCatalogLayoutIds;

/**
 * Instances come only from bind, so a binding always holds every required view it declares.
 */
public final class PediaCatalogDetailActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @Nullable
    public final FrameLayout catalogShareContainer;

    @NonNull
    public final FrameLayout catalogTagContainer;

    @Nullable
    public final View catalogTagMask;

    @NonNull
    public final ImageView closeTv;

    @NonNull
    public final TextView failedDescTv;

    @NonNull
    public final ImageView failedIv;

    @NonNull
    public final LinearLayout failedView;

    @NonNull
    public final CatalogViewPager indicatorModelView;

    @NonNull
    public final FrameLayout knowledgeContainer;

    @NonNull
    public final SafeLottieAnimationView loadingLottieView;

    @NonNull
    public final ImageView mode2dIv;

    @NonNull
    public final ImageView modeLockMask;

    @NonNull
    public final ConstraintLayout modelLockView;

    /**
     * Not found by id: bind casts the root view and stores it here as well as in rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ZButton reloadBtn;

    @Nullable
    public final Guideline rightBlockGuideline;

    @NonNull
    public final ImageView rorateIv;

    @Nullable
    public final LinearLayout shareEnter;

    @Nullable
    public final ImageView shareIv;

    @NonNull
    public final ImageView someId;

    @NonNull
    public final SwitchModelView switchModelView;

    @NonNull
    public final SwitchView switchView;

    /**
     * Stores each view as given without checks, so the null rules come only from bind.
     */
    private PediaCatalogDetailActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgIv, @Nullable FrameLayout catalogShareContainer,
            @NonNull FrameLayout catalogTagContainer, @Nullable View catalogTagMask,
            @NonNull ImageView closeTv, @NonNull TextView failedDescTv,
            @NonNull ImageView failedIv, @NonNull LinearLayout failedView,
            @NonNull CatalogViewPager indicatorModelView, @NonNull FrameLayout knowledgeContainer,
            @NonNull SafeLottieAnimationView loadingLottieView, @NonNull ImageView mode2dIv,
            @NonNull ImageView modeLockMask, @NonNull ConstraintLayout modelLockView,
            @NonNull ConstraintLayout parent, @NonNull ZButton reloadBtn,
            @Nullable Guideline rightBlockGuideline, @NonNull ImageView rorateIv,
            @Nullable LinearLayout shareEnter, @Nullable ImageView shareIv,
            @NonNull ImageView someId, @NonNull SwitchModelView switchModelView,
            @NonNull SwitchView switchView) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.catalogShareContainer = catalogShareContainer;
        this.catalogTagContainer = catalogTagContainer;
        this.catalogTagMask = catalogTagMask;
        this.closeTv = closeTv;
        this.failedDescTv = failedDescTv;
        this.failedIv = failedIv;
        this.failedView = failedView;
        this.indicatorModelView = indicatorModelView;
        this.knowledgeContainer = knowledgeContainer;
        this.loadingLottieView = loadingLottieView;
        this.mode2dIv = mode2dIv;
        this.modeLockMask = modeLockMask;
        this.modelLockView = modelLockView;
        this.parent = parent;
        this.reloadBtn = reloadBtn;
        this.rightBlockGuideline = rightBlockGuideline;
        this.rorateIv = rorateIv;
        this.shareEnter = shareEnter;
        this.shareIv = shareIv;
        this.someId = someId;
        this.switchModelView = switchModelView;
        this.switchView = switchView;
    }

    /**
     * Returns the ConstraintLayout that bind received, typed more narrowly than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static PediaCatalogDetailActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and then adds the root itself when asked. A given parent
     * still lets the inflater build layout params for the root. With attachToParent true, parent
     * must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static PediaCatalogDetailActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PediaCatalogLayoutIds.pedia_catalog_detail_activity_layout,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids under rootView in a fixed order, and the first missing required view in
     * that order is the one reported. For example, if both failedIv and reloadBtn are absent, id
     * still holds failedIv's value when the block is left, so the message names failedIv.
     */
    @NonNull
    public static PediaCatalogDetailActivityLayoutBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id; optional views may be null.
        int id;
        missingId: {
            id = PediaCatalogDetailIds.bgIv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // id is set here but never tested, so a missing share container yields null instead of
            // leaving the block.
            id = PediaCatalogDetailIds.catalogShareContainer;
            FrameLayout catalogShareContainer = ViewBindings.findChildViewById(rootView, id);

            id = PediaCatalogDetailIds.catalogTagContainer;
            FrameLayout catalogTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogTagContainer == null) {
                break missingId;
            }

            // Optional lookups pass their id directly and leave id at the last required value,
            // which no break can report.
            View catalogTagMask = ViewBindings.findChildViewById(rootView, PediaCatalogDetailIds.catalogTagMask);

            id = PediaCatalogDetailIds.closeTv;
            ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.failedDescTv;
            TextView failedDescTv = ViewBindings.findChildViewById(rootView, id);
            if (failedDescTv == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.failedIv;
            ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
            if (failedIv == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.failedView;
            LinearLayout failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.indicatorModelView;
            CatalogViewPager indicatorModelView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorModelView == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.knowledgeContainer;
            FrameLayout knowledgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeContainer == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.loadingLottieView;
            SafeLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottieView == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.mode2dIv;
            ImageView mode2dIv = ViewBindings.findChildViewById(rootView, id);
            if (mode2dIv == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.modeLockMask;
            ImageView modeLockMask = ViewBindings.findChildViewById(rootView, id);
            if (modeLockMask == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.modelLockView;
            ConstraintLayout modelLockView = ViewBindings.findChildViewById(rootView, id);
            if (modelLockView == null) {
                break missingId;
            }

            // A cast, not a lookup: a root that is not a ConstraintLayout throws
            // ClassCastException here. The constructor then receives the same object as both
            // rootView and parent.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = PediaCatalogDetailIds.reloadBtn;
            ZButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (reloadBtn == null) {
                break missingId;
            }

            Guideline rightBlockGuideline = ViewBindings.findChildViewById(rootView, PediaCatalogDetailIds.rightBlockGuideline);

            id = PediaCatalogDetailIds.rorateIv;
            ImageView rorateIv = ViewBindings.findChildViewById(rootView, id);
            if (rorateIv == null) {
                break missingId;
            }

            LinearLayout shareEnter = ViewBindings.findChildViewById(rootView, PediaCatalogDetailIds.shareEnter);

            ImageView shareIv = ViewBindings.findChildViewById(rootView, PediaCatalogDetailIds.shareIv);

            id = PediaCatalogDetailIds.some_id;
            ImageView someId = ViewBindings.findChildViewById(rootView, id);
            if (someId == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.switchModelView;
            SwitchModelView switchModelView = ViewBindings.findChildViewById(rootView, id);
            if (switchModelView == null) {
                break missingId;
            }

            id = PediaCatalogDetailIds.switchView;
            SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // Reached only when every required lookup found a view.
            return new PediaCatalogDetailActivityLayoutBinding((ConstraintLayout) rootView, bgIv,
                    catalogShareContainer, catalogTagContainer, catalogTagMask, closeTv,
                    failedDescTv, failedIv, failedView, indicatorModelView, knowledgeContainer,
                    loadingLottieView, mode2dIv, modeLockMask, modelLockView, parent, reloadBtn,
                    rightBlockGuideline, rorateIv, shareEnter, shareIv, someId, switchModelView,
                    switchView);
        }
        // Reached only through a break, so id names the missing view. getResourceName turns the
        // numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
