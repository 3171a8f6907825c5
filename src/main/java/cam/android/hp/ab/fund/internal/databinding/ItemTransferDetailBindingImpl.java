/*
 * Concrete binding for item_transfer_detail, with no variables and no observed fields. The
 * constructor maps the inflated views into a ten-slot array, casts each slot into the matching
 * base-class field and schedules a first rebind. mDirtyFlags is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings tests it, all under this object's lock.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

/**
 * Binding for item_transfer_detail. It has no binding expressions, so executeBindings only clears the dirty
 * flags.
 */
public class ItemTransferDetailBindingImpl extends ItemTransferDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids map to slots 1 to 9 in the order of the constructor's casts; slot 0 is filled by the
    // root.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.ll_copy, 2);
    sViewsWithIds.put(R.id.ll_icon, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
    sViewsWithIds.put(R.id.tv_order_id, 5);
    sViewsWithIds.put(R.id.tv_payment_name, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
  }

  private long mDirtyFlags = -1L;

  public ItemTransferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemTransferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.clRoot.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
{
      // No variable id is accepted, so the result is always false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
