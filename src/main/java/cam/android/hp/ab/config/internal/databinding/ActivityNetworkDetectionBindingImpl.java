/*
 * Implements the network detection activity binding by mapping the inflated view tree into the
 * four declared fields and relaying binding work to the two included layouts. The static tables
 * tell mapBindings where each view lands in a five-slot array: slot 0 is the root
 * ConstraintLayout, slots 1 and 2 the included toolbar and step indicator, slots 3 and 4 the
 * status bar and fragment container. A 64-bit dirty mask records pending work. invalidateAll, the
 * onChange helpers and executeBindings set, accumulate and clear it, while hasPendingBindings
 * checks it together with both includes.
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

public class ActivityNetworkDetectionBindingImpl extends ActivityNetworkDetectionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots match the five bindings entries; setIncludes(0, ...) places the two includes
    // directly under root slot 0, naming each by layout file, target slot and layout resource,
    // with the three arrays matched by position.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar", "layout_network_detection_step_indicator"},
        new int[] {1, 2},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar, cam.android.hp.ab.config.internal.R.layout.layout_network_detection_step_indicator});
    // Views that carry an id outside the includes map to fixed slots, so bindings[3] is the status
    // bar and bindings[4] the fragment container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.config.internal.R.id.statusBar, 3);
    sViewsWithIds.put(cam.android.hp.ab.config.internal.R.id.fcNetworkDetection, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityNetworkDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityNetworkDetectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, one per include, matching the two cases in
    // onFieldChange; each bindings index cast here must agree with the static tables.
    super(bindingComponent, root, 2
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[1]
        , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[3]
        , (cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStepIndicatorBinding) bindings[2]
        );
    // Marks each include as contained in this binding, so rebinding of the child is driven through
    // this one.
    setContainedBinding(this.ilToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.stepIndicator);
    setRootTag(root);
    // Starts with a full invalidation so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x8 replaces any pending child bits and also the field's all-ones
        // starting value.
        mDirtyFlags = 0x8L;
    }
    // Both includes are invalidated before requestRebind so the scheduled pass finds them dirty as
    // well.
    ilToolbar.invalidateAll();
    stepIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own mask first, then the toolbar, then the step indicator,
        // returning on the first pending one.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    if (stepIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, telling the caller it was not
    // consumed.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set, and executeBindings does not read it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same lifecycle owner as this binding.
    ilToolbar.setLifecycleOwner(lifecycleOwner);
    stepIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar and 1 the step indicator; any other id returns false, meaning
    // no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
      case 1 :
        return onChangeStepIndicator((cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStepIndicatorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; for example a pending mask of 0x8 becomes
    // 0x9, while a change to a single property returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepIndicator(cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStepIndicatorBinding stepIndicator, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before the includes run, so a change arriving during
      // the pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    // No view model expression is evaluated; the pass only runs pending bindings in the two
    // includes, toolbar first.
    executeBindingsOn(ilToolbar);
    executeBindingsOn(stepIndicator);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
