/*
 * Concrete binding for the success step. The public constructor has mapBindings gather the root
 * plus three id-tagged views into a four-slot array, and the private constructor hands them to the
 * base fields. A single dirty bit, read and written under synchronized(this), records whether a
 * rebind is pending.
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
public class LayoutNetworkDetectionStep3SuccessBindingImpl extends LayoutNetworkDetectionStep3SuccessBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids take slots 1 to 3, matching the count of 4 given to
    // mapBindings.
    sViewsWithIds.put(R.id.cl_success, 1);
    sViewsWithIds.put(R.id.tv_success_main_message, 2);
    sViewsWithIds.put(R.id.tvActionButton, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutNetworkDetectionStep3SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutNetworkDetectionStep3SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (action button) goes before slot 2 (main message) to match the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, so it narrows the flags to the
    // single bit 0x1 and requests the first rebind.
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
