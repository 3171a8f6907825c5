/*
 * Builds the data-binding object for the no-network step layout. The public constructor has
 * mapBindings gather the root and eight id-tagged views into a nine-slot array, and the private
 * constructor casts those slots into the base class fields. Dirty-flag state is read and written
 * under synchronized(this): invalidateAll sets it and schedules a rebind, and executeBindings
 * later zeroes it.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.config.internal.R;

/**
 * Views found by id; no expressions are bound, so a rebind only clears the dirty flag.
 */
public class LayoutNetworkDetectionStep3NoNetworkBindingImpl extends LayoutNetworkDetectionStep3NoNetworkBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, so the ids
    // take slots 1 to 8 and mapBindings is sized 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_no_network, 1);
    sViewsWithIds.put(R.id.tv_no_network_title, 2);
    sViewsWithIds.put(R.id.tv_no_network_wifi_method, 3);
    sViewsWithIds.put(R.id.tv_no_network_mobile_method, 4);
    sViewsWithIds.put(R.id.tv_no_network_huawei_method1_title, 5);
    sViewsWithIds.put(R.id.tv_no_network_huawei_method1_desc, 6);
    sViewsWithIds.put(R.id.tv_no_network_huawei_method2_title, 7);
    sViewsWithIds.put(R.id.tv_no_network_huawei_method2_desc, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutNetworkDetectionStep3NoNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutNetworkDetectionStep3NoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 6 (method 1
    // description) is passed before slot 5 (its title). The local field count is 0 because nothing
    // is observed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag ties the root view to this binding
    // instance.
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
    // Accepts any variable id and stores nothing, since the layout binds no variables.
    return true;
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
