/*
 * Gives typed access to the QR scan layout: a ConstraintLayout root holding one TextureView,
 * scanTexture. inflate builds the tree and passes it to bind, which looks the view up by id and
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityDebugQrcodeScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextureView scanTexture;

    private ActivityDebugQrcodeScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextureView scanTexture) {
        this.rootView = rootView;
        this.scanTexture = scanTexture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated unattached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added to parent
        // afterwards, so parent must not be null then.
        View root = inflater.inflate(LayoutIds3.activity_debug_qrcode_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugQrcodeScanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.scanTexture;
            TextureView scanTexture = ViewBindings.findChildViewById(rootView, id);
            if (scanTexture == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityDebugQrcodeScanBinding((ConstraintLayout) rootView, scanTexture);
        }
        // Only reached through the break above, when id still holds scanTexture's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
