/*
 * Maps the settings screen's views, found by id, into the fields of ActivityProfileSettingsBinding
 * and keeps the included toolbar binding in step with this one. The viewModel and view variables
 * are only stored: no bits are set and no pass is requested. invalidateAll and onFieldChange
 * schedule passes, and each pass only clears the bits and runs the toolbar's bindings.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 view slots, 0 to 17, with the toolbar include at slot 5 inside root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {5},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    // Slot 5 is absent from this map because it holds the toolbar include rather than a view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.bt_logout, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.fl_day_night, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.fl_payment_address, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.fl_switch_opt, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_version_red_dot, 6);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rb_switch_opt, 7);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_birthday, 8);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_invitation_code, 9);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_password, 10);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_phone_name, 11);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_register_date, 12);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_reset_password, 13);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.text_user_name, 14);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_app_version, 15);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_day_night, 16);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.view_day_night, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set, so a pass is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, 0, the only one onFieldChange accepts.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (cam.android.hp.ab.common.widget.DayNightSettingView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits with 0x8; executeBindings does not test any bit, it only clears them.
      mDirtyFlags = 0x8L;
    }
    ilToolbar.invalidateAll();
    // Asks for a pass that runs the toolbar's bindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work also counts, because executeBindings runs the toolbar's bindings.
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel and view are accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.user.internal.settings.ProfileSettingsViewModel) variable);
    }
    else if (BR.view == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.settings.ProfileSettingsViewModel viewModel) {
    // Only stored; no bits are set and no pass is requested, so nothing on screen changes here.
    this.mViewModel = viewModel;
  }

  @Override
  public void setView(@Nullable android.view.View view) {
    this.mView = view;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Any change in slot 0 asks for a pass, whatever field id it reports.
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under the lock lets a change during the pass schedule the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work on each pass is the toolbar's.
    executeBindingsOn(ilToolbar);
  }
}
