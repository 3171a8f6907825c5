/*
 * Builds the step-three binding by mapping the root ConstraintLayout, three included layouts and a
 * background view into a five-slot array, then forwarding binding work to the includes. The
 * includes occupy slots 1 to 3 (success, failed, no network) and the background slot 4. Each
 * include is also an observed local field with its own dirty bit: no network 0x1, success 0x2,
 * failed 0x4, and 0x8 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings visit the includes in the order success, failed, no
 * network.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.config.internal.BR;
import cam.android.hp.ab.config.internal.R;

public class FragmentNetworkDetectionStepThreeBindingImpl extends FragmentNetworkDetectionStepThreeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) lists the includes directly under root slot 0 by layout name, target
    // slot and layout resource; the three arrays are matched by position.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network_detection_step3_success", "layout_network_detection_step3_failed", "layout_network_detection_step3_no_network"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_network_detection_step3_success, R.layout.layout_network_detection_step3_failed, R.layout.layout_network_detection_step3_no_network});
    sViewsWithIds = new SparseIntArray();
    // The background is found by the id view_background and placed in slot 4.
    sViewsWithIds.put(R.id.view_background, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNetworkDetectionStepThreeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNetworkDetectionStepThreeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 observed local fields, one per include; bindings[2] is cast to the failed binding and
    // bindings[1] to the success binding, so the indexes must stay in step with the static tables
    // or the casts fail.
    super(bindingComponent, root, 3
        , (cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3FailedBinding) bindings[2]
        , (cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3NoNetworkBinding) bindings[3]
        , (cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3SuccessBinding) bindings[1]
        , (android.view.View) bindings[4]
        );
    // All three includes are marked as contained in this binding before the root tag is set.
    setContainedBinding(this.includeFailed);
    setContainedBinding(this.includeNoNetwork);
    setContainedBinding(this.includeSuccess);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 overwrites the all-ones starting mask and any child bits; each include is then
        // invalidated on its own.
        mDirtyFlags = 0x8L;
    }
    includeSuccess.invalidateAll();
    includeFailed.invalidateAll();
    includeNoNetwork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Short-circuits in order: own mask, then success, failed, no network.
    if (includeSuccess.hasPendingBindings()) {
        return true;
    }
    if (includeFailed.hasPendingBindings()) {
        return true;
    }
    if (includeNoNetwork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three includes share this binding's lifecycle owner.
    includeSuccess.setLifecycleOwner(lifecycleOwner);
    includeFailed.setLifecycleOwner(lifecycleOwner);
    includeNoNetwork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids do not follow slot order: 0 is no network, 1 success, 2 failed; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeNoNetwork((cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3NoNetworkBinding) object, fieldId);
      case 1 :
        return onChangeIncludeSuccess((cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3SuccessBinding) object, fieldId);
      case 2 :
        return onChangeIncludeFailed((cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3FailedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeNoNetwork(cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3NoNetworkBinding includeNoNetwork, int fieldId) {
    // Only a whole-object change counts; for example a mask of 0 becomes 0x1 when the no-network
    // binding changes as a whole.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeSuccess(cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3SuccessBinding includeSuccess, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeFailed(cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStep3FailedBinding includeFailed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // With no-network and success changes already pending, the mask becomes 0x1 | 0x2 | 0x4
          // = 0x7.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the includes run, so a change arriving mid-pass is kept for the next pass.
      mDirtyFlags = 0;
    }
    // No expressions of this layout are evaluated; only the includes' pending bindings run.
    executeBindingsOn(includeSuccess);
    executeBindingsOn(includeFailed);
    executeBindingsOn(includeNoNetwork);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
