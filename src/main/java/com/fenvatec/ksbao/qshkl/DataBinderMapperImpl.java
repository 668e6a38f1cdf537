/*
 * Maps layouts and binding property ids for this application module's data binding, and lists the
 * mappers of the other modules. The layout table and the layout-tag table are empty, so this
 * mapper creates no bindings and resolves no tags itself. Its property table knows only id 0, as
 * _all. collectDependencies returns one mapper per dependent module for the data-binding library
 * to combine with this one.
 */
package com.fenvatec.ksbao.qshkl;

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
  /**
   * Holds no entries, so get returns its default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id of 0 or less means the layout is not handled here, so null is returned before the view
    // is examined.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags yield 0, and since the map is empty, so does every other tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 27 matches the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Every call creates fresh mapper instances, one per module, starting with the library's base
    // adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_achievement.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_answer.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_asl.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_base.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_burn_after_reading.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_checkin_camp.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_event.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_home.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_interdefend.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_knowledge.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_lnzt.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_login.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_machine.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_message.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_random.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_search.DataBinderMapperImpl());
    result.add(new com.fenvatec.biz_vip.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.biz_account.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.biz_checkin.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.biz_help_center.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.biz_settings.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.biz_training_camp.DataBinderMapperImpl());
    result.add(new com.fenvatec.lib_ability.DataBinderMapperImpl());
    result.add(new com.fenvatec.lib_common.DataBinderMapperImpl());
    result.add(new com.fenvatec.mylibrary.DataBinderMapperImpl());
    result.add(new com.fenvatec.report.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built only when first used; its single entry mirrors BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 0 and never filled, which is why getLayoutId can only return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
