/*
 * Holds the icon and text of the room status layout shown when the room has not opened. inflate
 * creates the layout and delegates to bind. bind looks up both children by id in order, and if one
 * is missing it throws a NullPointerException that names the first missing resource.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveLargeRoomStatusNotOpenedBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ConstraintLayout. The cast in bind happens only after both
     * lookups succeed, so a missing child is reported before a wrong root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView notOpenedIcon;

    @NonNull
    public final TextView notOpenedText;

    private ConanliveLargeRoomStatusNotOpenedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView notOpenedIcon, @NonNull TextView notOpenedText) {
        this.rootView = rootView;
        this.notOpenedIcon = notOpenedIcon;
        this.notOpenedText = notOpenedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLargeRoomStatusNotOpenedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveLargeRoomStatusNotOpenedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_large_room_status_not_opened, parent, false);
        // parent must be non-null here, because it is used directly when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveLargeRoomStatusNotOpenedBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // id is set before each lookup. So when only notOpenedText is missing, the break leaves id
        // at R.id.not_opened_text and the message names that resource.
        missingId: {
            id = R.id.not_opened_icon;
            ImageView notOpenedIcon = ViewBindings.findChildViewById(rootView, id);
            if (notOpenedIcon == null) {
                break missingId;
            }

            id = R.id.not_opened_text;
            TextView notOpenedText = ViewBindings.findChildViewById(rootView, id);
            if (notOpenedText == null) {
                break missingId;
            }

            return new ConanliveLargeRoomStatusNotOpenedBinding((ConstraintLayout) rootView,
                    notOpenedIcon, notOpenedText);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
