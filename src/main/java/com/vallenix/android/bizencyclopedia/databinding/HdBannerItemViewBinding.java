/*
 * Binds the hd_banner_item_view layout to typed fields for thirteen required descendants: six card
 * zones, three content lines, three explore spaces and the banner container. The layout is
 * inflated straight into a caller-supplied parent, and then the parent itself is bound. As a
 * result getRoot returns that parent rather than a view created here. bind checks each descendant
 * in a fixed order and throws, naming the first missing ID, unless all thirteen are found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class HdBannerItemViewBinding implements ViewBinding {
    /**
     * Typed as plain View with no cast, because the root is whatever container the layout was
     * inflated into; any container holding the expected children can be bound.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout card1Zone;

    @NonNull
    public final FrameLayout card2Zone;

    @NonNull
    public final FrameLayout card3Zone;

    @NonNull
    public final FrameLayout card4Zone;

    @NonNull
    public final FrameLayout card5Zone;

    @NonNull
    public final FrameLayout card6Zone;

    @NonNull
    public final ConstraintLayout contentLine1;

    @NonNull
    public final ConstraintLayout contentLine2;

    @NonNull
    public final ConstraintLayout contentLine3;

    @NonNull
    public final FrameLayout exploreSpace1;

    @NonNull
    public final FrameLayout exploreSpace2;

    @NonNull
    public final FrameLayout exploreSpace3;

    /**
     * A child found by ID inside the root and distinct from it, so styling the banner does not
     * touch the parent container.
     */
    @NonNull
    public final ConstraintLayout hdBanner;

    /**
     * Private; only bind calls it, after all thirteen lookups have succeeded.
     */
    private HdBannerItemViewBinding(@NonNull View rootView, @NonNull FrameLayout card1Zone,
            @NonNull FrameLayout card2Zone, @NonNull FrameLayout card3Zone, @NonNull FrameLayout card4Zone,
            @NonNull FrameLayout card5Zone, @NonNull FrameLayout card6Zone,
            @NonNull ConstraintLayout contentLine1, @NonNull ConstraintLayout contentLine2,
            @NonNull ConstraintLayout contentLine3, @NonNull FrameLayout exploreSpace1,
            @NonNull FrameLayout exploreSpace2, @NonNull FrameLayout exploreSpace3,
            @NonNull ConstraintLayout hdBanner) {
        this.rootView = rootView;
        this.card1Zone = card1Zone;
        this.card2Zone = card2Zone;
        this.card3Zone = card3Zone;
        this.card4Zone = card4Zone;
        this.card5Zone = card5Zone;
        this.card6Zone = card6Zone;
        this.contentLine1 = contentLine1;
        this.contentLine2 = contentLine2;
        this.contentLine3 = contentLine3;
        this.exploreSpace1 = exploreSpace1;
        this.exploreSpace2 = exploreSpace2;
        this.exploreSpace3 = exploreSpace3;
        this.hdBanner = hdBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HdBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is mandatory because the layout is added into it and the parent becomes the
        // binding's root; a null parent fails here with a NullPointerException whose message is
        // "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated views, so they
        // become children of parent.
        inflater.inflate(Layout2.hd_banner_item_view, parent);
        // Binds parent rather than the value inflate returns, so the lookups search the container
        // that now holds the views, and getRoot hands back that same container.
        return bind(parent);
    }

    @NonNull
    public static HdBannerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so a break leaves id at the first missing view. For
        // example, with card1Zone present and card2Zone absent, the message names card2Zone and
        // the remaining eleven checks never run.
        missingId: {
            id = IdRes4.card1Zone;
            FrameLayout card1Zone = ViewBindings.findChildViewById(rootView, id);
            if (card1Zone == null) {
                break missingId;
            }

            id = IdRes4.card2Zone;
            FrameLayout card2Zone = ViewBindings.findChildViewById(rootView, id);
            if (card2Zone == null) {
                break missingId;
            }

            id = IdRes4.card3Zone;
            FrameLayout card3Zone = ViewBindings.findChildViewById(rootView, id);
            if (card3Zone == null) {
                break missingId;
            }

            id = IdRes4.card4Zone;
            FrameLayout card4Zone = ViewBindings.findChildViewById(rootView, id);
            if (card4Zone == null) {
                break missingId;
            }

            id = IdRes4.card5Zone;
            FrameLayout card5Zone = ViewBindings.findChildViewById(rootView, id);
            if (card5Zone == null) {
                break missingId;
            }

            id = IdRes4.card6Zone;
            FrameLayout card6Zone = ViewBindings.findChildViewById(rootView, id);
            if (card6Zone == null) {
                break missingId;
            }

            id = IdRes4.content_line1;
            ConstraintLayout contentLine1 = ViewBindings.findChildViewById(rootView, id);
            if (contentLine1 == null) {
                break missingId;
            }

            id = IdRes4.content_line2;
            ConstraintLayout contentLine2 = ViewBindings.findChildViewById(rootView, id);
            if (contentLine2 == null) {
                break missingId;
            }

            id = IdRes4.content_line3;
            ConstraintLayout contentLine3 = ViewBindings.findChildViewById(rootView, id);
            if (contentLine3 == null) {
                break missingId;
            }

            id = IdRes4.explore_space1;
            FrameLayout exploreSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (exploreSpace1 == null) {
                break missingId;
            }

            id = IdRes4.explore_space2;
            FrameLayout exploreSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (exploreSpace2 == null) {
                break missingId;
            }

            id = IdRes4.explore_space3;
            FrameLayout exploreSpace3 = ViewBindings.findChildViewById(rootView, id);
            if (exploreSpace3 == null) {
                break missingId;
            }

            id = IdRes4.hd_banner;
            ConstraintLayout hdBanner = ViewBindings.findChildViewById(rootView, id);
            if (hdBanner == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so each field of the new
            // binding is non-null.
            return new HdBannerItemViewBinding(rootView, card1Zone, card2Zone, card3Zone, card4Zone,
                    card5Zone, card6Zone, contentLine1, contentLine2, contentLine3, exploreSpace1,
                    exploreSpace2, exploreSpace3, hdBanner);
        }
        // getResourceName turns the int ID into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
