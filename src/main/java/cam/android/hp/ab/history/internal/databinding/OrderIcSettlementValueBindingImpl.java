/*
 * Builds the settlement value binding from an existing view tree, and has no variables or
 * expressions to evaluate. The public constructor asks mapBindings for an eight-slot array, and
 * the private one casts slots 1 to 7 to the types the superclass expects. It keeps slot 0, the
 * LinearLayout root, for itself. A single dirty flag tracks whether a rebind is pending.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class OrderIcSettlementValueBindingImpl extends OrderIcSettlementValueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The order here fixes the slot numbers. The ImageView must sit in slot 1 and the LinearLayout
    // in slot 2, because the private constructor casts them in that order.
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ivBetAmountInfo, 1);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ll_date_select, 2);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textBetAmountValue, 3);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.textResultValue, 4);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.text_total_value, 5);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvDateDisplay, 6);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvDaySelect, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as dirty from construction on, before invalidateAll
   * narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public OrderIcSettlementValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one slot for the root plus the seven ids listed in sViewsWithIds, which take slots 1 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderIcSettlementValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing observable is bound. Each cast must match the view's real
    // class, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can later be looked up from
    // the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executePendingBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
      // concurrent reset is seen whole.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected with false, because the layout declares none.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no observed field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does. The views show only what the layout and outside
      // code set through the public fields.
      mDirtyFlags = 0;
    }
  }
}
