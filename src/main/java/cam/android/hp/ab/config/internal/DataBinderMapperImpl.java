/*
 * Turns inflated network-detection layouts into their generated binding classes for the
 * data-binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local id from 1 to 8. The view's tag is then checked against the one string expected for
 * that layout before the matching BindingImpl is built, and getLayoutId runs the reverse path from
 * tag to resource id. Both lookup tables are filled in static initializers and are not changed
 * afterwards. collectDependencies lists the mappers of the other modules, so layouts this class
 * does not know can be resolved there.
 */
package cam.android.hp.ab.config.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.config.internal.databinding.ActivityNetworkDetectionBindingImpl;
import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepOneBindingImpl;
import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepThreeBindingImpl;
import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepTwoBindingImpl;
import cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3FailedBindingImpl;
import cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3NoNetworkBindingImpl;
import cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3SuccessBindingImpl;
import cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStepIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 8 select the switch cases in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an unmapped layout, so 0 has to mean "not handled here".
   */
  private static final int LAYOUT_ACTIVITYNETWORKDETECTION = 1;

  private static final int LAYOUT_FRAGMENTNETWORKDETECTIONSTEPONE = 2;

  private static final int LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTHREE = 3;

  private static final int LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTWO = 4;

  private static final int LAYOUT_LAYOUTNETWORKDETECTIONSTEP3FAILED = 5;

  private static final int LAYOUT_LAYOUTNETWORKDETECTIONSTEP3NONETWORK = 6;

  private static final int LAYOUT_LAYOUTNETWORKDETECTIONSTEP3SUCCESS = 7;

  private static final int LAYOUT_LAYOUTNETWORKDETECTIONSTEPINDICATOR = 8;

  /**
   * Capacity 8 matches the eight layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each resource id must map to the local id whose switch case expects that layout's tag. A
    // wrong pair makes getDataBinder compare against another layout's tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_detection, LAYOUT_ACTIVITYNETWORKDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_detection_step_one, LAYOUT_FRAGMENTNETWORKDETECTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_detection_step_three, LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_detection_step_two, LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_detection_step3_failed, LAYOUT_LAYOUTNETWORKDETECTIONSTEP3FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_detection_step3_no_network, LAYOUT_LAYOUTNETWORKDETECTIONSTEP3NONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_detection_step3_success, LAYOUT_LAYOUTNETWORKDETECTIONSTEP3SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_detection_step_indicator, LAYOUT_LAYOUTNETWORKDETECTIONSTEPINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives the default 0, which skips the whole block and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because the switch below chooses the binding by comparing it with an
      // expected string. A view without one fails with a RuntimeException instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example,
      // R.layout.fragment_network_detection_step_two maps to local id 4, and the tag must equal
      // "layout/fragment_network_detection_step_two_0" to build
      // FragmentNetworkDetectionStepTwoBindingImpl. Any other tag, such as one ending in _1,
      // throws an IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNETWORKDETECTION: {
          if ("layout/activity_network_detection_0".equals(tag)) {
            return new ActivityNetworkDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKDETECTIONSTEPONE: {
          if ("layout/fragment_network_detection_step_one_0".equals(tag)) {
            return new FragmentNetworkDetectionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_detection_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTHREE: {
          if ("layout/fragment_network_detection_step_three_0".equals(tag)) {
            return new FragmentNetworkDetectionStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_detection_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKDETECTIONSTEPTWO: {
          if ("layout/fragment_network_detection_step_two_0".equals(tag)) {
            return new FragmentNetworkDetectionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_detection_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKDETECTIONSTEP3FAILED: {
          if ("layout/layout_network_detection_step3_failed_0".equals(tag)) {
            return new LayoutNetworkDetectionStep3FailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_detection_step3_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKDETECTIONSTEP3NONETWORK: {
          if ("layout/layout_network_detection_step3_no_network_0".equals(tag)) {
            return new LayoutNetworkDetectionStep3NoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_detection_step3_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKDETECTIONSTEP3SUCCESS: {
          if ("layout/layout_network_detection_step3_success_0".equals(tag)) {
            return new LayoutNetworkDetectionStep3SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_detection_step3_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKDETECTIONSTEPINDICATOR: {
          if ("layout/layout_network_detection_step_indicator_0".equals(tag)) {
            return new LayoutNetworkDetectionStepIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_detection_step_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids, since every mapped id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload builds no binding for any layout. It only insists that the first
    // root carries a tag when the layout id is known, and this check runs before views[0] is read,
    // so a null or empty array simply returns null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are known; any other id gives SparseArray's null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added, so the list never needs to grow. Among them
    // is the config api mapper, which itself returns no bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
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
   * Kept in a nested class so the map is built only when getLayoutId first uses it, following the
   * JVM's class-initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys must match the tag strings tested in getDataBinder exactly. Changing only one side
      // makes getLayoutId and getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_network_detection_0", R.layout.activity_network_detection);
      sKeys.put("layout/fragment_network_detection_step_one_0", R.layout.fragment_network_detection_step_one);
      sKeys.put("layout/fragment_network_detection_step_three_0", R.layout.fragment_network_detection_step_three);
      sKeys.put("layout/fragment_network_detection_step_two_0", R.layout.fragment_network_detection_step_two);
      sKeys.put("layout/layout_network_detection_step3_failed_0", R.layout.layout_network_detection_step3_failed);
      sKeys.put("layout/layout_network_detection_step3_no_network_0", R.layout.layout_network_detection_step3_no_network);
      sKeys.put("layout/layout_network_detection_step3_success_0", R.layout.layout_network_detection_step3_success);
      sKeys.put("layout/layout_network_detection_step_indicator_0", R.layout.layout_network_detection_step_indicator);
    }
  }

  private static class InnerBrLookup {
    /**
     * Maps local binding-variable ids back to names for convertBrIdToString. Capacity 3 matches
     * the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "viewModel");
    }
  }
}
