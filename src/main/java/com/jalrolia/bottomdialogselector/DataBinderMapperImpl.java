/*
 * Maps this module's three layouts to their binding classes. getDataBinder first turns a resource
 * layout id into a local constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag string before it builds the matching binding. getLayoutId works the other way,
 * from a tag string back to a layout id. Both lookup tables are static and filled once, when their
 * class initializes. collectDependencies gives the framework one more mapper to consult.
 */
package com.jalrolia.bottomdialogselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolia.bottomdialogselector.databinding.DialogDatePickerBindingImpl;
import com.jalrolia.bottomdialogselector.databinding.DialogPickerBindingImpl;
import com.jalrolia.bottomdialogselector.databinding.SimplePickerTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGDATEPICKER = 1;

  private static final int LAYOUT_DIALOGPICKER = 2;

  private static final int LAYOUT_SIMPLEPICKERTEXT = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3; a missing key reads as 0,
   * which every caller here treats as not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolia.bottomdialogselector.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolia.bottomdialogselector.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolia.bottomdialogselector.R.layout.simple_picker_text, LAYOUT_SIMPLEPICKERTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module gets 0 here, skips the whole block and ends
    // with null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDATEPICKER: {
          // The tag must equal this layout's root tag string exactly; any other value, such as one
          // left by a different layout, throws instead of building a binding over the wrong views.
          if("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEPICKERTEXT: {
          if("layout/simple_picker_text_0".equals(tag)) {
            return new SimplePickerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_picker_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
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
    // An unknown tag finds no entry and gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the data binding library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time sKeys is accessed, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "txtDone");
      sKeys.put(2, "txtCancel");
      sKeys.put(3, "txtTitle");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_date_picker_0", com.jalrolia.bottomdialogselector.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_picker_0", com.jalrolia.bottomdialogselector.R.layout.dialog_picker);
      sKeys.put("layout/simple_picker_text_0", com.jalrolia.bottomdialogselector.R.layout.simple_picker_text);
    }
  }
}
