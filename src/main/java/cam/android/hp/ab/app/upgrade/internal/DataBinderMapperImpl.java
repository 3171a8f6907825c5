/*
 * Data binding mapper for the upgrade module's three layouts: a content list item, an APK download
 * dialog and a weak upgrade dialog. getDataBinder turns a framework layout id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's
 * expected tag and builds the matching binding impl. Any other layout id gives null, which leaves
 * it to another mapper. getLayoutId maps the other way, from a tag to a layout id, and
 * collectDependencies names the mappers of the modules this one builds on.
 */
package cam.android.hp.ab.app.upgrade.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeContentItemBindingImpl;
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogApkDownloadBindingImpl;
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogWeakUpgradeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes; other layouts get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * has to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_APPUPGRADECONTENTITEM = 1;

  private static final int LAYOUT_APPUPGRADEDIALOGAPKDOWNLOAD = 2;

  private static final int LAYOUT_APPUPGRADEDIALOGWEAKUPGRADE = 3;

  /**
   * Keyed by R.layout id; it is filled once in the static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_content_item, LAYOUT_APPUPGRADECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_dialog_apk_download, LAYOUT_APPUPGRADEDIALOGAPKDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_dialog_weak_upgrade, LAYOUT_APPUPGRADEDIALOGWEAKUPGRADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.app_upgrade_dialog_apk_download maps to 2, so the view's tag must be
    // exactly "layout/app_upgrade_dialog_apk_download_0" to get an
    // AppUpgradeDialogApkDownloadBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of one of these layouts without a tag was not inflated through data binding, so it
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPUPGRADECONTENTITEM: {
          if("layout/app_upgrade_content_item_0".equals(tag)) {
            return new AppUpgradeContentItemBindingImpl(component, view);
          }
          // A tag naming another layout means the view's ids would not match this binding, so the
          // call fails here instead of binding the wrong views.
          throw new IllegalArgumentException("The tag for app_upgrade_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPGRADEDIALOGAPKDOWNLOAD: {
          if("layout/app_upgrade_dialog_apk_download_0".equals(tag)) {
            return new AppUpgradeDialogApkDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_upgrade_dialog_apk_download is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPGRADEDIALOGWEAKUPGRADE: {
          if("layout/app_upgrade_dialog_weak_upgrade_0".equals(tag)) {
            return new AppUpgradeDialogWeakUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_upgrade_dialog_weak_upgrade is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts is bound from several root views, so after the tag check this overload
    // always returns null.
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
    // Null and unknown tags give 0, the same "none" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers, including the upgrade api module's; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.app.upgrade.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.cache.DataBinderMapperImpl());
    result.add(new cam.android.hp.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.datacentral.DataBinderMapperImpl());
    result.add(new cam.android.hp.framework.DataBinderMapperImpl());
    result.add(new cam.android.hp.image.DataBinderMapperImpl());
    result.add(new cam.android.hp.language.DataBinderMapperImpl());
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only BR id 0, the catch-all property id, has a name; other ids give null.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These are the tags each layout's root view carries, the inverse of the tag checks in
      // getDataBinder.
      sKeys.put("layout/app_upgrade_content_item_0", cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_content_item);
      sKeys.put("layout/app_upgrade_dialog_apk_download_0", cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_dialog_apk_download);
      sKeys.put("layout/app_upgrade_dialog_weak_upgrade_0", cam.android.hp.ab.app.upgrade.internal.R.layout.app_upgrade_dialog_weak_upgrade);
    }
  }
}
