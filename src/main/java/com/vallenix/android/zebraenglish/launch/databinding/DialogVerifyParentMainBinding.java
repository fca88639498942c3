/*
 * Holds typed references to the views of the layout LayoutIds6.dialog_verify_parent_main in public
 * final fields, so callers do not repeat lookups. Both inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind. bind looks up each child ID in a fixed order
 * and either builds an instance or throws. The constructor is private, so bind is the only way to
 * get an instance, and every field it fills has passed a null check.
 */
package com.vallenix.android.zebraenglish.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIdResources;
import unnamed.LayoutIds6;

public final class DialogVerifyParentMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
     * RelativeLayout, so the layout's root element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView chnLetter1;

    @NonNull
    public final TextView chnLetter2;

    @NonNull
    public final TextView chnLetter3;

    /**
     * The three circle views are held as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View circle1;

    @NonNull
    public final View circle2;

    @NonNull
    public final View circle3;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final TextView inputNum1;

    @NonNull
    public final TextView inputNum2;

    @NonNull
    public final TextView inputNum3;

    @NonNull
    public final TextView num1;

    @NonNull
    public final TextView num2;

    @NonNull
    public final TextView num3;

    @NonNull
    public final TextView num4;

    @NonNull
    public final TextView num5;

    @NonNull
    public final TextView num6;

    @NonNull
    public final TextView num7;

    @NonNull
    public final TextView num8;

    @NonNull
    public final TextView num9;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind, after every argument has been found and null-checked; it only stores
     * them, so the argument order in that call must match this parameter list exactly.
     */
    private DialogVerifyParentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView chnLetter1, @NonNull TextView chnLetter2, @NonNull TextView chnLetter3,
            @NonNull View circle1, @NonNull View circle2, @NonNull View circle3,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView headerView,
            @NonNull TextView inputNum1, @NonNull TextView inputNum2, @NonNull TextView inputNum3,
            @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
            @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6,
            @NonNull TextView num7, @NonNull TextView num8, @NonNull TextView num9,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.chnLetter1 = chnLetter1;
        this.chnLetter2 = chnLetter2;
        this.chnLetter3 = chnLetter3;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.constraintLayout = constraintLayout;
        this.headerView = headerView;
        this.inputNum1 = inputNum1;
        this.inputNum2 = inputNum2;
        this.inputNum3 = inputNum3;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.title = title;
    }

    /**
     * Implements ViewBinding.getRoot with the stored root, typed as RelativeLayout rather than
     * View so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from
     * the XML are not applied against any container.
     */
    @NonNull
    public static DialogVerifyParentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyParentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false; parent is passed only so the root's layout
        // parameters are generated for it, and attachment is done by hand below so the view passed
        // to bind is always the layout root rather than the parent.
        View root = inflater.inflate(LayoutIds6.dialog_verify_parent_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child by ID under rootView and returns a binding holding them all; if
     * any lookup returns null it throws NullPointerException naming the first missing ID.
     */
    @NonNull
    public static DialogVerifyParentMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup just failed, for the error message.
        int id;
        // Each lookup writes its ID to id before searching, and a null result breaks out of the
        // whole block, skipping the rest. For example, if cancel_btn and chn_letter_1 are found
        // but chn_letter_2 is not, the break happens at the third check with id equal to
        // chn_letter_2, and circle_1 onward are never looked up.
        missingId: {
            id = ViewIdResources.cancel_btn;
            // findChildViewById searches the children of rootView and their descendants, so a
            // matching ID on rootView itself does not count.
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = ViewIdResources.chn_letter_1;
            TextView chnLetter1 = ViewBindings.findChildViewById(rootView, id);
            if (chnLetter1 == null) {
                break missingId;
            }

            id = ViewIdResources.chn_letter_2;
            TextView chnLetter2 = ViewBindings.findChildViewById(rootView, id);
            if (chnLetter2 == null) {
                break missingId;
            }

            id = ViewIdResources.chn_letter_3;
            TextView chnLetter3 = ViewBindings.findChildViewById(rootView, id);
            if (chnLetter3 == null) {
                break missingId;
            }

            id = ViewIdResources.circle_1;
            View circle1 = ViewBindings.findChildViewById(rootView, id);
            if (circle1 == null) {
                break missingId;
            }

            id = ViewIdResources.circle_2;
            View circle2 = ViewBindings.findChildViewById(rootView, id);
            if (circle2 == null) {
                break missingId;
            }

            id = ViewIdResources.circle_3;
            View circle3 = ViewBindings.findChildViewById(rootView, id);
            if (circle3 == null) {
                break missingId;
            }

            id = ViewIdResources.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ViewIdResources.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIdResources.input_num_1;
            TextView inputNum1 = ViewBindings.findChildViewById(rootView, id);
            if (inputNum1 == null) {
                break missingId;
            }

            id = ViewIdResources.input_num_2;
            TextView inputNum2 = ViewBindings.findChildViewById(rootView, id);
            if (inputNum2 == null) {
                break missingId;
            }

            id = ViewIdResources.input_num_3;
            TextView inputNum3 = ViewBindings.findChildViewById(rootView, id);
            if (inputNum3 == null) {
                break missingId;
            }

            id = ViewIdResources.num_1;
            TextView num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = ViewIdResources.num_2;
            TextView num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = ViewIdResources.num_3;
            TextView num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = ViewIdResources.num_4;
            TextView num4 = ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }

            id = ViewIdResources.num_5;
            TextView num5 = ViewBindings.findChildViewById(rootView, id);
            if (num5 == null) {
                break missingId;
            }

            id = ViewIdResources.num_6;
            TextView num6 = ViewBindings.findChildViewById(rootView, id);
            if (num6 == null) {
                break missingId;
            }

            id = ViewIdResources.num_7;
            TextView num7 = ViewBindings.findChildViewById(rootView, id);
            if (num7 == null) {
                break missingId;
            }

            id = ViewIdResources.num_8;
            TextView num8 = ViewBindings.findChildViewById(rootView, id);
            if (num8 == null) {
                break missingId;
            }

            id = ViewIdResources.num_9;
            TextView num9 = ViewBindings.findChildViewById(rootView, id);
            if (num9 == null) {
                break missingId;
            }

            id = ViewIdResources.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout, for instance when bind is given a view from
            // another layout.
            return new DialogVerifyParentMainBinding((RelativeLayout) rootView, cancelBtn,
                    chnLetter1, chnLetter2, chnLetter3, circle1, circle2, circle3, constraintLayout,
                    headerView, inputNum1, inputNum2, inputNum3, num1, num2, num3, num4, num5, num6,
                    num7, num8, num9, title);
        }
        // Reached only through a break; getResourceName turns the numeric ID back into its
        // resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
