/*
 * Wraps the card layout's views in typed fields so callers reach them without repeated lookups.
 * Either inflate method builds the view tree from the layout resource and passes its root to bind.
 * bind casts that root to ConstraintLayout, finds the four child views by id, and throws on the
 * first one it cannot find. The root view is stored twice, once as rootView behind getRoot and
 * once as the public clRoot field.
 */
package com.vallenix.android.pediahandbook.databinding;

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

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class ViewPediaCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivLockTag;

    @NonNull
    public final ImageView ivNewTag;

    @NonNull
    public final AppCompatTextView tvContent;

    private ViewPediaCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivContent,
            @NonNull ImageView ivLockTag, @NonNull ImageView ivNewTag,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivContent = ivContent;
        this.ivLockTag = ivLockTag;
        this.ivNewTag = ivNewTag;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPediaCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the card root's layout
        // attributes against, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPediaCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so attaching is done by hand below; parent still supplies
        // layout params when given. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.view_pedia_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPediaCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the view that was not found.
            id = IdRes3.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = IdRes3.iv_lock_tag;
            ImageView ivLockTag = ViewBindings.findChildViewById(rootView, id);
            if (ivLockTag == null) {
                break missingId;
            }

            id = IdRes3.iv_new_tag;
            ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTag == null) {
                break missingId;
            }

            id = IdRes3.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ViewPediaCardBinding((ConstraintLayout) rootView, clRoot, ivContent,
                    ivLockTag, ivNewTag, tvContent);
        }
        // getResourceName turns the numeric id into its readable "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
