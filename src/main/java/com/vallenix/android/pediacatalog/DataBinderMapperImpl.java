/*
 * Maps data binding layout ids and variable ids for this module, whose lookup tables start out
 * with no layouts. Both getDataBinder overloads return null on every path that does not throw. Tag
 * lookups give 0 for an unknown tag, and the only variable name listed is _all under id 0.
 * collectDependencies lists the mappers of two other modules, so data binding can also consult
 * them for their layouts.
 */
package com.vallenix.android.pediacatalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so while the table is empty the tag
        // check is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing a null map result would throw, so an unknown tag is turned into 0 explicitly.
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id not stored in namesById.
        String tmpVal = BrIds.namesById.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.vallenix.android.zebra.shareinterface.DataBinderMapperImpl());
        return result;
    }

    public static class BrIds {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }
}
