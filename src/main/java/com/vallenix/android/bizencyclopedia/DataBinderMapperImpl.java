/*
 * Maps layout ids to data bindings for a module that registers no layouts of its own. The layout
 * and tag tables are empty, so the binder lookups return null and the layout lookup returns 0.
 * collectDependencies supplies the two mappers that can resolve other layouts. The BR table names
 * only id 0.
 */
package com.vallenix.android.bizencyclopedia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {

  public static class LayoutIds {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    public static final HashMap<String, Integer> layoutIdsByName = 
        new HashMap<String, Integer>(0);
  }

  // Holds layout ids whose root view must carry a tag; while it stays empty, get returns 0 and the
  // tag checks below do not throw.
  public static final SparseIntArray idsRequiringTag = new SparseIntArray(0);

  public static class BrIds {
    public static final SparseArray<String> brNamesById = 
        new SparseArray<String>(1);

    static {
      // Only id 0 has a name; convertBrIdToString returns null for any other id.
      BrIds.brNamesById.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive entry means this layout needs a tagged view; a missing tag throws before the null
    // return.
    if (idsRequiringTag.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty view arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (idsRequiringTag.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, which serve the layouts this mapper has no
    // entries for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallenix.android.zebra.shareinterface.DataBinderMapperImpl());
    return result;
  }
}
