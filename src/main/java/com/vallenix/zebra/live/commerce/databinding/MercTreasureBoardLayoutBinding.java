/*
 * Binds the views of the merc_treasure_board_layout resource to typed fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload creates the view tree and
 * passes it to bind. Bind looks up nine child views by ID and fails on the first one that is
 * absent; otherwise it hands them all, with the root, to the private constructor. The resulting
 * object holds only final references, so it reflects the tree as it was at bind time and never
 * queries it again.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercTreasureBoardLayoutBinding implements ViewBinding {
    /**
     * Top of the bound tree, cast from the view given to bind; getRoot returns it, and it is the
     * view that inflate attaches to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView boardBg;

    @NonNull
    public final View boardBottomSpace;

    @NonNull
    public final ImageView boardClose;

    @NonNull
    public final TextView boardName1;

    @NonNull
    public final TextView boardName2;

    @NonNull
    public final LinearLayout boardNameContainer;

    @NonNull
    public final ImageView boardNoOneWon;

    @NonNull
    public final ScrollView boardScrollContainer;

    @NonNull
    public final View boardTopSpace;

    /**
     * Private so that every instance comes through bind, which has already checked that each
     * argument is non-null.
     */
    private MercTreasureBoardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boardBg,
            @NonNull View boardBottomSpace, @NonNull ImageView boardClose, @NonNull TextView boardName1,
            @NonNull TextView boardName2, @NonNull LinearLayout boardNameContainer,
            @NonNull ImageView boardNoOneWon, @NonNull ScrollView boardScrollContainer,
            @NonNull View boardTopSpace) {
        this.rootView = rootView;
        this.boardBg = boardBg;
        this.boardBottomSpace = boardBottomSpace;
        this.boardClose = boardClose;
        this.boardName1 = boardName1;
        this.boardName2 = boardName2;
        this.boardNameContainer = boardNameContainer;
        this.boardNoOneWon = boardNoOneWon;
        this.boardScrollContainer = boardScrollContainer;
        this.boardTopSpace = boardTopSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static MercTreasureBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout params, and
     * attaching is done here by addView instead. A true attachToParent therefore needs a non-null
     * parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static MercTreasureBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merc_treasure_board_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercTreasureBoardLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves this block, id
        // names the view that was missing. For example, if boardName2 is absent the lookups stop
        // there, the exception names boardName2, and the views after it go unchecked.
        missingId: {
            id = R.id.boardBg;
            ImageView boardBg = ViewBindings.findChildViewById(rootView, id);
            if (boardBg == null) {
                break missingId;
            }

            id = R.id.boardBottomSpace;
            View boardBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (boardBottomSpace == null) {
                break missingId;
            }

            id = R.id.boardClose;
            ImageView boardClose = ViewBindings.findChildViewById(rootView, id);
            if (boardClose == null) {
                break missingId;
            }

            id = R.id.boardName1;
            TextView boardName1 = ViewBindings.findChildViewById(rootView, id);
            if (boardName1 == null) {
                break missingId;
            }

            id = R.id.boardName2;
            TextView boardName2 = ViewBindings.findChildViewById(rootView, id);
            if (boardName2 == null) {
                break missingId;
            }

            id = R.id.boardNameContainer;
            LinearLayout boardNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (boardNameContainer == null) {
                break missingId;
            }

            id = R.id.boardNoOneWon;
            ImageView boardNoOneWon = ViewBindings.findChildViewById(rootView, id);
            if (boardNoOneWon == null) {
                break missingId;
            }

            id = R.id.boardScrollContainer;
            ScrollView boardScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (boardScrollContainer == null) {
                break missingId;
            }

            id = R.id.boardTopSpace;
            View boardTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (boardTopSpace == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new MercTreasureBoardLayoutBinding((ConstraintLayout) rootView, boardBg,
                    boardBottomSpace, boardClose, boardName1, boardName2, boardNameContainer,
                    boardNoOneWon, boardScrollContainer, boardTopSpace);
        }
        // getResourceName turns the numeric ID into a readable form such as
        // package:id/boardScrollContainer for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
