/*
 * Binds the views of merc_treasure_box_layout to typed fields, keyed by their layout IDs. Inflate
 * creates the tree under an optional parent and calls bind. Bind finds ten descendants of the root
 * in a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * Since every field is final, a binding describes one tree; inflating again yields a new, separate
 * binding.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercTreasureBoxLayoutBinding implements ViewBinding {
    /**
     * The FrameLayout at the top of the inflated tree, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView animBox;

    @NonNull
    public final ImageView animBoxBg;

    @NonNull
    public final FrameLayout animBoxContainer;

    @NonNull
    public final ImageView boxBottomBg;

    @NonNull
    public final TextView boxBottomText;

    @NonNull
    public final ConstraintLayout boxContainer;

    @NonNull
    public final ImageView boxTopBg;

    @NonNull
    public final TextView boxTopText;

    @NonNull
    public final TextView treasureDesc;

    @NonNull
    public final ImageView treasureImage;

    /**
     * Takes the views already resolved by bind; nothing here checks for null, so bind's lookups
     * are what back the NonNull fields.
     */
    private MercTreasureBoxLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView animBox,
            @NonNull ImageView animBoxBg, @NonNull FrameLayout animBoxContainer,
            @NonNull ImageView boxBottomBg, @NonNull TextView boxBottomText,
            @NonNull ConstraintLayout boxContainer, @NonNull ImageView boxTopBg,
            @NonNull TextView boxTopText, @NonNull TextView treasureDesc,
            @NonNull ImageView treasureImage) {
        this.rootView = rootView;
        this.animBox = animBox;
        this.animBoxBg = animBoxBg;
        this.animBoxContainer = animBoxContainer;
        this.boxBottomBg = boxBottomBg;
        this.boxBottomText = boxBottomText;
        this.boxContainer = boxContainer;
        this.boxTopBg = boxTopBg;
        this.boxTopText = boxTopText;
        this.treasureDesc = treasureDesc;
        this.treasureImage = treasureImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is unattached and the caller must add
     * it to a container.
     */
    @NonNull
    public static MercTreasureBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false still lets a non-null parent produce layout params for the
     * root, which is why parent is passed even when attachToParent is false. When attachToParent
     * is true, parent must be non-null or addView fails.
     */
    @NonNull
    public static MercTreasureBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merc_treasure_box_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercTreasureBoxLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still set to the ID just tried. The order only affects the message: if both boxTopText
        // and treasureImage were missing, only boxTopText would be reported.
        missingId: {
            id = R.id.animBox;
            ImageView animBox = ViewBindings.findChildViewById(rootView, id);
            if (animBox == null) {
                break missingId;
            }

            id = R.id.animBoxBg;
            ImageView animBoxBg = ViewBindings.findChildViewById(rootView, id);
            if (animBoxBg == null) {
                break missingId;
            }

            id = R.id.animBoxContainer;
            FrameLayout animBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (animBoxContainer == null) {
                break missingId;
            }

            id = R.id.boxBottomBg;
            ImageView boxBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (boxBottomBg == null) {
                break missingId;
            }

            id = R.id.boxBottomText;
            TextView boxBottomText = ViewBindings.findChildViewById(rootView, id);
            if (boxBottomText == null) {
                break missingId;
            }

            id = R.id.boxContainer;
            ConstraintLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
            if (boxContainer == null) {
                break missingId;
            }

            id = R.id.boxTopBg;
            ImageView boxTopBg = ViewBindings.findChildViewById(rootView, id);
            if (boxTopBg == null) {
                break missingId;
            }

            id = R.id.boxTopText;
            TextView boxTopText = ViewBindings.findChildViewById(rootView, id);
            if (boxTopText == null) {
                break missingId;
            }

            id = R.id.treasureDesc;
            TextView treasureDesc = ViewBindings.findChildViewById(rootView, id);
            if (treasureDesc == null) {
                break missingId;
            }

            id = R.id.treasureImage;
            ImageView treasureImage = ViewBindings.findChildViewById(rootView, id);
            if (treasureImage == null) {
                break missingId;
            }

            // Only reachable when all ten lookups returned views; rootView must be a FrameLayout
            // or the cast throws ClassCastException.
            return new MercTreasureBoxLayoutBinding((FrameLayout) rootView, animBox, animBoxBg,
                    animBoxContainer, boxBottomBg, boxBottomText, boxContainer, boxTopBg,
                    boxTopText, treasureDesc, treasureImage);
        }
        // Converts the failing ID back to its resource name, such as package:id/animBoxBg, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
