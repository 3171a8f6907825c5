/*
 * Looks up six views in one pass, the root and five children by id. It hands the five children to
 * the superclass fields and keeps the root ConstraintLayout. With no variables or observed fields,
 * executeBindings only clears the dirty flag, and invalidateAll is what sets it again.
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
public class FragmentNetworkDetectionStepTwoBindingImpl extends FragmentNetworkDetectionStepTwoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
    // slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBackground, 1);
    sViewsWithIds.put(R.id.ivStatusBg, 2);
    sViewsWithIds.put(R.id.ivStatus, 3);
    sViewsWithIds.put(R.id.tvMainMessage, 4);
    sViewsWithIds.put(R.id.tv_sub_message, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNetworkDetectionStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNetworkDetectionStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the local field count, which fits onFieldChange ignoring every change. The views follow
    // the superclass's parameter order, not slot order: slot 3 comes first and slot 1 last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then links the root to this binding.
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
    // Accepts every variable and reports it as handled without storing it.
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
