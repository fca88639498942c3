/*
 * Caches views by id in a SparseArray so repeated lookups skip findViewById, choosing the lookup
 * by the host's runtime type.
 */
package com.cytavel.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The view cache of a screen: a view found by id once is kept and handed out again.
 */
public final class ViewCache {
    private final SparseArray<View> cache = new SparseArray<>();

    /**
     * The cache is keyed only by id, so each ViewCache should serve one host.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdCached(Object host, int id) {
        View view = cache.get(id);
        if (view == null) {
            if (host instanceof Activity) {
                view = ((Activity) host).findViewById(id);
            } else if (host instanceof Dialog) {
                view = ((Dialog) host).findViewById(id);
            } else if (host instanceof Fragment && ((Fragment) host).getView() != null) {
                view = ((Fragment) host).getView().findViewById(id);
            } else if (host instanceof View) {
                view = ((View) host).findViewById(id);
            }
            // A null result is not stored, so a later call retries the lookup.
            if (view != null) {
                cache.put(id, view);
            }
        }
        return (T) view;
    }
}
