/*
 * Concrete splash binding. mapBindings fills a two-slot array with the root FrameLayout and the
 * logo, the constructors store them, and the view model arrives through setVariable or
 * setViewModel. Pending rebinds are tracked by one dirty flag under synchronized(this).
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
public class ActivityLoadBindingImpl extends ActivityLoadBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo takes slot 1. Slot 0 is the root, which gives the size 2 passed to mapBindings.
    sViewsWithIds.put(R.id.iv_splash_logo, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // Returns true only when variableId is BR.viewModel. A value of another type with that id
    // fails at the cast with ClassCastException.
    boolean variableSet = true;
    if (cam.android.hp.ab.BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.loading.model.LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cam.android.hp.ab.loading.model.LoadingViewModel viewModel) {
    // Only stores the value. It neither sets a dirty bit nor requests a rebind, and no bound
    // expression reads it, so the views do not change.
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
