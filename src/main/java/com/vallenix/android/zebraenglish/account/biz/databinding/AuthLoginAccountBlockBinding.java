/*
 * Binds the account-block dialog layout, whose root is a FrameLayout. inflate reads the layout and
 * hands the root to bind. bind looks up seven children by id and keeps them in final fields: a
 * ZButton, a Space, an image, a nested ConstraintLayout, a plain background View and two text
 * views. Lookups run in a fixed order, and the first missing id aborts with a NullPointerException
 * naming it. Callers then read the views through the public fields and getRoot.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class AuthLoginAccountBlockBinding implements ViewBinding {
    /**
     * Typed FrameLayout to match the layout's root. getRoot returns this narrower type, and bind
     * casts the view to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZButton agree;

    /**
     * A Space draws nothing and only takes up layout room. It is bound like any other child, so
     * the layout must still contain it or bind fails.
     */
    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final ImageView close;

    /**
     * A ConstraintLayout nested inside the FrameLayout root. It is found by id like the other
     * children, not taken from the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View contentBg;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    private AuthLoginAccountBlockBinding(@NonNull FrameLayout rootView, @NonNull ZButton agree, @NonNull Space bottomSpace,
                                         @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull View contentBg,
                                         @NonNull TextView desc, @NonNull TextView title) {
        this.rootView = rootView;
        this.agree = agree;
        this.bottomSpace = bottomSpace;
        this.close = close;
        this.container = container;
        this.contentBg = contentBg;
        this.desc = desc;
        this.title = title;
    }

    /**
     * Overrides ViewBinding's View return type with FrameLayout, so callers can use FrameLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLoginAccountBlockBinding inflate(@NonNull LayoutInflater inflate) {
        // Passes a null parent and false. The root is returned detached, and the caller adds
        // getRoot to a window or view.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static AuthLoginAccountBlockBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used for layout params unless attachToParent is true. In that case it
        // must be non-null, because addView is called on it.
        View root = inflate.inflate(AppLayoutIds.auth_login_account_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLoginAccountBlockBinding bind(@NonNull View view) {
        int id;
        // Each step writes id before searching, so leaving the block by break keeps the id that
        // failed. For example, if container is missing, contentBg, desc and title are never looked
        // up, and the error names container.
        missingId:
        {
            id = ViewIds.agree;
            // findChildViewById searches below view and returns null for an absent id. The generic
            // result is cast to ZButton, so a view of another class with this id throws
            // ClassCastException.
            ZButton agree = ViewBindings.findChildViewById(view, id);
            if (agree == null) {
                break missingId;
            }

            id = ViewIds.bottomSpace;
            Space bottomSpace = ViewBindings.findChildViewById(view, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = ViewIds.close;
            ImageView close = ViewBindings.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.contentBg;
            View contentBg = ViewBindings.findChildViewById(view, id);
            if (contentBg == null) {
                break missingId;
            }

            id = ViewIds.desc;
            TextView desc = ViewBindings.findChildViewById(view, id);
            if (desc == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all children exist. Any other root
            // class throws ClassCastException instead of the missing-view error.
            return new AuthLoginAccountBlockBinding((FrameLayout) view, agree, bottomSpace, close, container, contentBg, desc, title);
        }
        // Runs only after a break. getResourceName converts the stored id into its full resource
        // name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
