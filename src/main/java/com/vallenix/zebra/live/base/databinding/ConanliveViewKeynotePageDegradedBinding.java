/*
 * Binds conanlive_view_keynote_page_degraded, a LinearLayout root holding the TextView
 * degradeMessageView. inflate passes the new root to bind. bind fails with the view's resource
 * name when the text view is absent and with ClassCastException when the root is not a
 * LinearLayout.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveViewKeynotePageDegradedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView degradeMessageView;

    private ConanliveViewKeynotePageDegradedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView degradeMessageView) {
        this.rootView = rootView;
        this.degradeMessageView = degradeMessageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveViewKeynotePageDegradedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveViewKeynotePageDegradedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the LinearLayout itself for bind, while parent still shapes
        // its layout params. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.conanlive_view_keynote_page_degraded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveViewKeynotePageDegradedBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.degradeMessageView;
            // Only views below rootView are searched, so a rootView that is itself the text view,
            // or that is not a ViewGroup, gives null here.
            TextView degradeMessageView = ViewBindings.findChildViewById(rootView, id);
            if (degradeMessageView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the lookup succeeds, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view error.
            return new ConanliveViewKeynotePageDegradedBinding((LinearLayout) rootView,
                    degradeMessageView);
        }
        // getResourceName returns package:id/entry form, so the message ends in
        // id/degradeMessageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
