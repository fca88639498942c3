/*
 * Binds conanlive_support_webview_view_sys_core_webview, whose views are inflated straight into a
 * caller-supplied parent. The parent therefore serves as the binding's root, and the platform
 * WebView liveSysCoreWebview is found among its descendants. There is no overload without a
 * parent.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveSupportWebviewViewSysCoreWebviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WebView liveSysCoreWebview;

    private ConanliveSupportWebviewViewSysCoreWebviewBinding(@NonNull View rootView,
            @NonNull WebView liveSysCoreWebview) {
        this.rootView = rootView;
        this.liveSysCoreWebview = liveSysCoreWebview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent, because the layout's views are attached to it and the parent is what gets
     * bound.
     */
    @NonNull
    public static ConanliveSupportWebviewViewSysCoreWebviewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with the message "parent" before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate with a non-null root and no flag attaches the inflated views to that root. bind
        // then searches parent, so the WebView must end up below it.
        inflater.inflate(R.layout.conanlive_support_webview_view_sys_core_webview, parent);
        return bind(parent);
    }

    @NonNull
    public static ConanliveSupportWebviewViewSysCoreWebviewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.liveSysCoreWebview;
            // The lookup searches parent's descendants, so the WebView is found wherever the
            // attached views place it inside parent.
            WebView liveSysCoreWebview = ViewBindings.findChildViewById(rootView, id);
            if (liveSysCoreWebview == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, since any ViewGroup can serve as the
            // parent.
            return new ConanliveSupportWebviewViewSysCoreWebviewBinding(rootView, liveSysCoreWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
