/*
 * Serves as the data binding mapper for a module that owns no layouts and only the "_all" binding
 * id. It hands the other modules' bindings to four dependency mappers, and both getDataBinder
 * overloads end by returning null.
 */
package com.vallenix.android.zebraenglish.main;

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
   public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      List<DataBinderMapper> result = new ArrayList<>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.vallenix.android.bizencyclopedia.DataBinderMapperImpl());
      result.add(new com.vallenix.android.pediacatalog.DataBinderMapperImpl());
      result.add(new com.vallenix.android.pediahandbook.DataBinderMapperImpl());
      return result;
    }

   @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids it does not hold, and only id 0 is held, mapping to
    // "_all".
    return BrIdNames.brIdNames.get(localId);
  }
   
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
   // emptyIntArray holds no entries, so get returns 0 for any layoutId and the tag check is never
   // reached.
   if(emptyIntArray.get(layoutId) > 0) {
   if (view.getTag() == null) {
     throw new RuntimeException("view must have a tag");
   }
   }
       return null;
   }   

   @Override
   public int getLayoutId(String tag) {
     // Both a null tag and a tag missing from the empty layoutIds map give 0, meaning no layout.
     if (tag == null) {
       return 0;
     }
     Integer tmpVal = LayoutIds.layoutIds.get(tag);
     return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
   // Returns before views[0] is read, so a null or empty array cannot throw here.
   if(views == null || views.length == 0) {
       return null;
   }
   if(emptyIntArray.get(layoutId) > 0) {
   if (views[0].getTag() == null) {
     throw new RuntimeException("view must have a tag");
   }
   }
       return null;
   }   
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

    static {
        brIdNames = new SparseArray<String>(1);
        brIdNames.put(0, "_all");
    }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds;

    static {
        layoutIds = new HashMap<String, Integer>(0);
    }
}
}
