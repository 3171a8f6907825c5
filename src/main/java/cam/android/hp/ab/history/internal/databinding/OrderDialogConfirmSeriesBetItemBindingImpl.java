/*
 * Concrete binding for the series bet item. The constructor gathers the root LinearLayout and the
 * PlaceBetItemView into a two-slot array, passes the item view up and marks the binding dirty. The
 * layout binds no variables or observables, so executeBindings only clears mDirtyFlags.
 * hasPendingBindings just tells whether that reset is still due.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class OrderDialogConfirmSeriesBetItemBindingImpl extends OrderDialogConfirmSeriesBetItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pbiv_bet_item maps to slot 1, which the private constructor casts to PlaceBetItemView. The
    // root occupies slot 0.
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.pbiv_bet_item, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public OrderDialogConfirmSeriesBetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count: the root plus the one id-bearing view registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OrderDialogConfirmSeriesBetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cam.android.hp.ab.history.internal.view.PlaceBetItemView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first invalidation makes hasPendingBindings true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
