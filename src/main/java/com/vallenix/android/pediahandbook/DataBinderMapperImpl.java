/*
 * Resolves data-binding layouts and BR ids for this module, though its own tables hold no layouts.
 * The tag table and the layout lookup start empty, so both getDataBinder overloads return null
 * after a tag check, and getLayoutId returns 0 for every tag. Actual bindings can only come from
 * the two mappers listed by collectDependencies.
 */
package com.vallenix.android.pediahandbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a required-tag flag. It is empty, so get returns the default 0 for every
   * id and neither tag check can throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @NonNull
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallenix.android.zebra.shareinterface.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(@NonNull DataBindingComponent component, @NonNull View view,
      int layoutId) {
    int tag0 = tagRequiredIds.get(layoutId);
    if (tag0 > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(@NonNull DataBindingComponent component,
      @NonNull View[] views, int layoutId) {
    // An empty array has no first view to check, so null is returned before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag0 = tagRequiredIds.get(layoutId);
    if (tag0 > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here and is turned into 0. While the map stays empty, that is
    // every tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id registered, so convertBrIdToString returns null for any other id.
      sKeys.put(0, "_all");
    }
  }
}
