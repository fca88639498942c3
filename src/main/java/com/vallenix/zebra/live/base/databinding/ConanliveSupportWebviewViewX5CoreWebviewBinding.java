/*
 * Binds conanlive_support_webview_view_x5_core_webview, whose views are inflated directly into a
 * caller-supplied parent. The binding therefore uses the parent as its root and finds
 * liveX5CoreWebview below it. The bound type is the com.tencent.smtt.sdk WebView, not the platform
 * android.webkit one.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;
import com.tencent.smtt.sdk.WebView;

public final class ConanliveSupportWebviewViewX5CoreWebviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WebView liveX5CoreWebview;

    private ConanliveSupportWebviewViewX5CoreWebviewBinding(@NonNull View rootView,
            @NonNull WebView liveX5CoreWebview) {
        this.rootView = rootView;
        this.liveX5CoreWebview = liveX5CoreWebview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveSupportWebviewViewX5CoreWebviewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with the message "parent" before inflation,
        // because the views must be attached to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate with a non-null root and no flag attaches the inflated views to parent. bind
        // searches parent afterwards, so the WebView has to land below it.
        inflater.inflate(R.layout.conanlive_support_webview_view_x5_core_webview, parent);
        return bind(parent);
    }

    @NonNull
    public static ConanliveSupportWebviewViewX5CoreWebviewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.liveX5CoreWebview;
            // The view with this id must be an instance of the com.tencent.smtt.sdk WebView type
            // for the assignment to hold.
            WebView liveX5CoreWebview = ViewBindings.findChildViewById(rootView, id);
            if (liveX5CoreWebview == null) {
                break missingId;
            }

            // rootView is stored uncast as a plain View, since any container can be the parent.
            return new ConanliveSupportWebviewViewX5CoreWebviewBinding(rootView, liveX5CoreWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
