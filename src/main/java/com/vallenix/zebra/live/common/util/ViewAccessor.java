/*
 * Wraps one root view so callers can reach its children by id, set a child's text or visibility in
 * chained calls, and switch the root itself between visible, invisible and gone. Nothing is
 * cached: every call runs a fresh findViewById under the root.
 */
package com.vallenix.zebra.live.common.util;

import android.view.View;
import android.widget.TextView;

/**
 * Reaches the views under one root by id; the setters return this so calls can be chained.
 */
public final class ViewAccessor {
    private final View root;

    private ViewAccessor(View root) {
        this.root = root;
    }

    public static ViewAccessor create(View root) {
        return new ViewAccessor(root);
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }

    /**
     * The view with this id must be a TextView: any other view makes the cast throw
     * ClassCastException, and an id not found under the root gives a NullPointerException.
     */
    public ViewAccessor setText(int id, CharSequence text) {
        ((TextView) root.findViewById(id)).setText(text);
        return this;
    }

    public ViewAccessor setVisibility(int id, int visibility) {
        root.findViewById(id).setVisibility(visibility);
        return this;
    }

    public void visible() {
        root.setVisibility(View.VISIBLE);
    }

    public void invisible() {
        root.setVisibility(View.INVISIBLE);
    }

    public void gone() {
        root.setVisibility(View.GONE);
    }
}
