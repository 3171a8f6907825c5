/*
 * Concrete binding for the series bet confirm dialog. It resolves the layout's views into an array
 * indexed by slot, hands them to the parent constructor, and keeps a dirty flag that the data
 * binding base class reads to schedule and track rebinds. The layout declares no variables or
 * observable fields, so setVariable refuses every id, onFieldChange never reports a change, and
 * executeBindings only clears the flag. Construction ends with invalidateAll, so a new instance
 * always starts with one rebind pending.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class OrderDialogSeriesBetConfirmBindingImpl extends OrderDialogSeriesBetConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
    // start at 1. For example, R.id.rvOdds maps to 7, so bindings[7] becomes the rvOdds field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.cl_bet_result_state, 1);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.iv_bet_cancel, 2);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.iv_bet_state_flag, 3);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.iv_loading, 4);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ll_place_bet_content, 5);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.rvEvents, 6);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.rvOdds, 7);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_bet_confirm, 8);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_bet_continue, 9);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_bet_state, 10);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_can_win_amount, 11);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_total_bet_amount, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding already counts as dirty before invalidateAll runs. A
   * value of 0 means no rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public OrderDialogSeriesBetConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve mapped ids in slots 1 to 12. A
    // smaller size would leave the highest slots out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrderDialogSeriesBetConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means nothing observable is registered, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException during construction.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, since the tag is not needed after
    // mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that view
    // returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used. Any nonzero value keeps hasPendingBindings true until executeBindings
      // runs. Reads and writes take the instance lock.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it inside this call.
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
    boolean variableSet = true;
    // Returns false for every variableId because no variables exist. Callers see the value as not
    // accepted.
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
      // There is nothing to push into the views, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
