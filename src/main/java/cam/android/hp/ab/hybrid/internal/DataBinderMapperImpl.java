/*
 * Maps this package's seven layout resources to their binding classes for androidx data binding. A
 * resource id is first turned into a local constant from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string then picks the concrete binding class, and activity_simple_hybrid has
 * a landscape and a default variant. getLayoutId runs the reverse path, from tag to resource id
 * through InnerLayoutIdLookup. collectDependencies lists sixteen other mappers, including the api
 * mapper, and the static tables are filled once in static initializers and only read afterwards.
 */
package cam.android.hp.ab.hybrid.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.hybrid.internal.databinding.ActivityH5SportBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.ActivitySimpleHybridBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.ActivitySimpleHybridBindingLandImpl;
import cam.android.hp.ab.hybrid.internal.databinding.DialogCustomerServiceSelectionBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.FragmentH5SportBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.FragmentHpHybridBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.FragmentHybridSplashBindingImpl;
import cam.android.hp.ab.hybrid.internal.databinding.FragmentSimpleHybridBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 has
   * to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYH5SPORT = 1;

  private static final int LAYOUT_ACTIVITYSIMPLEHYBRID = 2;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICESELECTION = 3;

  private static final int LAYOUT_FRAGMENTH5SPORT = 4;

  private static final int LAYOUT_FRAGMENTHPHYBRID = 5;

  private static final int LAYOUT_FRAGMENTHYBRIDSPLASH = 6;

  private static final int LAYOUT_FRAGMENTSIMPLEHYBRID = 7;

  /**
   * Keyed by R.layout value, one entry for each of the seven layouts; for example 2131492919
   * (activity_h5_sport) maps to 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_sport, LAYOUT_ACTIVITYH5SPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_hybrid, LAYOUT_ACTIVITYSIMPLEHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service_selection, LAYOUT_DIALOGCUSTOMERSERVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_h5_sport, LAYOUT_FRAGMENTH5SPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_hybrid, LAYOUT_FRAGMENTHPHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hybrid_splash, LAYOUT_FRAGMENTHYBRIDSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_hybrid, LAYOUT_FRAGMENTSIMPLEHYBRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, layoutId 2131492932 gives 2, and the tag then chooses between the two
    // simple-hybrid bindings; an unknown id gives 0 and ends at return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no layout variant can be told apart, so a registered layout with no tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYH5SPORT: {
          // Calling equals on the literal is null-proof and also rejects a tag that is not a
          // String.
          if ("layout/activity_h5_sport_0".equals(tag)) {
            return new ActivityH5SportBindingImpl(component, view);
          }
          // A registered layout whose tag matches none of its variants throws, and the message
          // includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_h5_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEHYBRID: {
          // The two tags are distinct exact strings: "layout-land/…" yields the Land binding and
          // "layout/…" yields the default one, so their order does not change the outcome.
          if ("layout-land/activity_simple_hybrid_0".equals(tag)) {
            return new ActivitySimpleHybridBindingLandImpl(component, view);
          }
          if ("layout/activity_simple_hybrid_0".equals(tag)) {
            return new ActivitySimpleHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMERSERVICESELECTION: {
          if ("layout/dialog_customer_service_selection_0".equals(tag)) {
            return new DialogCustomerServiceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTH5SPORT: {
          if ("layout/fragment_h5_sport_0".equals(tag)) {
            return new FragmentH5SportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h5_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPHYBRID: {
          if ("layout/fragment_hp_hybrid_0".equals(tag)) {
            return new FragmentHpHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHYBRIDSPLASH: {
          if ("layout/fragment_hybrid_splash_0".equals(tag)) {
            return new FragmentHybridSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hybrid_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEHYBRID: {
          if ("layout/fragment_simple_hybrid_0".equals(tag)) {
            return new FragmentSimpleHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_hybrid is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This overload has no cases, so for these seven layouts it returns null, or throws if the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {

      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both simple-hybrid tags, landscape and default, resolve to the same
    // R.layout.activity_simple_hybrid; any unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only ids 0, 1 and 2 are named here; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.app.upgrade.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.doraemonkit.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.cache.DataBinderMapperImpl());
    result.add(new cam.android.hp.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.datacentral.DataBinderMapperImpl());
    result.add(new cam.android.hp.framework.DataBinderMapperImpl());
    result.add(new cam.android.hp.hybrid.DataBinderMapperImpl());
    result.add(new cam.android.hp.image.DataBinderMapperImpl());
    result.add(new cam.android.hp.language.DataBinderMapperImpl());
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds eight entries for seven layouts, because activity_simple_hybrid has two tag keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_h5_sport_0", R.layout.activity_h5_sport);
      sKeys.put("layout-land/activity_simple_hybrid_0", R.layout.activity_simple_hybrid);
      sKeys.put("layout/activity_simple_hybrid_0", R.layout.activity_simple_hybrid);
      sKeys.put("layout/dialog_customer_service_selection_0", R.layout.dialog_customer_service_selection);
      sKeys.put("layout/fragment_h5_sport_0", R.layout.fragment_h5_sport);
      sKeys.put("layout/fragment_hp_hybrid_0", R.layout.fragment_hp_hybrid);
      sKeys.put("layout/fragment_hybrid_splash_0", R.layout.fragment_hybrid_splash);
      sKeys.put("layout/fragment_simple_hybrid_0", R.layout.fragment_simple_hybrid);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids here are this mapper's own numbering: 2 names "view", while BR.view is 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "view");
    }
  }
}
