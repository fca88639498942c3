/*
 * Binds the item_home_preorder layout, whose root is a RoundRelativeLayout holding seventeen child
 * views: images, text views used as buttons and titles, layout containers, and two plain Views.
 * Inflate creates the tree and passes its root to bind. Bind looks up each child by id in
 * alphabetical field order and returns a binding only when all seventeen are present. The first
 * absent view stops binding with a NullPointerException naming its resource, and a root of another
 * type fails the final cast. Fields are final and set once by the private constructor.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.HomeViewIds;
import unnamed.LayoutResources;

public final class ItemHomePreorderBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * button1 and button2 are TextViews, not Button widgets, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final ConstraintLayout buttonContainer;

    /**
     * Typed as a plain View, so the binding exposes only View methods for this field and for
     * gradientBackground.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final View gradientBackground;

    @NonNull
    public final LinearLayout groupTitleContainer;

    @NonNull
    public final LinearLayout groupTitleTags;

    @NonNull
    public final TextView groupTitleText;

    @NonNull
    public final FrameLayout lowerRegion;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final FrameLayout upperRegion;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Private and unchecked: it stores the seventeen references as given and relies on bind to
     * have rejected nulls.
     */
    private ItemHomePreorderBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TextView button1,
            @NonNull TextView button2, @NonNull ConstraintLayout buttonContainer,
            @NonNull View dividerView, @NonNull View gradientBackground,
            @NonNull LinearLayout groupTitleContainer, @NonNull LinearLayout groupTitleTags,
            @NonNull TextView groupTitleText, @NonNull FrameLayout lowerRegion,
            @NonNull ImageView overlayImage, @NonNull TextView subtitleTextView,
            @NonNull LinearLayout tagsContainer, @NonNull ConstraintLayout titleContainer,
            @NonNull TextView titleTextView, @NonNull FrameLayout upperRegion,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.button1 = button1;
        this.button2 = button2;
        this.buttonContainer = buttonContainer;
        this.dividerView = dividerView;
        this.gradientBackground = gradientBackground;
        this.groupTitleContainer = groupTitleContainer;
        this.groupTitleTags = groupTitleTags;
        this.groupTitleText = groupTitleText;
        this.lowerRegion = lowerRegion;
        this.overlayImage = overlayImage;
        this.subtitleTextView = subtitleTextView;
        this.tagsContainer = tagsContainer;
        this.titleContainer = titleContainer;
        this.titleTextView = titleTextView;
        this.upperRegion = upperRegion;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePreorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePreorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is always the inflated layout
        // root. When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutResources.item_home_preorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePreorderBinding bind(@NonNull View rootView) {
        int id;
        // All seventeen lookups follow one pattern: set id, search the root's descendants, and
        // break to the error path on null. id therefore always names the lookup that failed.
        missingId: {
            id = HomeViewIds.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = HomeViewIds.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = HomeViewIds.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = HomeViewIds.buttonContainer;
            ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // The lookup is generic, so the declared type of the variable sets the cast. A View
            // variable accepts any view class, whereas a narrower type would throw a
            // ClassCastException here if the layout used a different class.
            id = HomeViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = HomeViewIds.gradientBackground;
            View gradientBackground = ViewBindings.findChildViewById(rootView, id);
            if (gradientBackground == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleContainer;
            LinearLayout groupTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleContainer == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleTags;
            LinearLayout groupTitleTags = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleTags == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleText;
            TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleText == null) {
                break missingId;
            }

            id = HomeViewIds.lowerRegion;
            FrameLayout lowerRegion = ViewBindings.findChildViewById(rootView, id);
            if (lowerRegion == null) {
                break missingId;
            }

            id = HomeViewIds.overlayImage;
            ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = HomeViewIds.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = HomeViewIds.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = HomeViewIds.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = HomeViewIds.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = HomeViewIds.upperRegion;
            FrameLayout upperRegion = ViewBindings.findChildViewById(rootView, id);
            if (upperRegion == null) {
                break missingId;
            }

            id = HomeViewIds.videoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // The root cast is the last check: the root must be a RoundRelativeLayout, and any
            // other root type throws a ClassCastException after all lookups have succeeded.
            return new ItemHomePreorderBinding((RoundRelativeLayout) rootView, backgroundImage,
                    button1, button2, buttonContainer, dividerView, gradientBackground,
                    groupTitleContainer, groupTitleTags, groupTitleText, lowerRegion, overlayImage,
                    subtitleTextView, tagsContainer, titleContainer, titleTextView, upperRegion,
                    videoContainer);
        }
        // For example, if titleTextView is absent, the message is the prefix followed by its full
        // resource name from getResourceName, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
