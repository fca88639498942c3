/*
 * Binds the Layout2.age_ranking_full_view layout, which is inflated straight into a caller's
 * parent, so that parent becomes the binding's root and is what getRoot returns. bind finds two
 * LinearLayouts, an ImageView and a TextView beneath that root, and throws naming the first id it
 * cannot find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class AgeRankingFullViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent the caller passed, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llClickContainer;

    @NonNull
    public final TextView tvFullList;

    private AgeRankingFullViewBinding(@NonNull View rootView, @NonNull LinearLayout container,
                                      @NonNull ImageView ivArrow, @NonNull LinearLayout llClickContainer, @NonNull TextView tvFullList) {
        this.rootView = rootView;
        this.container = container;
        this.ivArrow = ivArrow;
        this.llClickContainer = llClickContainer;
        this.tvFullList = tvFullList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgeRankingFullViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // When parent is null, throws NullPointerException with the message "parent" before any
        // inflation.
        Objects.requireNonNull(parent, "parent");
        // This inflate overload attaches the layout's views to parent, so bind is given parent
        // rather than the value inflate returns.
        inflater.inflate(Layout2.age_ranking_full_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AgeRankingFullViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so the throw below names the first missing one. For
        // example, if container exists but ivArrow does not, the message names ivArrow.
        missingId: {
            id = IdRes4.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = IdRes4.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = IdRes4.llClickContainer;
            LinearLayout llClickContainer = ViewBindings.findChildViewById(rootView, id);
            if (llClickContainer == null) {
                break missingId;
            }

            id = IdRes4.tvFullList;
            TextView tvFullList = ViewBindings.findChildViewById(rootView, id);
            if (tvFullList == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View works as the root.
            return new AgeRankingFullViewBinding(rootView, container, ivArrow, llClickContainer,
                    tvFullList);
        }
        // Reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
