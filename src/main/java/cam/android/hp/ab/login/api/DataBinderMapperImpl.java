/*
 * Lets the data binding runtime turn a layout resource id and its inflated root view into the
 * matching binding object for this module, which handles only dialog_login_hint. getDataBinder
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, checks
 * the root's tag and constructs DialogLoginHintBindingImpl. getLayoutId and convertBrIdToString
 * provide the reverse lookups, by tag and by variable id. collectDependencies returns the mappers
 * of other modules, which the runtime can also query for layouts this one does not own.
 */
package cam.android.hp.ab.login.api;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_DIALOGLOGINHINT = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local constants start at 1 and callers test
   * for > 0.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.login.api.R.layout.dialog_login_hint, LAYOUT_DIALOGLOGINHINT);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag records which layout variant produced the view and is required to pick an
      // implementation.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOGINHINT: {
          // Only the _0 tag variant is accepted; any other tag on this layout throws instead of
          // returning null.
          if ("layout/dialog_login_hint_0".equals(tag)) {
            return new cam.android.hp.ab.login.api.databinding.DialogLoginHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_hint is invalid. Received: " + tag);
        }
      }
    }
    // Returns null when layoutId is not owned by this mapper.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // No layout is handled in this overload, so a known layoutId with a tagged first view still
    // ends in null; only a missing tag throws.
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
    // 0 means unknown, the same value returned when the lookup below misses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unmapped ids give null; for example, convertBrIdToString(2) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of mappers added below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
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
   * As a nested holder class, this table is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The key is the exact root tag string, so only "layout/dialog_login_hint_0" resolves; any
     * other tag yields 0 from getLayoutId.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_login_hint_0", cam.android.hp.ab.login.api.R.layout.dialog_login_hint);
    }
  }

}
