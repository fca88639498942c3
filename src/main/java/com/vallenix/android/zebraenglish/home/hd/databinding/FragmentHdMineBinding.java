/*
 * Gives typed access to the child views of the layout LayoutIds.fragment_hd_mine, so callers do
 * not have to search for them by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up 17 children by id in a fixed order and treats the root itself as an 18th
 * view. It either returns a binding with every field set or throws naming the first id it could
 * not find. All fields are final and are set once in the private constructor, so a binding holds
 * the views found at bind time and is never re-pointed.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.zebra.pedia.home.hd.view.ItemsBlockView;
import com.zebra.pedia.home.hd.view.MineUserMessageView;
import com.zebra.pedia.home.hd.view.ProductMallBlockView;
import com.zebra.pedia.home.hd.view.VipCardView;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class FragmentHdMineBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind passes the same cast object here and to
     * rootLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final FrameLayout bottomSpacer;

    @NonNull
    public final ImageView ivResourceCard1;

    @NonNull
    public final ImageView ivResourceCard2;

    @NonNull
    public final ConstraintLayout middleView;

    @NonNull
    public final ItemsBlockView mineItemsBlockView;

    @NonNull
    public final MineUserMessageView mineUserMessageView;

    @NonNull
    public final LinearLayout parentControlContainer;

    @NonNull
    public final ProductMallBlockView productMallBlockView;

    @NonNull
    public final LinearLayout resourceCards;

    /**
     * Not found by id: bind casts the root view itself into this field, so it has no missing-view
     * check.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Space statusBarHolder;

    @NonNull
    public final ConstraintLayout vipArea;

    @NonNull
    public final VipCardView vipCard;

    @NonNull
    public final RoundRelativeLayout wrapResourceCard1;

    @NonNull
    public final RoundRelativeLayout wrapResourceCard2;

    /**
     * Private, so instances come only from bind, which has already null-checked every view. The
     * parameter order must match the argument order in bind's return statement, because several
     * parameters share a type (three ConstraintLayouts, two RoundRelativeLayouts) and a swap would
     * still compile.
     */
    private FragmentHdMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
            @NonNull Barrier bottomBarrier, @NonNull FrameLayout bottomSpacer,
            @NonNull ImageView ivResourceCard1, @NonNull ImageView ivResourceCard2,
            @NonNull ConstraintLayout middleView, @NonNull ItemsBlockView mineItemsBlockView,
            @NonNull MineUserMessageView mineUserMessageView,
            @NonNull LinearLayout parentControlContainer,
            @NonNull ProductMallBlockView productMallBlockView,
            @NonNull LinearLayout resourceCards, @NonNull ConstraintLayout rootLayout,
            @NonNull ScrollView scrollView, @NonNull Space statusBarHolder,
            @NonNull ConstraintLayout vipArea, @NonNull VipCardView vipCard,
            @NonNull RoundRelativeLayout wrapResourceCard1,
            @NonNull RoundRelativeLayout wrapResourceCard2) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.bottomBarrier = bottomBarrier;
        this.bottomSpacer = bottomSpacer;
        this.ivResourceCard1 = ivResourceCard1;
        this.ivResourceCard2 = ivResourceCard2;
        this.middleView = middleView;
        this.mineItemsBlockView = mineItemsBlockView;
        this.mineUserMessageView = mineUserMessageView;
        this.parentControlContainer = parentControlContainer;
        this.productMallBlockView = productMallBlockView;
        this.resourceCards = resourceCards;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.statusBarHolder = statusBarHolder;
        this.vipArea = vipArea;
        this.vipCard = vipCard;
        this.wrapResourceCard1 = wrapResourceCard1;
        this.wrapResourceCard2 = wrapResourceCard2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params from, and nothing is
     * attached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentHdMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params even when attachToParent is false. When attachToParent
     * is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static FragmentHdMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater.inflate returns the layout's own root rather
        // than parent, and that root is what bind expects.
        View root = inflater.inflate(LayoutIds.fragment_hd_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw a NullPointerException naming a missing id; it propagates out of inflate
        // unchanged.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast when building the binding. The lookups
     * search below rootView and return null for any id not found there.
     */
    @NonNull
    public static FragmentHdMineBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out with its id.
        int id;
        // A break skips the return and jumps to the error path with id still holding the lookup
        // that failed. The order of the assignments therefore decides which id is reported when
        // several views are missing.
        missingId: {
            id = ViewIds.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = ViewIds.bottom_barrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = ViewIds.bottom_spacer;
            FrameLayout bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            id = ViewIds.iv_resource_card1;
            ImageView ivResourceCard1 = ViewBindings.findChildViewById(rootView, id);
            if (ivResourceCard1 == null) {
                break missingId;
            }

            id = ViewIds.iv_resource_card2;
            ImageView ivResourceCard2 = ViewBindings.findChildViewById(rootView, id);
            if (ivResourceCard2 == null) {
                break missingId;
            }

            id = ViewIds.middle_view;
            ConstraintLayout middleView = ViewBindings.findChildViewById(rootView, id);
            if (middleView == null) {
                break missingId;
            }

            id = ViewIds.mine_items_block_view;
            ItemsBlockView mineItemsBlockView = ViewBindings.findChildViewById(rootView, id);
            if (mineItemsBlockView == null) {
                break missingId;
            }

            id = ViewIds.mine_user_message_view;
            MineUserMessageView mineUserMessageView = ViewBindings.findChildViewById(rootView, id);
            if (mineUserMessageView == null) {
                break missingId;
            }

            id = ViewIds.parent_control_container;
            LinearLayout parentControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentControlContainer == null) {
                break missingId;
            }

            id = ViewIds.product_mall_block_view;
            ProductMallBlockView productMallBlockView = ViewBindings.findChildViewById(rootView, id);
            if (productMallBlockView == null) {
                break missingId;
            }

            id = ViewIds.resource_cards;
            LinearLayout resourceCards = ViewBindings.findChildViewById(rootView, id);
            if (resourceCards == null) {
                break missingId;
            }

            // This step cannot break out with a missing id. A root that is not a ConstraintLayout
            // throws ClassCastException here instead.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.status_bar_holder;
            Space statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = ViewIds.vip_area;
            ConstraintLayout vipArea = ViewBindings.findChildViewById(rootView, id);
            if (vipArea == null) {
                break missingId;
            }

            id = ViewIds.vip_card;
            VipCardView vipCard = ViewBindings.findChildViewById(rootView, id);
            if (vipCard == null) {
                break missingId;
            }

            id = ViewIds.wrap_resource_card1;
            RoundRelativeLayout wrapResourceCard1 = ViewBindings.findChildViewById(rootView, id);
            if (wrapResourceCard1 == null) {
                break missingId;
            }

            id = ViewIds.wrap_resource_card2;
            RoundRelativeLayout wrapResourceCard2 = ViewBindings.findChildViewById(rootView, id);
            if (wrapResourceCard2 == null) {
                break missingId;
            }

            // Reached only after all 17 lookups returned non-null views.
            return new FragmentHdMineBinding((ConstraintLayout) rootView, bgIv, bottomBarrier,
                    bottomSpacer, ivResourceCard1, ivResourceCard2, middleView, mineItemsBlockView,
                    mineUserMessageView, parentControlContainer, productMallBlockView,
                    resourceCards, rootLayout, scrollView, statusBarHolder, vipArea, vipCard,
                    wrapResourceCard1, wrapResourceCard2);
        }
        // Reached only through a break. For example, if bg_iv, bottom_barrier and bottom_spacer
        // are found but iv_resource_card1 is not, id still equals ViewIds.iv_resource_card1.
        // getResourceName turns that number into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind or inflate are not forced to catch it; a layout missing
        // any required view fails here at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
