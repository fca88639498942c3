/*
 * Binds the two views that merc_view_show_bullet_screen adds into a caller-supplied parent. The
 * inflated views go straight into that parent, so the parent itself becomes the binding's root,
 * and bind searches it for the image and the text.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercViewShowBulletScreenBinding implements ViewBinding {
    /**
     * Held as a plain View because it is whatever the caller passed in, not a view this layout
     * created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView showBulletScreenImage;

    @NonNull
    public final TextView showBulletScreenText;

    private MercViewShowBulletScreenBinding(@NonNull View rootView,
            @NonNull ImageView showBulletScreenImage, @NonNull TextView showBulletScreenText) {
        this.rootView = rootView;
        this.showBulletScreenImage = showBulletScreenImage;
        this.showBulletScreenText = showBulletScreenText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is mandatory. Inflating with a root and no attach flag attaches the new views to
     * parent, and the returned binding's root is parent, not a new view.
     */
    @NonNull
    public static MercViewShowBulletScreenBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check gives a NullPointerException naming parent before the inflater is
        // used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merc_view_show_bullet_screen, parent);
        return bind(parent);
    }

    @NonNull
    public static MercViewShowBulletScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.show_bullet_screen_image;
            ImageView showBulletScreenImage = ViewBindings.findChildViewById(rootView, id);
            if (showBulletScreenImage == null) {
                break missingId;
            }

            id = R.id.show_bullet_screen_text;
            TextView showBulletScreenText = ViewBindings.findChildViewById(rootView, id);
            if (showBulletScreenText == null) {
                break missingId;
            }

            // No cast is made here, so any View with both IDs below it can be bound.
            return new MercViewShowBulletScreenBinding(rootView, showBulletScreenImage,
                    showBulletScreenText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
