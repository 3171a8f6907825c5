/*
 * Concrete binding for the series place-bet fragment. It turns the layout's view tree into a
 * nine-slot array through an id-to-slot table, casts each slot to the matching field type and
 * calls the parent constructor. A dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings records whether a rebind is due. No variables or observable fields exist, so
 * rebinding only clears that flag.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class OrderFragmentSeriesPlaceBetBindingImpl extends OrderFragmentSeriesPlaceBetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the mapped ids take 1 to 8. For instance, R.id.bikbv_combine_input
    // maps to 1, and bindings[1] becomes bikbvCombineInput.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.bikbv_combine_input, 1);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.btnClean, 2);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ffBet, 3);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llc_bet_error, 4);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.rv_unified, 5);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBet, 6);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_bet_error, 7);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_can_win_amount, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set so the binding is dirty before its first rebind.
   */
  private long mDirtyFlags = -1L;

  public OrderFragmentSeriesPlaceBetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 equals the root plus eight mapped ids. Slots 1 to 8 are cast below, and slot 0 is the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OrderFragmentSeriesPlaceBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cam.android.hp.ab.history.internal.view.BetInputKeyBoardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Requires a LinearLayout root. Any other root type fails this cast at construction time.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so a lookup from that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flag to
      // 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as not set.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind has no view updates to perform, so it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
