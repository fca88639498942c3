/*
 * Binds merc_view_live_chat to typed fields; its root is a ConstraintLayout that also serves as
 * the live chat container. Inflate creates the tree and calls bind, which takes the container from
 * the root itself and then looks up five descendants, throwing on the first one absent. The
 * binding thus exposes the same ConstraintLayout twice: once through getRoot and once as
 * liveChatContainer.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercViewLiveChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; both are set from the view given to bind.
     */
    @NonNull
    public final ConstraintLayout liveChatContainer;

    @NonNull
    public final TextView mercBottomBanText;

    @NonNull
    public final RelativeLayout mercBottomBanTextContainer;

    @NonNull
    public final RelativeLayout mercBottomButtonContainer;

    @NonNull
    public final FrameLayout mercChatInputContainer;

    @NonNull
    public final TextView mercChatInputHint;

    private MercViewLiveChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout liveChatContainer, @NonNull TextView mercBottomBanText,
            @NonNull RelativeLayout mercBottomBanTextContainer,
            @NonNull RelativeLayout mercBottomButtonContainer,
            @NonNull FrameLayout mercChatInputContainer, @NonNull TextView mercChatInputHint) {
        this.rootView = rootView;
        this.liveChatContainer = liveChatContainer;
        this.mercBottomBanText = mercBottomBanText;
        this.mercBottomBanTextContainer = mercBottomBanTextContainer;
        this.mercBottomButtonContainer = mercBottomButtonContainer;
        this.mercChatInputContainer = mercChatInputContainer;
        this.mercChatInputHint = mercChatInputHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercViewLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only shapes the root's layout params.
     * Attaching, when asked for, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static MercViewLiveChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merc_view_live_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercViewLiveChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        ConstraintLayout liveChatContainer = (ConstraintLayout) rootView;

        // The container above is the root itself, so it is taken by casting rather than by
        // searching the root's children; that cast throws ClassCastException for a root that is
        // not a ConstraintLayout.
        int id;
        // Lookups proceed in the order listed, and when one returns null the break exits with id
        // still holding that view's ID. For example, a layout without merc_chat_input_hint passes
        // the first four checks and fails with that name.
        missingId: {
            id = R.id.merc_bottom_ban_text;
            TextView mercBottomBanText = ViewBindings.findChildViewById(rootView, id);
            if (mercBottomBanText == null) {
                break missingId;
            }

            id = R.id.merc_bottom_ban_text_container;
            RelativeLayout mercBottomBanTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercBottomBanTextContainer == null) {
                break missingId;
            }

            id = R.id.merc_bottom_button_container;
            RelativeLayout mercBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercBottomButtonContainer == null) {
                break missingId;
            }

            id = R.id.merc_chat_input_container;
            FrameLayout mercChatInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercChatInputContainer == null) {
                break missingId;
            }

            id = R.id.merc_chat_input_hint;
            TextView mercChatInputHint = ViewBindings.findChildViewById(rootView, id);
            if (mercChatInputHint == null) {
                break missingId;
            }

            // The root is passed in both positions: once cast as the root and once as
            // liveChatContainer, since both refer to the same view.
            return new MercViewLiveChatBinding((ConstraintLayout) rootView, liveChatContainer,
                    mercBottomBanText, mercBottomBanTextContainer, mercBottomButtonContainer,
                    mercChatInputContainer, mercChatInputHint);
        }
        // getResourceName gives the readable package:id/name form of the failing ID for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
