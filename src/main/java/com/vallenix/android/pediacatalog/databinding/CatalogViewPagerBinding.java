/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root. inflate requires a non-null parent, inflates into it with attaching,
 * and binds the parent. bind then finds the ViewPager2 child by id and throws with the resource
 * name if it is absent.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.CatalogViewIds;
import unnamed.CatalogLayoutIds;

public final class CatalogViewPagerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 internalViewPager;

    private CatalogViewPagerBinding(@NonNull View rootView, @NonNull ViewPager2 internalViewPager) {
        this.rootView = rootView;
        this.internalViewPager = internalViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogViewPagerBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
        if (parent == null) {
              throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new views to parent, so bind must search from
        // parent rather than from a separately inflated view.
        inflater.inflate(CatalogLayoutIds.catalog_view_pager, parent);
        return bind(parent);
    }

    @NonNull
    public static CatalogViewPagerBinding bind(@NonNull View rootView) {
        int id;
                missingId: {id = CatalogViewIds.internalViewPager;
                ViewPager2 internalViewPager = ViewBindings.findChildViewById(rootView, id);
                if (internalViewPager == null) {
                                      break missingId;
                                }

                return new CatalogViewPagerBinding(rootView, internalViewPager);}
                // Reached only by the break, when the lookup found nothing. The id is resolved to
                // its resource name for the message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
