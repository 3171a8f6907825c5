/*
 * Maps this module's three layout resource ids to their generated binding classes and links this
 * mapper to the mappers of other packages. getDataBinder first turns a layout id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the exact
 * "layout/<name>_0" string before building the binding. getLayoutId runs the reverse path, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR numbers back
 * into names through InnerBrLookup. Static initializers fill all three tables once; after that the
 * methods only read them.
 */
package cam.android.hp.ab;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.databinding.ActivityLoadBindingImpl;
import cam.android.hp.ab.databinding.ActivityMainBindingImpl;
import cam.android.hp.ab.databinding.LayoutPushWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYLOAD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_LAYOUTPUSHWITHDRAW = 3;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 3
   * matches the three entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load, LAYOUT_ACTIVITYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_withdraw, LAYOUT_LAYOUTPUSHWITHDRAW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the table gives 0. For example, R.layout.item_tab skips the switch and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOAD: {
          // Only this exact tag is accepted; any other tag, such as a different suffix, throws
          // with the received value in the message.
          if ("layout/activity_load_0".equals(tag)) {
            return new ActivityLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUSHWITHDRAW: {
          if ("layout/layout_push_withdraw_0".equals(tag)) {
            return new LayoutPushWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_push_withdraw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return early, so views[0] is read only when it exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the three layouts gets a multi-view binding here. A known id with a tagged first
    // view still returns null, and only a null tag throws.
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
    // Tag "layout/activity_main_0" gives R.layout.activity_main; null and unknown tags both give
    // 0, the same not-found value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 18 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 37 equals the number of mappers added below; every call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.app.upgrade.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.app.upgrade.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.doraemonkit.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.history.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.history.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.home.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.home.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.live.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.live.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.maintain.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.maintain.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.promotion.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.promotion.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.detail.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.detail.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.events.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.events.internal.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.internal.DataBinderMapperImpl());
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
   * Mirrors the BR constants number for number and must be updated whenever BR changes. As a
   * nested class, it is first initialized on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "announcement");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "data");
      sKeys.put(5, "dialog");
      sKeys.put(6, "frag");
      sKeys.put(7, "fragment");
      sKeys.put(8, "isCustomDate");
      sKeys.put(9, "isEndChoose");
      sKeys.put(10, "isLastItem");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "isStartChoose");
      sKeys.put(13, "item");
      sKeys.put(14, "orderDetailInitial");
      sKeys.put(15, "specialist");
      sKeys.put(16, "sport");
      sKeys.put(17, "view");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so adding a layout means
   * changing this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_load_0", R.layout.activity_load);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/layout_push_withdraw_0", R.layout.layout_push_withdraw);
    }
  }
}
