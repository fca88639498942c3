/*
 * Binds the three child views of merc_view_fullwidth_bar_chat to fields. Inflate builds the tree
 * and delegates to bind, which looks up each view under the root and throws, naming the first ID
 * it cannot find.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercViewFullwidthBarChatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText mercInput;

    @NonNull
    public final FrameLayout mercInputContainer;

    @NonNull
    public final TextView mercSend;

    /**
     * Stores views that bind has already resolved; it is private so that no instance can hold null
     * views.
     */
    private MercViewFullwidthBarChatBinding(@NonNull FrameLayout rootView, @NonNull EditText mercInput,
            @NonNull FrameLayout mercInputContainer, @NonNull TextView mercSend) {
        this.rootView = rootView;
        this.mercInput = mercInput;
        this.mercInputContainer = mercInputContainer;
        this.mercSend = mercSend;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercViewFullwidthBarChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; a true attachToParent adds the root with parent.addView, so it
     * needs a non-null parent.
     */
    @NonNull
    public static MercViewFullwidthBarChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merc_view_fullwidth_bar_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercViewFullwidthBarChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The three lookups run in the order merc_input, merc_input_container, merc_send. A break
        // leaves id set to the one that failed, and that ID feeds the exception message.
        missingId: {
            id = R.id.merc_input;
            EditText mercInput = ViewBindings.findChildViewById(rootView, id);
            if (mercInput == null) {
                break missingId;
            }

            id = R.id.merc_input_container;
            FrameLayout mercInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercInputContainer == null) {
                break missingId;
            }

            id = R.id.merc_send;
            TextView mercSend = ViewBindings.findChildViewById(rootView, id);
            if (mercSend == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new MercViewFullwidthBarChatBinding((FrameLayout) rootView, mercInput,
                    mercInputContainer, mercSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
