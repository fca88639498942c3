/*
 * Binds the system-message layout of the live chat, which is a single TextView. That view serves
 * both as the root and as mercText. inflate creates it and passes it to bind, which only
 * null-checks and casts it; no child views are searched.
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

public final class MercAdapterLiveChatSystemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView mercText;

    private MercAdapterLiveChatSystemBinding(@NonNull TextView rootView, @NonNull TextView mercText) {
        this.rootView = rootView;
        this.mercText = mercText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MercAdapterLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercAdapterLiveChatSystemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here while attachToRoot is false, so the one-argument
        // overload, which passes a null parent, gets a view with no parent-derived params.
        View root = inflater.inflate(R.layout.merc_adapter_live_chat_system, parent, false);
        // Passing true with a null parent fails at addView, so callers that attach must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercAdapterLiveChatSystemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast assumes the layout's top element is a TextView; any other root view class
        // throws a ClassCastException at this line.
        TextView mercText = (TextView) rootView;

        return new MercAdapterLiveChatSystemBinding((TextView) rootView, mercText);
    }
}
