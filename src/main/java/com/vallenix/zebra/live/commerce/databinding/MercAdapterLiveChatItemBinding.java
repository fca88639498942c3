/*
 * Wraps the live-chat item layout, whose root is itself the only TextView, so getRoot() and
 * mercText hold the same object. Both inflate overloads end in bind, which checks for null and
 * casts; it does no child lookup and has no missing-view error path.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.commerce.R;

import java.util.Objects;

public final class MercAdapterLiveChatItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView mercText;

    private MercAdapterLiveChatItemBinding(@NonNull TextView rootView, @NonNull TextView mercText) {
        this.rootView = rootView;
        this.mercText = mercText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MercAdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercAdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attachToRoot
        // stays false so that any attaching happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.merc_adapter_live_chat_item, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercAdapterLiveChatItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A null root has already failed with a NullPointerException whose message is "rootView".
        // A root of any class other than TextView fails this cast with a ClassCastException.
        TextView mercText = (TextView) rootView;

        return new MercAdapterLiveChatItemBinding((TextView) rootView, mercText);
    }
}
