/*
 * Concrete binding for activity_anchor_profile that also manages a nested toolbar binding.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to ilToolbar
 * after this binding's own step, so the two behave as one unit. A change reported for local field
 * 0, the toolbar, sets a dirty bit here. setViewModel only stores the model.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;
import cam.android.hp.ab.live.internal.BR;

@SuppressWarnings("unchecked")
public class ActivityAnchorProfileBindingImpl extends ActivityAnchorProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Declares one include inside the root, slot 0. The common_toolbar layout's binding is placed
    // in slot 1. The size 5 matches the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id slots start at 2 because slot 0 is the root and slot 1 is the include.
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.statusView, 3);
    sViewsWithIds.put(R.id.rvContent, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAnchorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root, the toolbar include and three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAnchorProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, and onFieldChange treats local field 0 as the toolbar binding.
    super(bindingComponent, root, 1
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (cam.android.hp.framework.StatusViewLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers ilToolbar as a contained child of this binding.
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full refresh reaches the toolbar.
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
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so both bindings follow one lifecycle.
    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar, int fieldId) {
    // Only BR._all marks this binding dirty; any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, and then the toolbar's pending bindings are executed.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
