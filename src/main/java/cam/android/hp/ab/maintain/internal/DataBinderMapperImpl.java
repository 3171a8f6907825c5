/*
 * Routes this module's four maintenance layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag before it builds the matching BindingImpl. getLayoutId does the reverse, from a tag
 * back to a layout id, through InnerLayoutIdLookup. convertBrIdToString reads variable names from
 * InnerBrLookup, and collectDependencies supplies the mappers of the modules this one builds on.
 */
package cam.android.hp.ab.maintain.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.maintain.internal.databinding.ActivityAppMaintainBindingImpl;
import cam.android.hp.ab.maintain.internal.databinding.ActivityIpMaintainBindingImpl;
import cam.android.hp.ab.maintain.internal.databinding.ViewAppMaintainBindingImpl;
import cam.android.hp.ab.maintain.internal.databinding.ViewIpMaintainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYAPPMAINTAIN = 1;

  private static final int LAYOUT_ACTIVITYIPMAINTAIN = 2;

  private static final int LAYOUT_VIEWAPPMAINTAIN = 3;

  private static final int LAYOUT_VIEWIPMAINTAIN = 4;

  /**
   * Filled once in the static block below and only read afterwards. For example,
   * R.layout.view_app_maintain maps to code 3.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.maintain.internal.R.layout.activity_app_maintain, LAYOUT_ACTIVITYAPPMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.maintain.internal.R.layout.activity_ip_maintain, LAYOUT_ACTIVITYIPMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.maintain.internal.R.layout.view_app_maintain, LAYOUT_VIEWAPPMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.maintain.internal.R.layout.view_ip_maintain, LAYOUT_VIEWIPMAINTAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string, for example "layout/view_app_maintain_0" for
      // code 3. Any other tag throws instead of binding the views of a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPMAINTAIN: {
          if("layout/activity_app_maintain_0".equals(tag)) {
            return new ActivityAppMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPMAINTAIN: {
          if("layout/activity_ip_maintain_0".equals(tag)) {
            return new ActivityIpMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPMAINTAIN: {
          if("layout/view_app_maintain_0".equals(tag)) {
            return new ViewAppMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIPMAINTAIN: {
          if("layout/view_ip_maintain_0".equals(tag)) {
            return new ViewIpMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ip_maintain is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For every layout here, this overload only checks that the first view has a tag and then
    // returns null. A missing tag throws.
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
    // Does the inverse of the tag check in getDataBinder. For example,
    // "layout/activity_ip_maintain_0" yields R.layout.activity_ip_maintain, while a null or
    // unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields a name for ids 0 to 2 and null for any other id, because SparseArray.get returns null
    // for a key it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of mappers added below. The list keeps the
    // order in which they are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.maintain.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.cache.DataBinderMapperImpl());
    result.add(new cam.android.hp.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.datacentral.DataBinderMapperImpl());
    result.add(new cam.android.hp.framework.DataBinderMapperImpl());
    result.add(new cam.android.hp.image.DataBinderMapperImpl());
    result.add(new cam.android.hp.language.DataBinderMapperImpl());
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder builds its table only when convertBrIdToString first touches it, because
   * Java initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "view");
    }
  }

  /**
   * Uses the same lazy holder for getLayoutId. Its keys must equal the tag strings tested in
   * getDataBinder, or a round trip from tag to layout to binding fails.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_app_maintain_0", cam.android.hp.ab.maintain.internal.R.layout.activity_app_maintain);
      sKeys.put("layout/activity_ip_maintain_0", cam.android.hp.ab.maintain.internal.R.layout.activity_ip_maintain);
      sKeys.put("layout/view_app_maintain_0", cam.android.hp.ab.maintain.internal.R.layout.view_app_maintain);
      sKeys.put("layout/view_ip_maintain_0", cam.android.hp.ab.maintain.internal.R.layout.view_ip_maintain);
    }
  }
}
