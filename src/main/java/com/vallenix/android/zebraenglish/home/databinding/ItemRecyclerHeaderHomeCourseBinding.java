/*
 * Binds the header item of the home course list: a ConstraintLayout root holding two images, a
 * card layout and a text view. inflate creates the item from its layout resource and passes the
 * root to bind, which looks up all four children by id. Every child is required, so bind either
 * returns a complete binding or throws and names the first missing view.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeCourseLayoutIds;
import unnamed.HomeCourseViewIds;

public final class ItemRecyclerHeaderHomeCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView enterIv;

    @NonNull
    public final ImageView npsIv;

    @NonNull
    public final ConstraintLayout userNpsCardCl;

    @NonNull
    public final AppCompatTextView userNpsTv;

    /**
     * Only bind calls this, after checking that each view is non-null.
     */
    private ItemRecyclerHeaderHomeCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView enterIv, @NonNull ImageView npsIv,
            @NonNull ConstraintLayout userNpsCardCl, @NonNull AppCompatTextView userNpsTv) {
        this.rootView = rootView;
        this.enterIv = enterIv;
        this.npsIv = npsIv;
        this.userNpsCardCl = userNpsCardCl;
        this.userNpsTv = userNpsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the item root has no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static ItemRecyclerHeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Leaves attaching to the caller's flag. A list adapter would usually pass its parent and
     * false, so the inflater builds layout params without adding the view.
     */
    @NonNull
    public static ItemRecyclerHeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeCourseLayoutIds.item_recycler_header_home_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up enterIv, npsIv, userNpsCardCl and userNpsTv in that order. A missing npsIv ends the
     * block with id set to npsIv, even if later views are also absent.
     */
    @NonNull
    public static ItemRecyclerHeaderHomeCourseBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id.
        int id;
        missingId: {
            id = HomeCourseViewIds.enterIv;
            ImageView enterIv = ViewBindings.findChildViewById(rootView, id);
            if (enterIv == null) {
                break missingId;
            }

            id = HomeCourseViewIds.npsIv;
            ImageView npsIv = ViewBindings.findChildViewById(rootView, id);
            if (npsIv == null) {
                break missingId;
            }

            id = HomeCourseViewIds.userNpsCardCl;
            ConstraintLayout userNpsCardCl = ViewBindings.findChildViewById(rootView, id);
            if (userNpsCardCl == null) {
                break missingId;
            }

            id = HomeCourseViewIds.userNpsTv;
            AppCompatTextView userNpsTv = ViewBindings.findChildViewById(rootView, id);
            if (userNpsTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ItemRecyclerHeaderHomeCourseBinding((ConstraintLayout) rootView, enterIv,
                    npsIv, userNpsCardCl, userNpsTv);
        }
        // Runs only after a break, so the name it looks up is always that of the missing required
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
