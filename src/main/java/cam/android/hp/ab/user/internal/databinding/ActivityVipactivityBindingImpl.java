/*
 * Builds the activity_vipactivity binding from an inflated view. The public constructor lets
 * mapBindings fill a three-slot array, and the private constructor takes the root, the frame
 * container and the toolbar binding out of it. invalidateAll then schedules the first pass. Each
 * later pass only clears this binding's dirty bits and re-executes the toolbar, because no
 * expression here reads the view model. The dirty bits are a single long, read and written under a
 * lock on this.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ActivityVipactivityBindingImpl extends ActivityVipactivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: the root at 0, the frame container at 1 (found through sViewsWithIds) and the
    // toolbar include at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Maps the frame's id to slot 1, so mapBindings stores it where the constructor expects it.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.flContainer, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at construction, so pending bindings report true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityVipactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityVipactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must agree with the slot layout above; a mismatch throws ClassCastException
    // here.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then marks the root as owned by this
    // binding.
    this.mboundView0.setTag(null);
    // Links the toolbar binding as a child, so its rebinds run through executeBindingsOn in this
    // binding's pass.
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit, then invalidates the toolbar so that both refresh
      // together.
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
    // A pending toolbar rebind makes this binding report pending too.
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is handled; any other id returns false. A mistyped value fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.user.internal.vip.VIPViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.vip.VIPViewModel viewModel) {
    // Stores the reference only, with no dirty bit and no rebind request.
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
      // Clearing under the lock lets changes made during the pass queue up for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
}
