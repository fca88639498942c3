/*
 * Binds the home referral pop dialog layout: a ConstraintLayout root holding a dialog container, a
 * card background, a button area, several images, two side lines, a subtitle row and two text
 * views. The inflate overloads build the view tree and pass it to bind. bind looks up thirteen
 * required children in a fixed order, plus one optional child, startLine, that may be absent. A
 * missing required child aborts with a NullPointerException naming its resource, while a missing
 * startLine just leaves that field null. Callers must therefore null-check startLine, but no other
 * field.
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

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class DialogHomeReferralActivityPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final ConstraintLayout cardBackground;

    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTopDecoration;

    @NonNull
    public final View leftLine;

    @NonNull
    public final View rightLine;

    /**
     * The only field that may be null, because bind accepts its absence; check it before use.
     */
    @Nullable
    public final View startLine;

    @NonNull
    public final LinearLayout subtitleContainer;

    @NonNull
    public final TextView tvButtonBubble;

    @NonNull
    public final TextView tvSubtitle;

    private DialogHomeReferralActivityPopBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull FrameLayout buttonContainer,
                                                @NonNull ConstraintLayout cardBackground,
                                                @NonNull ConstraintLayout dialogContainer,
                                                @NonNull ImageView ivButton,
                                                @NonNull ImageView ivClose,
                                                @NonNull ImageView ivMainImage,
                                                @NonNull ImageView ivTitle,
                                                @NonNull ImageView ivTopDecoration,
                                                @NonNull View leftLine,
                                                @NonNull View rightLine,
                                                @Nullable View startLine,
                                                @NonNull LinearLayout subtitleContainer,
                                                @NonNull TextView tvButtonBubble,
                                                @NonNull TextView tvSubtitle) {
        // Each field is assigned once here and never changes, so the binding keeps the same view
        // references for its whole lifetime.
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cardBackground = cardBackground;
        this.dialogContainer = dialogContainer;
        this.ivButton = ivButton;
        this.ivClose = ivClose;
        this.ivMainImage = ivMainImage;
        this.ivTitle = ivTitle;
        this.ivTopDecoration = ivTopDecoration;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.startLine = startLine;
        this.subtitleContainer = subtitleContainer;
        this.tvButtonBubble = tvButtonBubble;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Returns the ConstraintLayout the binding was created from, not a new inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, as bind requires; a
        // supplied parent still provides layout parameters. With attachToParent true, parent must
        // not be null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutResources2.dialog_home_referral_activity_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups follow field order, and id is set before each required lookup so that a break
        // reports the right view. For example, with the first nine children found and rightLine
        // missing, the message names rightLine's resource and the later children are never
        // searched.
        missingId: {
            id = HomeViewIds.buttonContainer;
            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = HomeViewIds.cardBackground;
            ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = HomeViewIds.dialogContainer;
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = HomeViewIds.ivButton;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = HomeViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = HomeViewIds.ivMainImage;
            ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMainImage == null) {
                break missingId;
            }

            id = HomeViewIds.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = HomeViewIds.ivTopDecoration;
            ImageView ivTopDecoration = ViewBindings.findChildViewById(rootView, id);
            if (ivTopDecoration == null) {
                break missingId;
            }

            id = HomeViewIds.leftLine;
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = HomeViewIds.rightLine;
            View rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            // id is not reassigned here, so startLine never becomes the reported id. A null result
            // is kept and passed to the constructor rather than causing a break.
            View startLine = ViewBindings.findChildViewById(rootView, HomeViewIds.startLine);

            // Reassigning id before this lookup overwrites rightLine's id, so a missing
            // subtitleContainer is reported under its own name.
            id = HomeViewIds.subtitleContainer;
            LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (subtitleContainer == null) {
                break missingId;
            }

            id = HomeViewIds.tvButtonBubble;
            TextView tvButtonBubble = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonBubble == null) {
                break missingId;
            }

            id = HomeViewIds.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException; startLine
            // is the only argument that may be null.
            return new DialogHomeReferralActivityPopBinding((ConstraintLayout) rootView,
                    buttonContainer, cardBackground, dialogContainer, ivButton, ivClose,
                    ivMainImage, ivTitle, ivTopDecoration, leftLine, rightLine, startLine,
                    subtitleContainer, tvButtonBubble, tvSubtitle);
        }
        // Reached only through a break, so id is always one of the required children's ids;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
