/*
 * Concrete main-screen binding. mapBindings collects the root LinearLayout, the include's root,
 * the pager and the tab bar into a four-slot array. The private constructor wraps the include in
 * its own binding before passing everything to the base. The view model is only stored, and one
 * dirty flag under synchronized(this) tracks pending rebinds.
 */
package cam.android.hp.ab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.R;

/**
 * Views found by id; no expressions are bound, so a rebind only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the include's root view, which the constructor wraps into a binding.
    sViewsWithIds.put(R.id.layoutServerStatus, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes a CommonNetworkWarnBinding through that class's bind, or null when
    // mapBindings left that slot empty. Slots 3 and 2 are passed in that order to fit the base
    // constructor: tab bar before pager.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? cam.android.hp.ab.common.databinding.CommonNetworkWarnBinding.bind((android.view.View) bindings[1]) : null
        , (cam.android.hp.ab.common.widget.HpTabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel is refused with false, leaving the field untouched.
    if (cam.android.hp.ab.BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.main.model.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cam.android.hp.ab.main.model.MainViewModel viewModel) {
    // Stores the field without marking anything dirty or requesting a rebind, so no view reacts to
    // the change.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
