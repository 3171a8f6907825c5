/*
 * Concrete binding for the login layout: it finds the five id'd views once at construction, then
 * schedules one pass of text setup. Dirty bits in mDirtyFlags record pending work; invalidateAll
 * sets them and requests a rebind, and executeBindings takes and clears them under the lock before
 * applying the localized guest and contact texts. The activity and view model are stored without
 * touching those bits, so setting them starts no rebind.
 */
package cam.android.hp.ab.login.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.internal.BR;

/**
 * Binds layout/activity_user_login: views are found by id.
 */
public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the six slots hold
   * the root and five views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.fl_content, 1);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.layout_server_status, 2);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvContact, 3);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvGuest, 4);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.view_day_night, 5);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (bindings[2] != null) ? cam.android.hp.ab.common.databinding.CommonNetworkWarnBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (cam.android.hp.ab.common.widget.DayNightSettingView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // The tag lets a later bind on this root find this binding instead of creating another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, so the caller can tell the variable was
   * not taken; BR.act and BR.viewModel go to their setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.act == variableId) {
      setAct((cam.android.hp.ab.login.internal.login.UserLoginActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.login.internal.login.model.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAct(@Nullable cam.android.hp.ab.login.internal.login.UserLoginActivity act) {
    // Only stored; no expression of the layout reads it.
    this.mAct = act;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.login.internal.login.model.LoginViewModel viewModel) {
    // Only stored; no expression of the layout reads it.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial value and invalidateAll set bit 0x4, so the texts are applied on the first
    // binding pass and again after any later invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.tvGuest, "login_guest", "Browse as guest", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvContact, "main_customer_service", "Customer service", null, null, null, null);
    }
  }
}
