/*
 * Concrete binding for the step indicator. mapBindings walks the inflated tree once and fills a
 * twelve-slot array with the root LinearLayout and eleven id-tagged views, which the private
 * constructor casts into the base fields. Rebind state is one dirty flag under synchronized(this),
 * set by invalidateAll and cleared by executeBindings.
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
public class LayoutNetworkDetectionStepIndicatorBindingImpl extends LayoutNetworkDetectionStepIndicatorBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the steps in order, each step taking frame, number, label, then connector. Slot
    // 0 is kept for the root, so 11 ids need 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flStep1, 1);
    sViewsWithIds.put(R.id.tvStep1Number, 2);
    sViewsWithIds.put(R.id.tvStep1, 3);
    sViewsWithIds.put(R.id.lineStep1, 4);
    sViewsWithIds.put(R.id.flStep2, 5);
    sViewsWithIds.put(R.id.tvStep2Number, 6);
    sViewsWithIds.put(R.id.tvStep2, 7);
    sViewsWithIds.put(R.id.lineStep2, 8);
    sViewsWithIds.put(R.id.flStep3, 9);
    sViewsWithIds.put(R.id.tvStep3Number, 10);
    sViewsWithIds.put(R.id.tvStep3, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutNetworkDetectionStepIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutNetworkDetectionStepIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView pairs are easy to swap. tvStep1 takes slot 3 and tvStep1Number slot 2, and
    // likewise for each step, to match the base parameter order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // True from construction until executeBindings has run, and again after each
        // invalidateAll.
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
    // No observable fields are registered (local field count 0), so no field change ever marks
    // bindings dirty.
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
