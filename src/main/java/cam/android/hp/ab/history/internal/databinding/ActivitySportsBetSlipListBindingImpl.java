/*
 * Binds an activity layout whose LinearLayout root holds a fragment container view and an included
 * common toolbar, and keeps the toolbar's own binding in step with this one. The constructor maps
 * the view tree into a three-slot array, passes slots 1 and 2 to the parent and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to ilToolbar. A rebind here therefore clears the dirty flag and then runs whatever the
 * toolbar has pending.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class ActivitySportsBetSlipListBindingImpl extends ActivitySportsBetSlipListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. setIncludes says the common_toolbar include inside it fills slot 2 and
    // is built from the common module's toolbar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the fragment container, which the constructor casts to a plain View.
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.fragment_container, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySportsBetSlipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySportsBetSlipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding, so it follows this binding's rebinds.
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this binding's only dirty bit. Any nonzero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    ilToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for every id, because no layout variable exists to accept the value.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 reports a change; that is the single slot reserved by the count of 1
    // passed to super.
    return localFieldId >= 0 && localFieldId < 1;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
}
