/*
 * Builds the activity_vip_profile binding from an inflated view and keeps its included toolbar in
 * step. The public constructor maps the view tree into an array, and the private one takes the
 * root and the toolbar out of it. invalidateAll then schedules the first pass. executeBindings
 * only clears the dirty bits and re-executes the toolbar, because nothing in this layout reads the
 * view model. A single long of dirty bits, guarded by synchronizing on this, is the state that the
 * setters and the rebind share.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ActivityVipProfileBindingImpl extends ActivityVipProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 2 matches the mapped slots: index 0 is the root layout, and the toolbar included under
    // it lands at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    // Empty because no other view in this layout is mapped by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityVipProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityVipProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable slot 0; this layout never registers anything
    // in it.
    super(bindingComponent, root, 1
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag was only needed to find the root while mapping; setRootTag below then marks the root
    // as belonging to this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the parent of the toolbar binding, so the toolbar is rebound through
    // executeBindingsOn in this binding's pass.
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit. The toolbar is invalidated as well so that both refresh in
      // the same pass.
      mDirtyFlags = 0x4L;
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
    // Pending work in the included toolbar also counts as pending work for this binding.
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.user.internal.vip.VipProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.vip.VipProfileViewModel viewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are read and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
}
